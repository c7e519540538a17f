/*
 * targetUserId and targetUser are other names for blockClientId and conversation; both are null
 * for a synchronised block that carries only operationUserId.
 */
package com.zalnolix.android.event

import com.zalnolix.android.data.UserBean

/**
 * 拉黑: 本地拉黑时带被拉黑的用户(conversation)和其 id(blockClientId);
 * LeanCloud 同步的拉黑消息只带操作人 id(operationUserId)
 */
class HSConversationBlockEvent(val message: String, val conversation: UserBean? = null, val blockClientId: String? = null, val operationUserId: String? = null) {
    val targetUserId: String? get() = blockClientId
    val targetUser: UserBean? get() = conversation
}
