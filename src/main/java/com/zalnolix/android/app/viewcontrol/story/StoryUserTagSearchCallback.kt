/*
 * Callbacks for filtering users by a typed keyword, bracketed by searchStart and searchEnd.
 * findLetterPosition defaults to -1.
 */
package com.zalnolix.android.app.viewcontrol.story

interface StoryUserTagSearchCallback {

    /**
     * 根据关键字对用户进行过滤
     * @param inputSearchKey 输入的关键字
     */
    fun filterUserData(inputSearchKey: String)

    fun findLetterPosition(letter: Char): Int = -1

    /**
     * 搜索开始
     */
    fun searchStart()

    /**
     * 搜索结束
     */
    fun searchEnd()

}
