package com.zalnolix.android.data

import java.io.Serializable

/**
 * The two lists are independent and either may be null.
 */
class FeedSellerPublishServiceData : Serializable {
    val products : List<Product>? = null
    val users : List<UserBean>? = null
}
