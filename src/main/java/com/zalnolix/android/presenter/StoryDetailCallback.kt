/*
 * Receives a story detail result with its response code, or a failure message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Story

interface StoryDetailCallback {
    fun onStoryDetailSuccess(responseCode: Int, story: Story?)
    fun onStoryDetailFailure(message: String?)
}
