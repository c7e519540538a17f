/*
 * Holds immutable compression options plus a mutable deleteTargetFile flag, each defaulted so
 * callers may omit any.
 */
package com.zalnolix.android.luban

import com.zalnolix.android.widget.crop.UCropOption

class CompressConfig(
    val dimensionRatio: Float? = null,
    var deleteTargetFile: Boolean = true,
    val autoRatioJPEG: Boolean = false,
    val uCropOption: UCropOption? = null
)
