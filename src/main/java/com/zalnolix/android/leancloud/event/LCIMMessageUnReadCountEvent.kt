package com.zalnolix.android.leancloud.event

/**
 * 未读消息数变化, 读取 LeanCloudChatKit 的未读数
 */
class LCIMMessageUnReadCountEvent
