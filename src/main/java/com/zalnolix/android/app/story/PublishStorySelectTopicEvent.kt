package com.zalnolix.android.app.story

import com.zalnolix.android.data.Topic

/**
 * 选择的话题
 */
class PublishStorySelectTopicEvent(val description: String, val selectTopic: Topic?)
