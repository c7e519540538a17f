/*
 * Converts, shrinks, saves and inspects Android bitmaps through stateless companion functions.
 * compressShareBitmap scales an image to fit within 150 by 150 through scaleBitmap, then
 * compressByQuality encodes it to fit 32 KiB. displayImageSizeInfo reads the decode bounds and
 * EXIF orientation. For a rotated image it calls rotatingImageView and rewrites the file upright
 * before reporting the size in a BitmapInfo.
 */
package com.zalnolix.android.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import androidx.exifinterface.media.ExifInterface
import com.zalnolix.android.sdcard.SDCardManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class BitmapTools {
    companion object {
        /**
         * Encodes as PNG, where the quality argument has no effect. Recycling happens only after
         * the buffer is filled, so the returned bytes stay valid, but a caller passing true must
         * not reuse bmp afterwards.
         */
        fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
            val output = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            if (needRecycle) {
                bmp.recycle()
            }
            val result = output.toByteArray()
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        fun compressShareBitmap(shareBitmap: Bitmap): ByteArray {
            // A side of 150 or more triggers scaling by the smaller ratio, so both sides end at
            // most 150. For example, 300x200 gets min(0.5, 0.75) = 0.5 and becomes 150x100, while
            // 150x100 gets ratio 1 and keeps its size.
            if (shareBitmap.width >= 150 || shareBitmap.height >= 150) {       //缩放
                val fr = Math.min((150f) / shareBitmap.width, (150f) / shareBitmap.height)
                val resizeBmp = scaleBitmap(shareBitmap, fr)
                return compressByQuality(resizeBmp)
            } else {
                return compressByQuality(shareBitmap)
            }
        }

        /**
         * Returns the quality-100 PNG output when it fits within maxByteSize. Otherwise it shrinks
         * as JPEG, since PNG ignores quality, and returns the quality-0 output when even that is
         * not below the limit.
         */
        private fun compressByQuality(src: Bitmap, maxByteSize: Long = 32 * 1024L): ByteArray {
            val bos = ByteArrayOutputStream()
            var quality = 100
            src.compress(Bitmap.CompressFormat.PNG, quality, bos)
            if (bos.size() <= maxByteSize) {
                return bos.toByteArray()
            }
            bos.reset()

            src.compress(Bitmap.CompressFormat.JPEG, 0, bos)
            if (bos.size() >= maxByteSize) {
                return bos.toByteArray()
            }
            // Binary search over JPEG quality 0..100. An encoding above the limit moves end below
            // mid, and a smaller one moves start above mid. An exact match stops at once, with bos
            // holding that encoding.
            var start = 0
            var end = quality
            var mid = 0
            while (start < end) {
                mid = (start + end) / 2
                bos.reset()
                src.compress(Bitmap.CompressFormat.JPEG, mid, bos)
                val size = bos.size().toLong()
                if (size == maxByteSize) {
                    break
                } else if (size > maxByteSize) {
                    end = mid - 1
                } else {
                    start = mid + 1
                }
            }
            // bos still holds the last mid encoding. When that last step found it too large, the
            // image is encoded again at quality start.
            if (end == mid - 1) {
                bos.reset()
                src.compress(Bitmap.CompressFormat.JPEG, start, bos)
            }
            return bos.toByteArray()
        }

        /**
         * Both axes use the same ratio, and filter false samples without smoothing.
         */
        private fun scaleBitmap(origin: Bitmap, ratio: Float): Bitmap {
            val width = origin.width
            val height = origin.height
            val matrix = Matrix()
            matrix.preScale(ratio, ratio)
            val newBm = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
            if (newBm == origin) {
                return newBm
            }
            return newBm
        }

        /**
         * 根据bitmap创建一个缓存图片本地路径
         * @param   fileName
         * @param   bitmap
         */
        fun saveBitmapAsFile(fileName: String, bitmap: Bitmap): String? {
            // Writes into the directory from SDCardManager.getCachePath() and overwrites any file
            // with the same name. An open or write failure is logged and returns null instead of a
            // path.
            val saveFile = File(SDCardManager.getCachePath(), fileName)
            var fout: FileOutputStream? = null
            try {
                fout = FileOutputStream(saveFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
                fout.flush()
                fout.close()
                return saveFile.absolutePath
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                fout?.close()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                fout?.close()
                return null
            }
        }

        /**
         * 获取图片的宽高信息
         * @param   path
         */
        fun displayImageSizeInfo(path: String): BitmapInfo? {
            try {
                var options = BitmapFactory.Options()
                // A bounds-only decode fills outWidth, outHeight and outMimeType without
                // allocating pixels. These raw sizes are reported whenever the EXIF read fails.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                var outMimeType = options.outMimeType
                var isGif = !TextUtils.isEmpty(outMimeType) && TextUtils.equals("image/gif", outMimeType)
                var width = options.outWidth
                var height = options.outHeight
                // 判断图片旋转方向
                var rotateAngle = 0
                try {
                    var rotateStatus = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    // Quarter-turn tags swap the sides to describe the image as displayed, so a
                    // 4000x3000 file tagged ROTATE_90 reports 3000x4000 with angle 90. A 180 tag
                    // keeps the sides, and mirrored or unknown tags leave the angle at 0.
                    when (rotateStatus) {
                        ExifInterface.ORIENTATION_NORMAL -> width = options.outWidth
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            width = options.outHeight
                            height = options.outWidth
                            rotateAngle = 90
                        }
                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            width = options.outWidth
                            height = options.outHeight
                            rotateAngle = 180
                        }
                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            width = options.outHeight
                            height = options.outWidth
                            rotateAngle = 270
                        }
                    }
                } catch(ioEx: Exception) {
                    width = options.outWidth
                    height = options.outHeight
                    ioEx.printStackTrace()
                }
                // A non-zero angle decodes the full bitmap, rotates it and overwrites the original
                // path as a quality-100 JPEG. The pixels end up upright under the same name. A
                // FileNotFoundException here is only logged, and the info is still returned.
                if (rotateAngle > 0) {
                    options.inJustDecodeBounds = false
                    var bitmap = BitmapFactory.decodeFile(path, options)
                    bitmap = rotatingImageView(rotateAngle, bitmap)
                    try {
                        FileOutputStream(path).use { saveFile ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveFile)
                            saveFile.flush()
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
                return BitmapInfo(path, width, height, isGif, outMimeType)
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
        }
        /**
         * 旋转图片
         *
         * @param angle
         * 旋转角度
         * @param bitmap
         * 图片源
         * @return Bitmap 图片
         */
        fun rotatingImageView(angle: Int, bitmap: Bitmap):Bitmap {
            //旋转图片 动作
            var matrix = Matrix()
            // With filter true the rotated pixels are smoothed, and at 90 or 270 degrees the
            // output width and height are the source's swapped.
            matrix.postRotate(angle.toFloat())
            // 创建新的图片
            return Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true)
        }

        /**
         * 读取图片属性：旋转的角度
         *
         * @param path
         * 图片绝对路径
         * @return degree旋转的角度
         */
        fun readPictureDegree(path:String?): Int {
            // Only an IOException from reading EXIF is caught, and it yields 0. A null path fails
            // at the non-null assertion instead. Normal and mirrored tags also give 0.
            var degree = 0;
            try {
                ExifInterface.BITS_PER_SAMPLE_RGB
                var exifInterface = ExifInterface(path!!);
                var rotateStatus = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                when (rotateStatus) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90;
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180;
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270;
                }
            } catch (e:IOException) {
                e.printStackTrace();
            }
            return degree;
        }

        /**
         * When built by displayImageSizeInfo, width and height are the displayed,
         * orientation-corrected size. isPicture accepts only image/jpeg, image/jpg and image/png,
         * so a GIF or an empty type is not a picture.
         */
        class BitmapInfo(val path: String, var width: Int, var height: Int, val gifBitmap: Boolean = false, val outMimeType: String) {

            /**
             * 宽/高比例
             */
            fun dimensionRatio(): Float {
                // A zero height returns 0 instead of dividing. Otherwise it returns width over
                // height, so 400x200 gives 2.0.
                if (height == 0) return 0f
                return width / (height * 1.0f)
            }

            val isGif: Boolean get() = gifBitmap

            /**
             * 是否为图片
             */
            val isPicture: Boolean get() = !TextUtils.isEmpty(outMimeType) && (TextUtils.equals("image/jpeg", outMimeType) || TextUtils.equals("image/png", outMimeType) || TextUtils.equals("image/jpg", outMimeType))

        }
    }
}
