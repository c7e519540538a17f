/*
 * Shared product selection, read and replaced by the picker fragment.
 */
package com.zalnolix.android.app.auction.fragment

import com.zalnolix.android.data.Product

object AuctionReportingSystemProductManager {
    var selectProduct: ArrayList<Product> = arrayListOf()
}
