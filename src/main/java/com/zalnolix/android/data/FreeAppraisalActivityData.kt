/*
 * Wraps a count and a mutable list of FreeAppraisal entries, serializable together.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FreeAppraisalActivityData : Serializable {
    var total = 0
        private set
    val data: MutableList<FreeAppraisal> = ArrayList()
}
