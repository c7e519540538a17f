package com.zalnolix.android.app.conversation.fragment

/**
 * Carries an unread count together with its text description.
 */
class InteractMessageUnReadEvent(val description: String,  val unReadCount: Int)
