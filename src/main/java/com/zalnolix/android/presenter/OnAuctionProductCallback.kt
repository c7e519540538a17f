/*
 * Receives the auction product list or a failure message, either possibly null.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.AuctionProduct

interface OnAuctionProductCallback {
    fun onAuctionProductSuccess(products: ArrayList<AuctionProduct>?)
    fun onAuctionProductFailure(message: String?)
}
