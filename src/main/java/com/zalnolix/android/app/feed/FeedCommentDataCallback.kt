/*
 * Receives the results of loading feed comments. It covers first-level comments of a feed,
 * second-level replies under a parent comment, and a notice once a chosen first-level comment has
 * been loaded. Implementers must handle all four load results.
 */
package com.zalnolix.android.app.feed

import com.zalnolix.android.data.FeedComment

interface FeedCommentDataCallback {
    /**
     * A null list may arrive with the counts. queryOffset is passed back so the result can be
     * matched to its request.
     */
    fun onLoadFeedFirstLevelCommentDataSuccess(feedId: String, mutableList: List<FeedComment>?,
                                               firstLevelCommentTotalCount: Int, displayCommentTotalCount: Int,
                                               queryOffset: Int, topAssignFirstFeedComment: FeedComment? = null)

    fun onLoadFeedFirstLevelCommentDataFailure(feedId: String, message: String?, queryOffset: Int)

    fun onLoadFeedSecondLevelCommentDataSuccess(feedId: String, feedCommentParentId: String?,
                                                mutableList: List<FeedComment>?, secondLevelCommentTotalCount: Int, isTop: Boolean = false)

    fun onLoadFeedSecondLevelCommentDataFailure(feedId: String, feedCommentParentId: String?, message: String?)

    /**
     * Its empty default body makes overriding optional.
     */
    fun onLoadAssignFirstFeedCommentFinish(feedId: String, feedFirstLevelComment: FeedComment?) {}
}
