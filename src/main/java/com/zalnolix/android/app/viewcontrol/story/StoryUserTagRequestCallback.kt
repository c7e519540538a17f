package com.zalnolix.android.app.viewcontrol.story

/**
 * The size is 0 after a failure, a connection error, a non-2xx response or an empty list.
 */
interface StoryUserTagRequestCallback {

    /**
     * 用户标签Request结束后回调,并返回获取到的用户个数
     * @param size 获取到的用户个数
     */
    fun storyUserRequestFinish(size: Int)

}
