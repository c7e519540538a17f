/*
 * Serializable share payload; the three private image fields are read only through
 * shareBackground, which resolves them to one image.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class ShareData : Serializable {
    val title: String = ""
    val desc: String = ""

    val miniImage: String = ""

    val wxMiniPath: String = ""

    val webUrl: String = ""

    private val sharImage: String = ""

    private val shareImage: String = ""

    private val bgImage: String = ""

    var qrcodeFrame: ShareQrcodeDataFrame? = null
        private set

    /**
     * Returns the first non-empty value of sharImage, shareImage or bgImage, else "". For example,
     * an empty sharImage and shareImage "a.png" gives "a.png".
     */
    val shareBackground: String
        get() = if (!TextUtils.isEmpty(sharImage)) {
            sharImage
        } else if (!TextUtils.isEmpty(shareImage)) {
            shareImage
        } else if (!TextUtils.isEmpty(bgImage)) {
            bgImage
        } else {
            ""
        }
}
