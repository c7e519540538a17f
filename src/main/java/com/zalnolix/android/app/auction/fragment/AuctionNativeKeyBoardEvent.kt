/*
 * Immutable carrier of one page's keyboard height, content layout height and content offset
 * percentage, with show defaulting to true.
 */
package com.zalnolix.android.app.auction.fragment

class AuctionNativeKeyBoardEvent (
    val description: String,
    val pageUniqueId: String,
    val keyboardHeight: Int,
    val contentLayoutHeight: Int,
    val contentOffsetHeightPercent: Float,
    val show: Boolean = true
)
