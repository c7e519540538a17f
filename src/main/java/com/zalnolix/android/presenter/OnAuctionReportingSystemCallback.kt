/*
 * Receives auction report system entries or a failure message; the list and the message may be
 * null.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.AuctionReportSystem

interface OnAuctionReportingSystemCallback {
    fun onAuctionReportSystemSuccess(auctionReportSystems: List<AuctionReportSystem>?)
    fun onAuctionReportSystemFailure(message: String?)
}
