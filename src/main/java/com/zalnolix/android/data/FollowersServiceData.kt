/*
 * Container pairing an optional list of followers with a total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FollowersServiceData(
    val data: List<FollowersBean>? = null,
    val total: Int = 0
) : Serializable
