/*
 * Lets a conversation screen ask its host for the product, order and conversation it concerns,
 * each possibly null.
 */
package com.zalnolix.android.app.conversation.callback

import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product

interface ConversationDataCallBack {
    fun getProduct(): Product?
    fun getOrder(): Order?
    fun getHSConversation(): HSConversation?
}
