/*
 * Serializable screen ad record whose getters choose between two alternative image fields and two
 * alternative link fields.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class ScreenAdData(
        val count: Long = 5,
        val image: String = "",
        val target: String = "",
        val jump_url: String = "",
        val jump_type: Int = 0,
        var image_url: String = "",
        var id: String = "",
        var title: String = "") : Serializable {
    /**
     * Returns image when it is non-empty, otherwise image_url, so either field can carry the
     * picture.
     */
    val showImageUrl: String
        get() = if (!TextUtils.isEmpty(image)) image else image_url

    /**
     * Returns target when it is non-empty, otherwise jump_url.
     */
    val adTarget: String
        get() = if (!TextUtils.isEmpty(target)) target else jump_url
}
