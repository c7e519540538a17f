/*
 * Holds one appraisal comment with its commentator, channel, status and optional images, and
 * builds a display time from its date strings. Every string field defaults to empty.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class AppraisalsOffer : DiffDataCallback, Serializable {
    val appraisal_id: String = ""
    val channel: String = ""
    val channel_order_id: String = ""
    val comment: String = ""
    val commentator_avatar: String = ""
    val commentator_id: String = ""
    val commentator_name: String = ""
    val created_at: String = ""
    val id: String = ""
    val status: String = ""
    val type: String = ""
    val updated_at: String = ""
    /**
     * Null until set inside the class, so callers must handle a missing image list.
     */
    var images: List<AppraisalsOfferImage>? = null
        private set

    fun time(): String {
        // Prefer the update time, fall back to the creation time
        return if (!TextUtils.isEmpty(updated_at)) {
            updated_at
        } else {
            // An empty updated_at sends created_at through formatServiceDate with minute
            // precision.
            created_at
        }.formatServiceDate("yyyy-MM-dd HH:mm")
    }
}
