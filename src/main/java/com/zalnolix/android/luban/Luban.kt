package com.zalnolix.android.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Compresses a picture before upload: the picture is cut as its CompressConfig says (to the crop
 * made in the story editor, or centred to the target width/height ratio), its longer side is
 * brought down to at most 2560 px and it is written as JPEG (PNG when alpha is kept and the config
 * doesn't ask for JPEG) into the target directory. A picture smaller than ignoreBy KB that needs no
 * cut is returned as it is.
 */
class Luban private constructor(private val builder: Builder) {

    companion object {
        private const val MAX_SIDE = 2560
        private const val QUALITY = 80
        private val EXECUTOR = Executors.newSingleThreadExecutor()
        private val MAIN = Handler(Looper.getMainLooper())

        @JvmStatic
        fun with(context: Context) = Builder(context)
    }

    class Builder(internal val context: Context) {
        internal var path: String = ""
        internal var focusAlpha = false
        internal var targetDir: String? = null
        internal var compressConfig: CompressConfig? = null
        internal var renameListener: OnRenameListener? = null
        internal var ignoreSizeKb = 100
        internal var compressListener: OnCompressListener? = null

        fun load(path: String) = apply { this.path = path }

        fun setFocusAlpha(focusAlpha: Boolean) = apply { this.focusAlpha = focusAlpha }

        fun setTargetDir(targetDir: String?) = apply { this.targetDir = targetDir }

        fun putCompressConfig(compressConfig: CompressConfig?) = apply { this.compressConfig = compressConfig }

        fun setRenameListener(listener: OnRenameListener?) = apply { this.renameListener = listener }

        fun ignoreBy(sizeKb: Int) = apply { this.ignoreSizeKb = sizeKb }

        fun setCompressListener(listener: OnCompressListener?) = apply { this.compressListener = listener }

        fun launch() = Luban(this).launch()
    }

    private fun launch() {
        val listener = builder.compressListener
        MAIN.post { listener?.onStart() }
        EXECUTOR.execute {
            try {
                val file = compress()
                MAIN.post { listener?.onSuccess(file) }
            } catch (e: Throwable) {
                MAIN.post { listener?.onError(e) }
            }
        }
    }

    private fun compress(): File {
        val source = File(builder.path)
        require(source.exists()) { "file not found: ${builder.path}" }
        val config = builder.compressConfig
        val needsCut = config?.uCropOption != null || (config?.dimensionRatio ?: 0f) > 0f
        if (!needsCut && source.length() <= builder.ignoreSizeKb * 1024L) {
            return source
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        require(bounds.outWidth > 0 && bounds.outHeight > 0) { "not a picture: ${builder.path}" }
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(source.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalStateException("cannot decode ${builder.path}")
        var bitmap = cut(decoded, config)
        val longer = max(bitmap.width, bitmap.height)
        if (longer > MAX_SIDE) {
            val scale = MAX_SIDE.toFloat() / longer
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).roundToInt(), (bitmap.height * scale).roundToInt(), true)
        }
        val png = builder.focusAlpha && bitmap.hasAlpha() && config?.autoRatioJPEG != true
        val dir = File(builder.targetDir ?: builder.context.cacheDir.absolutePath).apply { mkdirs() }
        val name = builder.renameListener?.rename(source.name) ?: "luban_${System.currentTimeMillis()}.${if (png) "png" else "jpg"}"
        val target = File(dir, name)
        FileOutputStream(target).use { out ->
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, out)
        }
        return target
    }

    /**
     * The crop of the story editor is given in the pixels of the picture it showed
     * (croppedTargetImageWidth wide); without one, a target ratio cuts the centre.
     */
    private fun cut(bitmap: Bitmap, config: CompressConfig?): Bitmap {
        val crop = config?.uCropOption
        if (crop != null && crop.croppedTargetImageWidth > 0) {
            val scale = bitmap.width / crop.croppedTargetImageWidth
            val left = (crop.cropOffsetX * scale).roundToInt().coerceIn(0, bitmap.width - 1)
            val top = (crop.cropOffsetY * scale).roundToInt().coerceIn(0, bitmap.height - 1)
            val width = (crop.croppedImageWidth * scale).roundToInt().coerceIn(1, bitmap.width - left)
            val height = (crop.croppedImageHeight * scale).roundToInt().coerceIn(1, bitmap.height - top)
            return Bitmap.createBitmap(bitmap, left, top, width, height)
        }
        val ratio = config?.dimensionRatio ?: 0f
        if (ratio > 0f) {
            val current = bitmap.width.toFloat() / bitmap.height
            if (current > ratio) {
                val width = min(bitmap.width, (bitmap.height * ratio).roundToInt())
                return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, 0, width, bitmap.height)
            } else if (current < ratio) {
                val height = min(bitmap.height, (bitmap.width / ratio).roundToInt())
                return Bitmap.createBitmap(bitmap, 0, (bitmap.height - height) / 2, bitmap.width, height)
            }
        }
        return bitmap
    }
}
