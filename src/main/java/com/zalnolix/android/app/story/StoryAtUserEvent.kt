package com.zalnolix.android.app.story

import com.zalnolix.android.data.AtObject

/**
 * @param formInputEvent true - @事件来自输入框内，false - @事件不是来自输入框内
 */
class StoryAtUserEvent(val description: String, val user: AtObject, val formInputEvent: Boolean)
