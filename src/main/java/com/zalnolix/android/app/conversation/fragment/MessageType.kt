package com.zalnolix.android.app.conversation.fragment

import java.io.Serializable

/**
 * One tab of the message page: its title and the route of the fragment it shows.
 */
class MessageType(val title: String, val router: String) : Serializable
