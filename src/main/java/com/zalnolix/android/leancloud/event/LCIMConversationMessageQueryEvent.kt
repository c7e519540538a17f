package com.zalnolix.android.leancloud.event

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMMessage

/**
 * 会话消息查询结果: isUnreadMessages 为 true 时是新收到的未读消息, 否则是一页历史消息
 */
class LCIMConversationMessageQueryEvent(
    val conversation: LCIMConversation?,
    val list: List<LCIMMessage>,
    val isUnreadMessages: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean
)
