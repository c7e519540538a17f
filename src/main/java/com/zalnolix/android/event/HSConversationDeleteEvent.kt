package com.zalnolix.android.event

/**
 * 会话删除成功
 */
class HSConversationDeleteEvent(val message: String, val conversation_id: String)
