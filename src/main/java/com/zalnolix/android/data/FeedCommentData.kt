/*
 * Paged comment response with a total count, the comments and a display count.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class FeedCommentData(
    val total: Int,
    val data: List<FeedComment>,
    val display_count: Int) : Serializable
