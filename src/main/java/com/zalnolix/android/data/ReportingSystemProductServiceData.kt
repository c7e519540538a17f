/*
 * One result list of activity products with its total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ReportingSystemProductServiceData: Serializable {
    var total = 0
        private set

    var data: List<ReportSystemProduct>? = null
        private set
}
