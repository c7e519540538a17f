/*
 * Holds a layout id plus an ordered list of image URLs added one at a time. Read by position, with
 * an out-of-range index giving an empty string.
 */
package com.zalnolix.android.app.order.fragment

import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

class UIOfflineAppraisal(val layoutId: Int) : Serializable, DiffDataCallback {

    private val imageUrls = mutableListOf<String>()

    fun addImageUrl(imageUrl: String) {
        imageUrls.add(imageUrl)
    }

    fun getImageUrl(position: Int): String {
        return if (imageUrls.size > position) {
            imageUrls[position]
        } else ""
    }
}
