package com.zalnolix.android.event

/**
 * 会话更新成功
 */
class HSConversationUpdateEvent(val message: String, val conversation_id: String)
