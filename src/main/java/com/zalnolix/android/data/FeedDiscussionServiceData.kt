/*
 * Service response with a nullable list of discussions and a total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FeedDiscussionServiceData : Serializable {
    val data: List<DiscussionData>? = null
    val total: Int = 0
}
