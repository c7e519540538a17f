/*
 * Declares a share callback that receives a bitmap, which may be null.
 */
package com.zalnolix.android.app.viewcontrol

import android.graphics.Bitmap

/**
 * 点击分享
 */
interface OnShareCommonResourceListener {
    fun onShareCommonResource(shareMiniBitmap: Bitmap?)
}
