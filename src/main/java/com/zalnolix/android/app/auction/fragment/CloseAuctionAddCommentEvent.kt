/*
 * Event that tells listeners to close an auction's comment input.
 */
package com.zalnolix.android.app.auction.fragment

import com.zalnolix.android.data.Auction

class CloseAuctionAddCommentEvent(val description: String, val auction: Auction) {
}
