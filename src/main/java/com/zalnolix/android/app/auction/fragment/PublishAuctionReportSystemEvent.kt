package com.zalnolix.android.app.auction.fragment

/**
 * Posted after an auction report has been submitted.
 */
class PublishAuctionReportSystemEvent(val description: String)
