package com.zalnolix.android.app

import com.zalnolix.android.data.InteractMessage

/**
 * Keeps the latest unread summary of each interaction category (follows, comments, likes,
 * reposts), keyed by its type.
 */
object InteractAndTradeUnreadMessageManager {

    private val interactMessages = HashMap<String, InteractMessage>()

    fun getInteractMessage(type: String): InteractMessage? = interactMessages[type]

    fun updateInteractMessages(messages: List<InteractMessage>) {
        messages.forEach { interactMessages[it.type] = it }
    }
}
