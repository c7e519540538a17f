package com.zalnolix.android.data

import java.io.Serializable

/**
 * 分享图上小程序码的位置与大小, 均为占分享图宽高的比例
 */
class ShareQrcodeDataFrame(
    val w: Float = 0.3f,
    val h: Float = 0.3f,
    val x: Float = 0.5f,
    val y: Float = 1f
) : Serializable
