/*
 * Saves a remote image into the public DCIM folder and tells the caller whether it worked.
 * downLoadImageFile checks storage permissions on API 23 and above, then either calls
 * startDownLoadTask or asks the supplied AndroidPermissionImpl to request them, in which case
 * nothing is downloaded in that call. startDownLoadTask fetches the file through Glide on the IO
 * dispatcher and copies it under a timestamped name. It then reports success or failure through
 * SaveBitmapCallback on the main thread and asks the media scanner to index the file. The IO and
 * Main blocks share the targetFile variable, set in the first and read in the second.
 */
package com.zalnolix.android.util

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Environment.DIRECTORY_DCIM
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.zalnolix.android.permission.AndroidPermissionImpl
import com.zalnolix.android.permission.AndroidPermissionUtil
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownImageTask {
    /**
     * One array is passed both to the permission check and to the permission request.
     */
    private val requestAndroidPermissions = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE
    )

    fun downLoadImageFile(imageUrl : String?, activity: Activity, callback: SaveBitmapCallback? = null, androidPermissionImpl: AndroidPermissionImpl) {
        // The runtime storage permission is checked from API 23 on. Otherwise the download
        // starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AndroidPermissionUtil.checkAllPermission(activity, requestAndroidPermissions)) {
                startDownLoadTask(imageUrl, activity, callback)
            } else {
                // No download starts on this path, so once permission is granted the caller has to
                // call downLoadImageFile or startDownLoadTask again.
                androidPermissionImpl.requestAndroidPermission(requestAndroidPermissions, READ_WRITE_PERMISSION_REQUEST_CODE)
                //需要提示用户开启权限
                androidPermissionImpl.requestAndroidPermission(WRITE_EXTERNAL_STORAGE, READ_WRITE_PERMISSION_REQUEST_CODE)
            }
        } else {
            startDownLoadTask(imageUrl, activity, callback)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun startDownLoadTask(imageUrl : String?, activity: Activity, callback: SaveBitmapCallback? = null) {
        print("startDownLoadTask:$imageUrl")
        // The name is built on the calling thread before launching. The suffix is the current
        // wall-clock time in milliseconds, and the name always ends in .jpg whatever the source format.
        val pictureName = "${FileUtils.getUrlContrainFileName(imageUrl)}${System.currentTimeMillis()}" + ".jpg"
        // Declared outside the coroutine so the Main block sees what the IO block set; for
        // example, a base name "cat" at 1234 ms gives DCIM/cat1234.jpg.
        var targetFile : File? = null
        // Launched in GlobalScope, so the work is not cancelled together with the activity.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // submit().get() blocks this IO thread until Glide has the file on disk.
                val imageFile: File = try {
                    Glide.with(activity)
                        .download(imageUrl)
                        .submit().get()
                } catch (e: Exception) {
                    // This returns only from withContext, so the Main block below still runs, with
                    // targetFile still null.
                    return@withContext
                }
                val path: String =
                    Environment.getExternalStoragePublicDirectory(DIRECTORY_DCIM).absolutePath
                // Creates the DCIM folder if it is missing; an existing folder is left as it is.
                File(path).mkdirs()
                targetFile = File(path + File.separator + pictureName)
                // Removes any file with the same name before copying.
                if (targetFile?.exists() == true) {
                    targetFile?.delete()
                }
                targetFile?.let { FileUtils.copy(imageFile, it) }
            }
            // This runs only after the IO block finishes. If the download fails, targetFile stays
            // null and failure is reported.
            withContext(Dispatchers.Main) {
                if (targetFile == null) {
                    callback?.saveImageFailure()
                }
                targetFile?.let { target ->
                    if(target.exists()) {
                        callback?.saveImageSuccess()
                    } else {
                        callback?.saveImageFailure()
                    }
                    // 通知媒体库扫描新保存的图片
                    val fileExtension : String = MimeTypeMap.getFileExtensionFromUrl(target.absolutePath)
                    // The type comes from the target's extension, always jpg here;
                    // getMimeTypeFromExtension returns null for unknown extensions, and no
                    // listener is passed, so the scan result is not observed.
                    val fileExtensionType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                    MediaScannerConnection.scanFile(activity, arrayOf(
                        target.absolutePath
                    ), arrayOf(
                        fileExtensionType
                    ),
                        null
                    )
                }
            }
        }
    }

    val READ_WRITE_PERMISSION_REQUEST_CODE = 1000
    /**
     * Renamed on the JVM because the property's own getter already uses the name
     * getREAD_WRITE_PERMISSION_REQUEST_CODE; both return 1000.
     */
    @JvmName("readWritePermissionRequestCode")
    fun getREAD_WRITE_PERMISSION_REQUEST_CODE() = READ_WRITE_PERMISSION_REQUEST_CODE
}
