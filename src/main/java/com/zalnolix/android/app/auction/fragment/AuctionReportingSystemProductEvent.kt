package com.zalnolix.android.app.auction.fragment

import com.zalnolix.android.data.Product

class AuctionReportingSystemProductEvent(val description: String, val productList: List<Product>)
