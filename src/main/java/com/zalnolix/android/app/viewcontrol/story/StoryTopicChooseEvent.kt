package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.data.Topic
import java.util.ArrayList

/**
 * @description
 * 当前话题对应的描述
 */
class StoryTopicChooseEvent(val description:String, val topicList:ArrayList<Topic>)
