/*
 * Service response with a nullable list of feeds and a total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FeedData: Serializable {
    val data: List<Feed>? = null
    val total: Int = 0
}
