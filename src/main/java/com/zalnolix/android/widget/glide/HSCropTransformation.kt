package com.zalnolix.android.widget.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.zalnolix.android.widget.crop.UCropOption
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation
import kotlin.math.roundToInt

/**
 * Shows the part of a picture that was cut in the story editor: the crop is given in the pixels of
 * the picture the editor showed (croppedTargetImageWidth wide) and is scaled to the loaded one.
 */
class HSCropTransformation(private val uCropOption: UCropOption) : BitmapTransformation() {

    private val id = "com.zalnolix.android.widget.glide.HSCropTransformation:$uCropOption"

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (uCropOption.croppedTargetImageWidth <= 0) return toTransform
        val scale = toTransform.width / uCropOption.croppedTargetImageWidth
        val left = (uCropOption.cropOffsetX * scale).roundToInt().coerceIn(0, toTransform.width - 1)
        val top = (uCropOption.cropOffsetY * scale).roundToInt().coerceIn(0, toTransform.height - 1)
        val width = (uCropOption.croppedImageWidth * scale).roundToInt().coerceIn(1, toTransform.width - left)
        val height = (uCropOption.croppedImageHeight * scale).roundToInt().coerceIn(1, toTransform.height - top)
        return Bitmap.createBitmap(toTransform, left, top, width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is HSCropTransformation && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
