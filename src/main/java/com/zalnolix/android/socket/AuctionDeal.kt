/*
 * Carries the deal result for one auction item.
 */
package com.zalnolix.android.socket

import java.io.Serializable

class AuctionDeal (
    val auctionItemId: String,
    val nickname: String? = "",
    val avatar: String? = "",
    val bid: Int? = null,
    val userId: Int? = null
) : Serializable {

    /**
     * A deal counts as made only when a userId is present, whatever the bid holds.
     */
    fun isDeal(): Boolean {
        return userId != null
    }
}
