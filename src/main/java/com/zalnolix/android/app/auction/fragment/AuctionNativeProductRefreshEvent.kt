package com.zalnolix.android.app.auction.fragment

/**
 * Posted when the bidding items of a native auction have changed and lists must reload.
 */
class AuctionNativeProductRefreshEvent(val description: String)
