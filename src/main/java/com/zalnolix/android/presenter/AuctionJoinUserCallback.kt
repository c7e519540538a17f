/*
 * Receives the users joined to an auction, or an error code and message, along with the auction
 * id.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.AuctionUserServiceData

/**
 * desc：参与竞价中的人回调
 */
interface AuctionJoinUserCallback {
    fun onAuctionUserSuccess(auctionId: String, auctionUserServiceData: AuctionUserServiceData)

    fun onAuctionUserFailure(auctionId: String, code: Int, message: String)
}
