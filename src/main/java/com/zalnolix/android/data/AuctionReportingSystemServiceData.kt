/*
 * Wraps one page of application records with the total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AuctionReportingSystemServiceData : Serializable {
    /**
     * Private setters mean only the class itself can assign these.
     */
    var data: List<AuctionReportSystem>? = null
        private set
    var total: Int = 0
        private set
}
