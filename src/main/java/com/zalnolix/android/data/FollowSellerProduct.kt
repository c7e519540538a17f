/*
 * Product subtype with display helpers that derive a size label and a cover image URL, usable by
 * diff-based list adapters.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

class FollowSellerProduct : Product(), DiffDataCallback, Serializable {

    var layoutType: Int? = null

    val unread: Boolean = false

    fun getContent(): String {
      return this.title + this.description
    }

    fun getBrandSize(): String {
        val sizeString = when {
            // With sizes ["M","L"] this yields "M+"; a single size yields it alone, none yields an
            // empty string.
            size != null && (size?.size ?: 0) > 1 -> size?.get(0) + "+"
            size != null && (size?.size ?: 0) == 1 -> size?.get(0).toString()
            else -> ""
        }
        return sizeString.toString()
    }

    fun getProductImageUrl(): String? {
        return when {
            // Uses the first detail image's slim_url, which may be null; no images gives an empty
            // string.
            detail_images != null && (detail_images?.size ?: 0) > 0 -> detail_images?.get(0)?.slim_url
            else -> {
                ""
            }
        }
    }
}
