/*
 * Identifies the conversation a chat notification refers to by product, receiver, sender and
 * conversation id.
 */
package com.zalnolix.android.data

import java.io.Serializable

class HSConversationNotification(
    var productId: Int = -1,
    var receieverId: Int = -1,
    var senderId: Int = -1,
    var conversationId: String? = ""
) : Serializable {

    /**
     * Joins all four fields, so notifications differing in any of them give different markers.
     */
    fun dataMarker(): String = "ProductId:${productId},ReceieverId:${receieverId},SenderId:${senderId},conversationId:${conversationId}"

    /**
     * A productId left at -1 marks the notification as 2B.
     */
    fun is2BNotification(): Boolean {
        return (productId == -1)
    }
}
