package com.zalnolix.android.app

/**
 * Posted when the fixed-price items of the current auction change; description says why.
 */
class AuctionOnePriceChangeEvent(val description: String)
