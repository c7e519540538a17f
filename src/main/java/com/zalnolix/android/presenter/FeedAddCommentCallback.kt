/*
 * Callback reporting whether adding a feed comment succeeded, with the comment or a message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.FeedComment

interface FeedAddCommentCallback {
    fun onAddCommentSuccess(createFeedComment: FeedComment)

    fun onAddCommentFailure(message: String)
}
