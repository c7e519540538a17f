/*
 * Glide bitmap transformation that center-crops the source to the requested output size and then
 * rounds its corners by radius, drawing both bitmaps from the pool. hashCode comes from the fixed
 * ID string built from VERSION.
 */
package com.zalnolix.android.widget.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation

class RoundedCornerTransformation constructor(val radius: Int = 0) : BitmapTransformation() {
    private val VERSION: Int = 1

    private val ID = "jp.wasabeef.glide.transformations.RoundedCornerTransformation.${this.VERSION}"

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornerTransformation
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap: Bitmap
        //自适应 宽高
        bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Rounding runs after the crop, so radius applies to the corners of the outWidth by
        // outHeight bitmap, not the source.
        return TransformationUtils.roundedCorners(pool, bitmap, this.radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}
