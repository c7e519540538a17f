/*
 * Reports an auction detail query as the auction, or as an error code and message.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Auction

/**
 * desc：竞价接口回调
 */
interface AuctionDetailCallback {

    fun onAuctionSuccess(auction: Auction)

    fun onAuctionFailure(errorCode: Int, errorMessage: String)

}
