/*
 * Immutable event, posted on teardown, carrying a description, auction and last-product flag.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import com.zalnolix.android.data.Auction

class AuctionNativeCreateOrderDialogDismissEvent(val description: String, val auction: Auction?, val isLastProduct: Boolean)
