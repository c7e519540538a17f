package com.zalnolix.android.socket

import java.io.Serializable

/**
 * Socket message: a viewer (user, the nickname) opened the live room's shopping cart; count is
 * how many are buying now.
 */
class LivebcClickShoppingCartUser(
    val user: String = "",
    private val count: Int = 0
) : Serializable {
    fun count() = count
}
