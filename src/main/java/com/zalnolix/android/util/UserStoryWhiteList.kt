package com.zalnolix.android.util

/**
 *  baseserviedata 二次封装 专门解决故事白名单获取
 */
data class UserStoryWhiteList(val isWhiteList : Boolean = false)
