/*
 * Callback for opening a product conversation, giving the conversation and optional product, or an
 * error message.
 */
package com.zalnolix.android.app.viewcontrol.conversation

import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.Product

interface ProductConversationCallback {
    fun onProductConversationSuccess(response: HSConversation?, product: Product? = null)
    fun onProductConversationFailure(errorMessage: String)
}
