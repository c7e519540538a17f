/*
 * Holds the numbers that describe one crop: a scale, an offset, the cropped size, a target center
 * point and the cropped target size. It is Serializable, so it can be passed whole through Java
 * serialization.
 */
package com.zalnolix.android.widget.crop

import java.io.Serializable

class UCropOption(val scale: Float,
                  val cropOffsetX: Float,
                  val cropOffsetY: Float,
                  val croppedImageWidth: Float,
                  val croppedImageHeight: Float,
                  val moveTargetCenterPointX: Float,
                  val moveTargetCenterPointY: Float,
                  val croppedTargetImageWidth: Float,
                  val croppedTargetImageHeight: Float): Serializable {

    /**
     * Labels the target width and height as croppedOriginal values and leaves the two move target
     * center point fields out of the string.
     */
    override fun toString(): String {
        return "scale:${scale},croppedOriginalImageWidth:${croppedTargetImageWidth},croppedOriginalImageHeight:${croppedTargetImageHeight}," +
                "cropOffsetX:${cropOffsetX},cropOffsetY:${cropOffsetY}," +
                "croppedImageWidth:${croppedImageWidth},croppedImageHeight:${croppedImageHeight}," +
                ""

    }
}
