/*
 * Models a notice record that list adapters can diff through DiffDataCallback and that callers can
 * test against server time. isTheSame keys identity on id, isContentsTheSame checks the displayed
 * fields, and isNotExpired and isStarted compare the end and begin strings with
 * ServiceTimeManager.getServerTime().
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.extensions.toDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class HomeNotice(
        val id: String = "",
        var content: String? = "",
        var target_type: String? = "",
        val target_content: String? = "",
        val begin: String? = "",
        val end: String? = "",
        val image_url: String? = null,
        val image_thumb_url: String? = null,
        val created_at: String? = "",
        val updated_at: String? = "",
        val size: Long = 0,
        val format: String = "",
        val width: Int = 0,
        val height: Int = 0,
        val colorModel: String = "",
        val auth_required: Boolean = false,
        val detail_image: Imageinfo? = null
) : DiffDataCallback, Serializable {
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is HomeNotice) {
            return TextUtils.equals(other.id, id)
        }
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is HomeNotice) {
            // Only the content, target and schedule fields count, so changes to image, size or
            // dimension fields do not mark the contents as different; TextUtils.equals treats two
            // nulls as equal.
            return TextUtils.equals(other.content, content) &&
                    TextUtils.equals(other.target_type, target_type) &&
                    TextUtils.equals(other.target_content, target_content) &&
                    TextUtils.equals(other.begin, begin) &&
                    TextUtils.equals(other.end, end)
        }
        return false
    }

    // A missing or unparsable end date means the notice never expires.
    fun isNotExpired(): Boolean {
        val time = (end?.toDate())?.time ?: -1
        // The comparison is strict: with end at 1000 ms and server time at 1000, the notice is
        // already expired.
        return time == -1L || time > ServiceTimeManager.getServerTime()
    }

    // A missing or unparsable begin date means the notice is already started.
    fun isStarted(): Boolean {
        val time = (begin?.toDate())?.time ?: -1
        // Unlike the end check, this comparison is inclusive: a begin equal to the server time
        // counts as started.
        return time == -1L || time <= ServiceTimeManager.getServerTime()
    }
}
