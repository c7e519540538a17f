/*
 * Wraps an image's key and URLs and supplies display sizes, taking each dimension from imageinfo
 * when present. Otherwise it falls back to half of the application's getWidthInPx value, with a
 * height 1.3 times that.
 */
package com.zalnolix.android.data

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.widget.extensions.getWidthInPx
import java.io.Serializable

data class CollectionDetailImage(
    val imageinfo: Imageinfo? = null,
    val key: String? = "",
    val origin_url: String? = "",
    val slim_url: String? = ""
) : Serializable {

    // -1 means not computed yet; the value is cached on first access
    private var heightDefaultValue: Int = -1
        get() {
            if (field == -1) {
                // For example, a default width of 540 gives a height of 702.
                field = widthDefaultValue.times(1.3f).toInt()
            }
            return field
        }

    private var widthDefaultValue: Int = -1
        get() {
            if (field == -1) {
                field = BaseApplication.instance.getWidthInPx().times(0.5f).toInt()
            }
            return field
        }

    /**
     * Each dimension falls back on its own when only one is missing.
     */
    fun imageWidth() = imageinfo?.width ?: widthDefaultValue
    fun imageHeight() = imageinfo?.height ?: heightDefaultValue
    fun imageSmallUrl() = slim_url.orEmpty()
    fun imageBigUrl() = origin_url.orEmpty()
}
