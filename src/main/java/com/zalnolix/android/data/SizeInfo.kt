/*
 * Holds a brand with its chosen sizes string, diffed by brand and compared by sizes. Whether sizes
 * is empty picks the color and texts shown for it.
 */
package com.zalnolix.android.data

import android.graphics.Color
import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class SizeInfo(
        val brand: String = "",
        var sizes: String = ""

) : DiffDataCallback, Serializable {
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is SizeInfo) {
            return brand == other.brand
        }
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is SizeInfo) {
            return TextUtils.equals(other.sizes, sizes)
        }
        return false
    }

    fun showColor(): Int {
        // Any non-empty sizes, even whitespace alone, selects the first color string; only an
        // empty one selects the second.
        return Color.parseColor(if (sizes.length > 0) "#999999" else "#ff6c6c")
    }

    fun showText(): String {
        return if (sizes.length > 0) "已选择" else "选择尺寸"
    }

    fun showSizeText(): String {
        return if (sizes.length > 0) sizes else "选择尺寸"
    }
}
