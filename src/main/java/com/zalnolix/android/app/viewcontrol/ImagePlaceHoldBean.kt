/*
 * Carries a drawable id, text, stroke flag and placeHolderTxt; the first three can only be set by
 * the constructor.
 */
package com.zalnolix.android.app.viewcontrol

import androidx.annotation.DrawableRes

class ImagePlaceHoldBean (
    @DrawableRes image: Int,     //保持图片 ID
    text: String,     //保持图片文案
    stroke: Boolean = false,
    val placeHolderTxt: String = ""
) {
    var image: Int = image
        private set
    var text: String = text
        private set
    //占位图 是否展示描边
    var stroke = stroke
        private set

}
