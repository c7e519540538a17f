/*
 * Receives the auction deposit or a failure message, either possibly null.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.AuctionDeposit

interface OnAuctionDepositCallback {
    fun onAuctionDepositSuccess(auctionDeposit: AuctionDeposit?)
    fun onAuctionDepositFailure(message: String?)
}
