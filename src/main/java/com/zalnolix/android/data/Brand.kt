/*
 * Serializable brand record that also answers diff checks: identity is id plus en, while content
 * compares images, names, follow state and style.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * 品牌视图数据
 */
open class Brand(
    var id: String = "",
    var en: String = "",
    var cn: String? = "",
    var image_url: String? = "",
    var head_image: String? = "",
    var followed: Boolean = false,
    val style: String = ""
) : Serializable, DiffDataCallback {
    /**
     * Identity needs both id and en to match, so an English-name change counts as a different
     * brand; any non-Brand is never the same.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is Brand) {
            return TextUtils.equals(other.id, id) && TextUtils.equals(other.en, en)
        }
        return false
    }

    /**
     * The content check skips id but repeats en; the nullable cn and image fields match when both
     * are null.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is Brand) {
            return TextUtils.equals(other.image_url, image_url)
                    && TextUtils.equals(other.en, en)
                    && TextUtils.equals(other.cn, cn)
                    && TextUtils.equals(other.head_image, head_image)
                    && other.followed == followed
                    && TextUtils.equals(other.style ,style)
        }
        return false
    }
}
