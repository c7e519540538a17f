package com.zalnolix.android.leancloud.handler

import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMConversationEventHandler
import cn.leancloud.im.v2.LCIMMessage
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.leancloud.event.LCIMMessageUpdatedEvent

/**
 * 会话事件: 未读数变化时更新 LeanCloudChatKit 的未读记录, 消息被修改时发出 LCIMMessageUpdatedEvent
 */
object LCIMConversationHandler : LCIMConversationEventHandler() {

    override fun onUnreadMessagesCountUpdated(client: LCIMClient, conversation: LCIMConversation) {
        LeanCloudChatKit.updateConversation(conversation)
    }

    override fun onMessageUpdated(client: LCIMClient, conversation: LCIMConversation, message: LCIMMessage) {
        EventBusUtils.sendEvent(LCIMMessageUpdatedEvent(conversation, message))
    }
}
