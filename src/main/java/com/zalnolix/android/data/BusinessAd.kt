/*
 * Serializable ad entry that reports diff identity by id alone and content by image, position,
 * jump target and auth flag, and gives an aspect ratio.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class BusinessAd : Serializable, DiffDataCallback {
    val id: String = ""
    val image_url: String = ""
    val jump_target: String = ""
    val auth_required: Boolean = false
    val position: Int = 0
    val image_info: Imageinfo? = null

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is BusinessAd) {
            TextUtils.equals(other.id, this.id)
        } else {
            false
        }
    }

    /**
     * image_info is not compared, so a changed ratio alone still reads as the same content.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return other is BusinessAd && TextUtils.equals(other.image_url, image_url)
                && other.position == position
                && TextUtils.equals(other.jump_target, jump_target)
                && other.auth_required == auth_required
    }

    /**
     * Falls back to 1.0 when image_info is null.
     */
    fun dimensionRatio(): Double {
        return image_info?.dimensionRatio(true) ?: 1.0
    }
}
