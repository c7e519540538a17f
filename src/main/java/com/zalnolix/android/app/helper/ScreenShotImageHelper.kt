/*
 * Captures an activity's window as a shrunken bitmap for use as a blurred background. The bitmap
 * is held in memory through a weak reference and, when storage writing is allowed, also written to
 * a file on a background coroutine. The file is then passed to the media scanner on the main
 * thread. getScreenBlurBg prefers the in-memory bitmap and falls back to decoding the cached file,
 * so generateScreenBlurBg must run first for either source to hold anything.
 */
package com.zalnolix.android.app.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.media.BitmapTools
import com.zalnolix.android.permission.AndroidPermissionUtil
import com.zalnolix.android.sdcard.SDCardManager

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * 描述：截屏后模糊图片操作类
 */
object ScreenShotImageHelper {

    /**
     * getBitmapWithDisk reads this name from SDCardManager's cache path when the in-memory bitmap
     * is gone.
     */
    const val fileName = "screen_blur.jpg"
    /**
     * The weak reference lets the garbage collector reclaim the bitmap, which is why readers must
     * allow for a null result.
     */
    var bitmapReference: WeakReference<Bitmap>? = null

    /**
     * scale divides both sides of the window and must be positive. The default of 20 turns a
     * 1080×1920 window into 54×96.
     */
    fun generateScreenBlurBg(activity: Activity, scale: Int = 20) {
        // With no window there is nothing to draw, so neither the cache nor the file is updated.
        if (activity.window == null)
            return
        val view = activity.window.decorView
        val originBitmap = getBitmapFromView(view, scale)
        bitmapReference = WeakReference(originBitmap)
        // Below API 23 write access is granted at install time. On later versions the file is
        // written only if the permission is already held, otherwise only the weak in-memory copy
        // exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            saveBitmapForDisk(originBitmap, activity)
        } else if (AndroidPermissionUtil.checkAllPermission(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            saveBitmapForDisk(originBitmap, activity)//异步存到本地
        }
    }

    /**
     * Returns the in-memory bitmap if it has not been collected. Otherwise returns whatever the
     * cache file decodes to, or null.
     */
    fun getScreenBlurBg(): Bitmap? {
        bitmapReference?.get()?.let {
            return it
        } ?: return getBitmapWithDisk()

    }

    private fun saveBitmapForDisk(bitmap: Bitmap, activity: Activity?) {
        // Written on the IO dispatcher and read on Main. The two withContext blocks run one after
        // the other inside the coroutine, so the read sees the saved path.
        var saveFilePath = ""
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                saveFilePath = BitmapTools.saveBitmapAsFile(fileName, bitmap).orEmpty()//保存到本地
            }
            withContext(Dispatchers.Main) {
                // Skips the scan once the activity is destroyed, because the scan callback would
                // broadcast through it.
                if (activity?.destroyed() == true)
                    return@withContext
                // orEmpty above turns a failed save into "", so no scan is requested then.
                if (!TextUtils.isEmpty(saveFilePath)) {
                    MediaScannerConnection.scanFile(HSApplication.getInstance(), arrayOf(saveFilePath), null, { path, uri ->
                        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        mediaScanIntent.data = uri
                        activity?.sendBroadcast(mediaScanIntent)
                    })
                }
            }
        }
    }

    private fun getBitmapWithDisk(): Bitmap? {
        return try {
            // use closes the stream even when decoding fails. decodeStream returns null for data
            // it cannot decode.
            FileInputStream(File(SDCardManager.getCachePath(), fileName)).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun getBitmapFromView(view: View, scale: Int): Bitmap {
        //Define a bitmap with the same size as the view
        val originWidth = view.width
        val originHeight = view.height
        // The full-size bitmap matches the view's current measured size, so the view must already
        // be laid out with non-zero width and height.
        val returnedBitmap = Bitmap.createBitmap(originWidth, originHeight, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return Bitmap.createScaledBitmap(returnedBitmap, originWidth / scale, originHeight / scale, false)
    }

}
