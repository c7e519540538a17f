/*
 * Carries one media entry's URL and type; it counts as video only when type equals "video", and
 * width, height and products are set after construction.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class StoryImageOrVideoBean(
    val url: String,
    val type: String,
    val thumb_url: String? = "",
): Serializable {
    var width: Int = 0
    var height: Int = 0

    var products: MutableList<StoryProduct> = ArrayList()

    fun isVideoType(): Boolean {
        return TextUtils.equals(type, "video")
    }
}
