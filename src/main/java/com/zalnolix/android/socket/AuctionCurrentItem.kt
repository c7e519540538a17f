/*
 * Describes the auction item now on offer: its status string, the highest bid with its bidder, and
 * the price step. Status checks compare against fixed strings, and whether a bid is allowed
 * depends on the signed-in account.
 */
package com.zalnolix.android.socket

import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import java.io.Serializable

class AuctionCurrentItem(
    val auctionItemId: String,
    val status: String,
    val bid: Int = 0,
    val beginAt: Long? = null,
    val stopAt: Long? = null,
    val priceStep: Int,
    val nickname: String? = "",
    val userId: Int? = null,
    val avatar: String = "",
    val dealTimeout: Long? = null
) : Serializable {

    fun canBid(): Boolean {
        if (!UserAccountManager.isAuthenticated()) return false
        // Bidding is refused when no one is signed in. It is also refused when the signed-in user
        // already holds this userId. A null userId allows bidding.
        if (userId == null || userId != UserAccountManager.getUserInfo().id) return true
        return false
    }

    val realStatus: String get() {
        return status
    }

    fun ongoing(): Boolean {
        return TextUtils.equals(realStatus, "ongoing")

    }

    fun notStarted(): Boolean {
        return TextUtils.equals(realStatus, "not_started")

    }

    fun isFinished(): Boolean {
        return TextUtils.equals(status, "finished")
    }

    /**
     * Shows the next allowed bid, which is the current bid plus the step, so 100 and 10 give ¥110.
     */
    fun bidPrice(): String {
        return "¥${bid + priceStep}"
    }

    fun currentPrice(): String {
        return "¥$bid"
    }
}
