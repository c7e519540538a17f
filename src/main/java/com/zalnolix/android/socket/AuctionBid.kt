/*
 * Carries one bid placed on an auction item.
 */
package com.zalnolix.android.socket

import java.io.Serializable

class AuctionBid(
    val auctionItemId: String,
    val userId: Int,
    val bid: Int, val nickname: String? = "",
    val avatar: String? = "",
    val stopAt: Long
) : Serializable {

    /**
     * Prefixes the raw bid with ¥, so a bid of 120 gives ¥120.
     */
    fun bidPrice(): String {
        return "¥$bid"
    }

}
