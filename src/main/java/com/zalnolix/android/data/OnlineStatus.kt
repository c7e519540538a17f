/*
 * Serializable pair of online status and last login time, both null by default.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class OnlineStatus(
    val online_status: String? = null,
    val last_login_time: String? = null
) : Serializable
