/*
 * Pairs a list of AppraisalsOffer records with a total count that only this class can set.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class AppraisalsOfferListServiceData : DiffDataCallback, Serializable {
    var total: Int = 0
        private set
    val data: List<AppraisalsOffer> = ArrayList()
}
