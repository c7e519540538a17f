/*
 * Reports the result of an auction token request: the token on success, or a code and message on
 * failure.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Auction

interface AuctionTokenCallback {

    fun onAuctionTokenSuccess(auction: Auction, token: String?, refreshSocketToken: Boolean)

    fun onAuctionTokenFailure(errorCode: Int, errorMessage: String)
}
