/*
 * Service response with a nullable list of followed users and a total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FeedFollowerServiceData : Serializable {
    val data: List<FeedFollowerUser>? = null
    val total: Int = 0
}
