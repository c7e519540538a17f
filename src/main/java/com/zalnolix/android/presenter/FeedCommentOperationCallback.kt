/*
 * Callback with a success and a failure method for each of three comment operations: delete, like
 * and dislike. Successes receive the comment; failures receive a message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.FeedComment

interface FeedCommentOperationCallback {
    fun onDeleteFeedCommentSuccess(createFeedComment: FeedComment)

    fun onDeleteFeedCommentFailure(message: String)

    fun onLikeFeedCommentSuccess(createFeedComment: FeedComment)

    fun onLikeFeedCommentFailure(message: String)

    fun onDisLikeFeedCommentSuccess(createFeedComment: FeedComment)

    fun onDisLikeFeedCommentFailure(message: String)
}
