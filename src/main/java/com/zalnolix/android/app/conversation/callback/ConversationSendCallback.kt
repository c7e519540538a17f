/*
 * Lets a chat screen pass a text message or a product on to be sent.
 */
package com.zalnolix.android.app.conversation.callback

import com.zalnolix.android.data.Product

interface ConversationSendCallback {
    fun sendChatText(message: String)
    fun sendChatProduct(product: Product?)
}
