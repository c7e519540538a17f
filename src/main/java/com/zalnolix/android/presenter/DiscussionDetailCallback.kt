/*
 * Receives a discussion lookup result, with its status code, or a failure message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.DiscussionData

interface DiscussionDetailCallback {

    fun onDiscussionDetailSuccess(responseCode: Int, discussionData: DiscussionData?)

    fun onDiscussionDetailFailure(message: String?)
}
