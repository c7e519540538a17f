/*
 * Container pairing an optional list of followed-seller products with a total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FollowSellerProductServiceData(
    val data: List<FollowSellerProduct>? = null,
    val total: Int = 0
) : Serializable
