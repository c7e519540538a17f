/*
 * One result list of activities with its total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ReportingSystemServiceData: Serializable {
    var total = 0
        private set

    var data: List<ReportSystem>? = null
        private set
}
