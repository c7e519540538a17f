/*
 * Maps the JSON keys count and comments onto a comment total and the comment list.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubFeedCommentData(
    @SerializedName("count") var total: Int,
    @SerializedName("comments") var data: MutableList<FeedComment>
):Serializable
