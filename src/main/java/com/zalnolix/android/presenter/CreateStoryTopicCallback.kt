/*
 * Reports the outcome of creating a story topic: either the created Topic or a failure message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Topic

interface CreateStoryTopicCallback {
    fun onCreateStoryTopicSuccess(topic: Topic)
    fun onCreateStoryTopicFailure(message: String)
}
