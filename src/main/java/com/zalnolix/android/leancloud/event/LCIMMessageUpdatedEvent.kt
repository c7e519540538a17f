package com.zalnolix.android.leancloud.event

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMMessage

/**
 * 会话中的一条消息被修改
 */
class LCIMMessageUpdatedEvent(val conversation: LCIMConversation?, val message: LCIMMessage?)
