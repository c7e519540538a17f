/*
 * Contract for looking up per-user service data for an auction, which may be absent.
 */
package com.zalnolix.android.app.auction.fragment

import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionUserServiceData

interface OnAuctionUserServiceDataCallback {
    fun getAuctionUserServiceData(auction: Auction): AuctionUserServiceData?
}
