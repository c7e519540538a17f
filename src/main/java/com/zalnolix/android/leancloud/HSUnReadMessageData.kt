package com.zalnolix.android.leancloud

import android.text.TextUtils
import cn.leancloud.im.v2.LCIMConversation
import java.util.concurrent.ConcurrentHashMap

/**
 * 各会话的未读数. 会话类型: 有 "system" 成员(系统消息)的为 "system", 其他为 "chat"
 */
class HSUnReadMessageData {

    private class UnRead(val type: String, val count: Int)

    private val unReadMessages = ConcurrentHashMap<String, UnRead>()

    fun updateHSUnReadMessage(conversation: LCIMConversation) {
        val id = conversation.conversationId ?: return
        val isSystem = TextUtils.equals(conversation.creator, SYSTEM) || conversation.members?.contains(SYSTEM) == true
        unReadMessages[id] = UnRead(if (isSystem) SYSTEM else CHAT, conversation.unreadMessagesCount)
    }

    fun removeHSUnReadMessage(conversationId: String) {
        unReadMessages.remove(conversationId)
    }

    fun clearHSUnReadMessage() {
        unReadMessages.clear()
    }

    fun getUnReadCountByType(messageType: String): Int =
        unReadMessages.values.filter { it.type == messageType }.sumOf { it.count }

    fun getUnReadCountByConversationId(conversationId: String): Int = unReadMessages[conversationId]?.count ?: 0

    fun getTotalUnReadCount(): Int = unReadMessages.values.sumOf { it.count }

    companion object {
        const val SYSTEM = "system"
        const val CHAT = "chat"
    }
}
