/*
 * Holds a list of auction lots together with a total count from the service.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AuctionProductServiceData : Serializable {
    var total: Int = 0
        private set

    val data: ArrayList<AuctionProduct> = ArrayList()
}
