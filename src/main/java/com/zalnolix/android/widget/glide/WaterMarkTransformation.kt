/*
 * Copies a Glide-loaded bitmap and paints the text and logo into the copy's bottom-right corner,
 * sized from the bitmap's width. Drawing works leftward from the right margin: the text goes
 * first, then the logo just left of it. The id string, built from the text and the logo's
 * generation id, feeds the disk cache key, equals and hashCode, so instances with the same text
 * and logo count as one transformation in Glide's caches.
 */
package com.zalnolix.android.widget.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation

/**
 * Draws the watermark text (and the logo before it, when given) at the bottom right of a picture,
 * in white with a soft shadow, sized to the picture's width. No text and no logo: the picture is
 * left as it is.
 */
class WaterMarkTransformation(
    private val watermark: String?,
    private val typeface: Typeface?,
    private val markLogoBitmap: Bitmap?
) : BitmapTransformation() {

    /**
     * Kotlin string templates write a null watermark or a null logo as "null" here.
     */
    private val id = "com.zalnolix.android.widget.glide.WaterMarkTransformation:$watermark:${markLogoBitmap?.generationId}"

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Glide gets back the very bitmap it passed in when there is nothing to draw.
        if (watermark.isNullOrEmpty() && markLogoBitmap == null) return toTransform
        // Canvas needs a mutable bitmap, so drawing goes into an ARGB_8888 copy and the input
        // stays untouched. copy returns null when the conversion or allocation fails, and the
        // picture is then returned without a mark.
        val result = toTransform.copy(Bitmap.Config.ARGB_8888, true) ?: return toTransform
        val canvas = Canvas(result)
        // For a 1080 px wide picture: textSize 38.6 px and margin 30.9 px.
        val textSize = result.width / 28f
        val margin = textSize * 0.8f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            alpha = 220
            this.textSize = textSize
            typeface?.let { this.typeface = it }
            // The shadow has a radius of textSize/6 and no offset, so it forms a soft dark halo
            // that keeps the white readable on light pictures.
            setShadowLayer(textSize / 6f, 0f, 0f, Color.argb(120, 0, 0, 0))
        }
        // right is the right edge for the next item drawn; it moves left after each one.
        var right = result.width - margin
        val baseline = result.height - margin
        if (!watermark.isNullOrEmpty()) {
            val textWidth = paint.measureText(watermark)
            // drawText takes the left x, so subtracting the measured width makes the text end
            // exactly at right.
            canvas.drawText(watermark, right - textWidth, baseline, paint)
            // Leaves a gap of textSize/3 (about 12.9 px at 1080 px width) before the logo.
            right -= textWidth + textSize / 3f
        }
        markLogoBitmap?.let { logo ->
            val logoHeight = textSize * 1.2f
            // Keeps the logo's aspect ratio; a 200 x 100 logo at textSize 38.6 becomes 92.6 x 46.3
            // px. coerceAtLeast(1) avoids dividing by a zero height.
            val logoWidth = logoHeight * logo.width / logo.height.coerceAtLeast(1)
            // The logo's bottom sits 0.2 textSize below the text baseline.
            val top = baseline - logoHeight + textSize * 0.2f
            // A null source rect scales the whole logo into the target rect; the paint's alpha of
            // 220 also applies to it.
            canvas.drawBitmap(logo, null, Rect((right - logoWidth).toInt(), top.toInt(), right.toInt(), (top + logoHeight).toInt()), paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // CHARSET is the charset that Glide's Key declares for cache-key bytes.
        messageDigest.update(id.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is WaterMarkTransformation && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
