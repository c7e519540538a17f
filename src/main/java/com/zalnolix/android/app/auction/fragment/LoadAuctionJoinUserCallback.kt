/*
 * Callback for loading the users taking part in an auction.
 */
package com.zalnolix.android.app.auction.fragment

import com.zalnolix.android.data.Auction

interface LoadAuctionJoinUserCallback {
    fun loadAuctionJoinUser(auction: Auction)
}
