/*
 * Immutable, serializable image metadata whose width and height feed two aspect-ratio helpers; one
 * clamps the ratio into a fixed band and the other returns it raw.
 */
package com.zalnolix.android.data

import java.io.Serializable

class Imageinfo(colorModel: String = "",
                format: String = "",
                height: Int = 0,
                orientation: String? = null,
                size: Long = 0,
                width: Int = 0): Serializable {

    /**
     * 图片编码方式
     */
    val colorModel: String = colorModel

    /**
     * 图片储存格式
     */
    val format: String = format

    /**
     * 图片高度
     */
    val height: Int = height

    /**
     * 图片方向信息
     */
    val orientation: String? = orientation

    /**
     * 图片大小
     */
    val size: Long = size


    /**
     * 图片宽度
     */
    val width: Int = width

    fun imageWidth(): Int {
        return width
    }

    fun imageHeight(): Int {
        return height
    }

    /**
     * Width over height as a Double, clamped to 0.75..1.33 unless forceIgnoreBoundary; e.g.
     * 1600x900 gives 1.78, returned as 1.33. A zero height gives infinity (clamped to 1.33) or
     * NaN.
     */
    fun dimensionRatio(forceIgnoreBoundary: Boolean = false): Double {
        var ratio = imageWidth() / (imageHeight() * 1.0)
        if(forceIgnoreBoundary) {
            return ratio
        }
        if(ratio > 1.33F) {
            return 1.33
        } else if(ratio < 0.75F)  {
            return 0.75
        }
        return ratio
    }

    fun dimensionRatioNoBoundary(): Double {
        var ratio = imageWidth() / (imageHeight() * 1.0)
        return ratio
    }
}
