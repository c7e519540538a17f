/*
 * Single-method interface, usable as a lambda, called to load more items.
 */
package com.zalnolix.android.app.auction.fragment

fun interface AuctionLoadMoreCallback {
    fun onLoadMore()
}
