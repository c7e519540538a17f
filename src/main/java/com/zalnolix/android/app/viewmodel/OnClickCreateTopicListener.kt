/*
 * Single-method callback that receives a topic name string from its caller.
 */
package com.zalnolix.android.app.viewmodel

interface OnClickCreateTopicListener {

    fun onClickCreateTopic(topicName: String)
}
