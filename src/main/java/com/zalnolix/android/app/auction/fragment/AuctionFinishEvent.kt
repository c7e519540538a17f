/*
 * Event that carries a description text and an auction, which may be null.
 */
package com.zalnolix.android.app.auction.fragment

import com.zalnolix.android.data.Auction

class AuctionFinishEvent(
    val description: String,
    val auction: Auction?
) {}
