/*
 * Describes one free appraisal event as a diffable list item and builds its date line from
 * begin_at and end_at.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class FreeAppraisal : Serializable, DiffDataCallback {

    var enabled: Boolean = false
        private set

    var qualify = false

    val id = ""
    val begin_at = ""
    val end_at = ""
    val banner_image_url = ""
    val subtitle = ""

    val target_type: String = ""
    val target_content = ""

    /**
     * Both ends are formatted as month and day. Matching dates, as in a one-day event, show once;
     * otherwise the two dates are joined with a hyphen.
     */
    fun dateText(): String {
        val beginAt = formatServiceDate(begin_at, "MM月dd日")
        val endAt = formatServiceDate(end_at, "MM月dd日")

        if (TextUtils.equals(beginAt, endAt)) {
            return "活动时间: $beginAt"
        }

        return "活动时间: $beginAt" + "-" + endAt
    }
}
