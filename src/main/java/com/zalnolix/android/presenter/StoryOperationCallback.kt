/*
 * Contract a view implements to hear the outcome of deleting a story.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.FeedComment

interface StoryOperationCallback {
    fun onDeleteStorySuccess(createFeedComment: FeedComment)
    fun onDeleteStoryFailure(message: String)
}
