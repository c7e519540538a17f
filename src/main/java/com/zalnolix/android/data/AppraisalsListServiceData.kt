/*
 * Wraps a list of appraisals with a total count that is readable but not settable from outside.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class AppraisalsListServiceData : DiffDataCallback, Serializable {
    var total: Int = 0
        private set

    val data: MutableList<Appraisals> = arrayListOf()
}
