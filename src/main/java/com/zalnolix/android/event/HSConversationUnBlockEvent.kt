/*
 * targetUserId and targetUser are other names for unBlockClientId and conversation; both are null
 * for a synchronised message that carries only operationUserId.
 */
package com.zalnolix.android.event

import com.zalnolix.android.data.UserBean

/**
 * 解除拉黑: 本地解除时带用户(conversation)和其 id(unBlockClientId);
 * LeanCloud 同步的消息只带操作人 id(operationUserId)
 */
class HSConversationUnBlockEvent(val message: String, val conversation: UserBean? = null, val unBlockClientId: String? = null, val operationUserId: String? = null) {
    val targetUserId: String? get() = unBlockClientId
    val targetUser: UserBean? get() = conversation
}
