/*
 * Holds approved and other application counts, both starting at 0.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ReportSystemProductApplication: Serializable {
    var approved_count: Int = 0
        private set
    var others_count: Int = 0
        private set
}
