/*
 * Receives an order lookup's result, tagged with the auction and product item ids of the request.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Order

/**
 * desc：订单
 */
interface AuctionOrderCallback {
    fun onAuctionOrderSuccess(auctionId: String, auctionProductItemId: String, order: Order)

    fun onAuctionOrderFailure(auctionId: String, auctionProductItemId: String, code: Int, message: String)
}
