/*
 * Receives crop events: a changed image with its position, a new ratio for the selected position,
 * and grid-line toggles.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.data.AttachFileBean

interface StoryImageCropCallBack {
    fun imageChange(attachFileBean: AttachFileBean, position: Int)

    fun imageRatioChange(imageRatio: Float, isOriginalRatio: Boolean, selectPos: Int)
    fun gridLineChange(show: Boolean)
}
