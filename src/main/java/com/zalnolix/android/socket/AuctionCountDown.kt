/*
 * Carries a countdown value for one auction item.
 */
package com.zalnolix.android.socket

import java.io.Serializable

class AuctionCountDown (
    val auctionItemId: String,
    val timeout: Long
) : Serializable {
    /**
     * Integer division by 1000 truncates, so 2500 gives "2".
     */
    val startTimeOutText:String
        get() = (timeout / 1000).toString()
}
