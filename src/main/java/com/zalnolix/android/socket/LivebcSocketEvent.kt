/*
 * Names the live-stream socket events for the current product, the shopping cart and user status.
 */
package com.zalnolix.android.socket

class LivebcSocketEvent {
    companion object {
        const val CURRENT_PRODUCT_EVENT = "current_product"
        const val SHOPPING_CART_EVENT = "shopping_cart"

        const val USER_LEFT_EVENT = "user_left"
        const val SHOPPING_USER = "shopping_user"
        const val USER_CHAT_RESTRICTED = "user_chat_restricted"
        const val CANCEL_CURRENT_PRODUCT_EVENT = "cancel_current_product"
    }
}
