/*
 * Wraps a total and a nullable list of Credits records, both set only inside the class.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CreditsHistoryData : Serializable {
    var total: Int = 0
        private set
    var data: List<Credits>? = null
        private set
}
