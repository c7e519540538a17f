/*
 * Saves an existing image or video file into the system media store and announces it to the media
 * scanner. Each save method builds a metadata row with its content-values helper and inserts it
 * into the external images or video collection. Only on Android 10 or newer, with a target SDK of
 * 10 or newer, it then streams the file's bytes into the new entry through copyFile, deleting the
 * entry if that copy fails. Both save methods then send a scan broadcast and report success as a
 * Boolean, turning caught exceptions into false.
 */
package com.zalnolix.android.app.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileSaveUtils {

    /**
     * 保存图片
     * @param imageFile [imageFile] 图片文件路径
     */
    fun saveImgToSystemAlbum(imageFile: String?, context: Context): Boolean {
        // A null imageFile makes the File constructor throw, and the catch below turns that into
        // false.
        return try {
            val resolver: ContentResolver = context.contentResolver
            val values: ContentValues = getImageContentValues(
                File(imageFile),
                System.currentTimeMillis()
            )
            // Before Android 10 the result of insert is not checked, so the method returns true
            // whenever no exception is thrown.
            val insertedImageUri: Uri? = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            // Both the device and the app's target SDK must be Q or newer; otherwise nothing is
            // copied and the inserted row relies on its DATA path alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                // If insert returned null the stream is null too, so the method returns false
                // without attempting a delete.
                val outputStream: OutputStream? = insertedImageUri?.let { resolver.openOutputStream(it) }
                if (outputStream == null || !copyFile(imageFile!!, outputStream)) {
                    insertedImageUri?.let { resolver.delete(it, null, null) }
                    return false
                }
            }
            val intent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // This scan broadcast names the source file path, not the inserted content URI.
            val uriFile: Uri = Uri.fromFile(File(imageFile))
            intent.setData(uriFile)
            context.sendBroadcast(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Builds the metadata row for an image insert. The single paramLong value fills the taken,
     * modified and added times, and the MIME type is always image/jpeg whatever the file
     * extension. SIZE comes from File.length, which is 0 for a missing file.
     */
    fun getImageContentValues(paramFile: File, paramLong: Long): ContentValues {
        val localContentValues = ContentValues()
        localContentValues.put(MediaStore.Images.Media.TITLE, paramFile.getName())
        localContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, paramFile.getName())
        localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        localContentValues.put(MediaStore.Images.Media.DATE_TAKEN, paramLong)
        localContentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, paramLong)
        localContentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, paramLong)
        localContentValues.put(MediaStore.Images.ImageColumns.ORIENTATION, 0)
        localContentValues.put(MediaStore.Images.ImageColumns.DATA, paramFile.getAbsolutePath())
        localContentValues.put(MediaStore.Images.Media.SIZE, paramFile.length())
        return localContentValues
    }


    /**
     * 保存视频
     * @param videoFile [videoFile] 视频文件路径
     */
    fun saveVideoToSystemAlbum(videoFile: String, context: Context): Boolean {
        return try {
            val resolver: ContentResolver = context.contentResolver
            val values: ContentValues = getVideoContentValues(
                File(videoFile),
                System.currentTimeMillis()
            )
            val external: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val insertedVideoUri: Uri? = resolver.insert(external, values)
            // Unlike the image path, a failed insert stops here before any copy or broadcast.
            if (insertedVideoUri == null) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                // An IOException while opening or copying deletes the new entry; any other
                // exception falls to the outer catch.
                try {
                    val outputStream: OutputStream? =
                        context.contentResolver.openOutputStream(insertedVideoUri)
                    if (outputStream == null || !copyFile(videoFile, outputStream)) {
                        resolver.delete(insertedVideoUri, null, null)
                        return false
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    resolver.delete(insertedVideoUri, null, null)
                    return false
                }
            }
            // Here the scan broadcast carries the inserted content URI rather than the file path.
            val scanIntent: Intent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertedVideoUri)
            context.sendBroadcast(scanIntent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Same layout as getImageContentValues, but with video columns, a fixed video/mp4 MIME type
     * and no orientation column.
     */
    fun getVideoContentValues(paramFile: File, paramLong: Long): ContentValues {
        val localContentValues: ContentValues = ContentValues()
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName())
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName())
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong)
        localContentValues.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, paramLong)
        localContentValues.put(MediaStore.Video.VideoColumns.DATE_ADDED, paramLong)
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath())
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length())
        return localContentValues
    }


    /**
     * 通过文件路径复制文件
     * @param oldPath [oldPath] 文件路径
     * @param out [out] 文件输出流
     */
    fun copyFile(oldPath: String, out: OutputStream): Boolean {
        // Returns true only when oldPath exists and every byte has been written to out; a missing
        // file returns false without throwing.
        var inStream: InputStream? = null
        try {
            val oldFile = File(oldPath)
            if (oldFile.exists()) { // 文件存在时
                inStream = FileInputStream(oldPath) // 读入原文件
                val buffer = ByteArray(1444)
                var byteRead = 0
                var bytesum = 0
                // read returns -1 at end of file, otherwise the count it filled, so each pass
                // writes exactly byteRead bytes; bytesum only totals them for the printed
                // progress.
                while (inStream.read(buffer).also { byteRead = it } != -1) {
                    bytesum += byteRead // 字节数 文件大小
                    println(bytesum)
                    out.write(buffer, 0, byteRead)
                }
                inStream.close()
                // out is closed here and in every other case, so the caller's stream is finished
                // after this call.
                out.close()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit, including after the successful return; close failures are only
            // printed and do not change the result.
            try { inStream?.close() } catch (e: IOException) { e.printStackTrace() }
            try { out.close() } catch (e: IOException) { e.printStackTrace() }
        }
        return false
    }


}
