package com.zalnolix.android.leancloud

import android.text.TextUtils
import cn.leancloud.im.v2.LCIMConversation
import java.util.concurrent.ConcurrentHashMap

/**
 * 各会话的未读数. 会话类型: 有 "system" 成员(系统消息)的为 "system", 其他为 "chat"
 */
class HSUnReadMessageData {

    class UnRead(val type: String, val count: Int)

    /** 会话 id -> 未读信息 */
    val unReadMessageMap = ConcurrentHashMap<String, UnRead>()

    fun updateHSUnReadMessage(conversation: LCIMConversation) {
        val id = conversation.conversationId ?: return
        val isSystem = TextUtils.equals(conversation.creator, SYSTEM) || conversation.members?.contains(SYSTEM) == true
        unReadMessageMap[id] = UnRead(if (isSystem) SYSTEM else CHAT, conversation.unreadMessagesCount)
    }

    fun removeHSUnReadMessage(conversationId: String) {
        unReadMessageMap.remove(conversationId)
    }

    fun clearHSUnReadMessage() {
        unReadMessageMap.clear()
    }

    fun getUnReadCountByType(messageType: String): Int =
        unReadMessageMap.values.filter { it.type == messageType }.sumOf { it.count }

    fun getUnReadCountByConversationId(conversationId: String?): Int = conversationId?.let { unReadMessageMap[it]?.count } ?: 0

    fun getTotalUnReadCount(): Int = unReadMessageMap.values.sumOf { it.count }

    companion object {
        const val SYSTEM = "system"
        const val CHAT = "chat"
    }
}
