package com.zalnolix.android.leancloud.event

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMTypedMessage

/**
 * 收到一条会话消息
 */
class LCIMIMTypeMessageEvent(val message: LCIMTypedMessage, val conversation: LCIMConversation)
