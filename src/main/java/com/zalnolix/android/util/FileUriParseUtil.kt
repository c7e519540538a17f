/*
 * Turns a content or file URI into a filesystem path string. getPath reads the MediaStore DATA
 * column for content URIs and takes uri.path for file URIs. For the app's own authority without
 * that column it hands off to parseOwnUri, which maps "cache/" onto SDCardManager's cache
 * directory. Any other scheme, a missing row or an empty path gives null.
 */
package com.zalnolix.android.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.zalnolix.android.sdcard.SDCardManager
import java.io.File

class FileUriParseUtil {
    companion object {
        fun getPath(context: Context, uri: Uri): String? {
            var path: String? = null
            val scheme = uri.scheme
            // Content URIs are resolved through the MediaStore DATA column. If the provider has no
            // such column, only the com.zalnolix.android authority falls back to parseOwnUri.
            if ("content" == scheme) {
                val data: String = MediaStore.Images.ImageColumns.DATA
                val projection = arrayOf(data)
                val cursor =
                    context.contentResolver.query(uri, projection, null, null, null)
                // use closes the cursor even if reading throws; a null cursor leaves path null.
                cursor?.use {
                    // With an empty result the column may exist but there is no row, so path stays
                    // null.
                    val hasRow = it.moveToFirst()
                    val columnIdx = it.getColumnIndex(projection[0])
                    if (columnIdx >= 0) {
                        if (hasRow) path = it.getString(columnIdx)
                    } else if (TextUtils.equals(uri.authority, "com.zalnolix.android")) {
                        path = parseOwnUri(uri)
                    }
                }
            } else if ("file" == scheme) {
                path = uri.path
            }
            // Null and empty paths both become null.
            return if (!TextUtils.isEmpty(path)) path.toString() else null
        }

        fun parseOwnUri(uri: Uri?): String? {
            return if (uri == null) {
                null
            } else {
                var path: String?
                if (TextUtils.equals(uri.authority, "com.zalnolix.android")) {
                    // With the app authority, the !! throws NullPointerException if the URI has no
                    // path.
                    val pathSegments = uri.path
                    // Replaces every case-sensitive "cache/": with cache path "/sd/c",
                    // "/cache/img.png" becomes "//sd/c/img.png", which File normalises to
                    // "/sd/c/img.png".
                    val realPath: String = pathSegments!!.replace(
                        "cache/",
                        SDCardManager.getCachePath() + File.separator, false
                    )
                    path = File(realPath).absolutePath
                } else {
                    // Other authorities return the raw URI path unchanged.
                    path = uri.path
                }
                path
            }
        }
    }
}
