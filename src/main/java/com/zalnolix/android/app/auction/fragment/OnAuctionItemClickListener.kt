/*
 * Listener for share, remind and item clicks on an auction, each with the view and list position.
 */
package com.zalnolix.android.app.auction.fragment

import android.view.View

import com.zalnolix.android.data.Auction

interface OnAuctionItemClickListener {
    fun onShareClick(view: View, auction: Auction, position: Int)

    fun onRemindClick(view: View, auction: Auction, position: Int)

    fun onItemClick(view: View, auction: Auction, position: Int)
}
