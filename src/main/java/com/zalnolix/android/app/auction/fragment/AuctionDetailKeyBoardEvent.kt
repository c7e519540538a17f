/*
 * Event carrying keyboard height and ratio, addressed to one page by pageUniqueId.
 */
package com.zalnolix.android.app.auction.fragment

class AuctionDetailKeyBoardEvent(private val description: String, val pageUniqueId: String, val keyboardHeight: Int, val keyboardRatio: Float) {
}
