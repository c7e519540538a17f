/*
 * Holds one serializable banner record and lets a diffing list adapter compare banners. Identity
 * is decided by id alone, and content equality by a subset of the text, target, schedule and image
 * fields. The scheduling checks parse begin and end and compare them with the time
 * ServiceTimeManager reports. A null bound, or one whose parse yields null, counts as open.
 */
package com.zalnolix.android.data

import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class BusinessBanner(
        val id: String = "",
        var content: String? = "",
        var title: String? = "",
        var target_type: String? = "",
        val target_content: String = "",
        val jump_url:String = "",
        val jump_type:String? = "",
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
        var detail_image: Imageinfo? = null,
        val order: Int = 0,
        val type: String? = "",
        val style: String = "") : Serializable, DiffDataCallback {

    /**
     * Defers to the interface's default implementation, so no field-level change payload is built
     * here.
     */
    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        // Only id decides identity, so two banners with equal ids are the same item even if every
        // other field differs.
        return if (other !is BusinessBanner) {
            false
        } else TextUtils.equals(other.id, id)
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other !is BusinessBanner)
            return false

        // title, jump_url, jump_type, detail_image, order and style are not compared, so a change
        // limited to them is not reported as a content change.
        return (TextUtils.equals(other.content, content)
                && TextUtils.equals(other.target_type, target_type)
                && TextUtils.equals(other.target_content, target_content)
                && TextUtils.equals(other.begin, begin)
                && TextUtils.equals(other.end, end)
                && TextUtils.equals(other.image_url, image_url)
                && TextUtils.equals(other.image_thumb_url, image_thumb_url))
    }

    fun isNotExpired(): Boolean{

        // -1 marks "no end". An end equal to the service time already counts as expired because
        // the test is strict.
        val endTime: Long =  end?.let{ it.parseServiceCreateDate()?.time  } ?: -1
        val serviceTime = ServiceTimeManager.getServiceTime()
        return (endTime == -1L)  || (endTime > serviceTime)

    }

    fun isStarted(): Boolean{
        // A begin equal to the service time counts as started, since the test is <=.
        val beginTime: Long = begin?.let{ it.parseServiceCreateDate()?.time } ?: -1
        val serviceTime = ServiceTimeManager.getServiceTime()
        return (beginTime == -1L) || (beginTime <= serviceTime)
    }

    fun dimensionRatio(): Double {
        // Without detail_image the ratio falls back to 1.0.
        return detail_image?.dimensionRatio() ?: 1.0
    }

    fun getTargetContent(): String {
        // A non-empty jump_url wins. For example, jump_url "" returns target_content.
        if(!TextUtils.isEmpty(jump_url))
            return jump_url
        return target_content
    }
}
