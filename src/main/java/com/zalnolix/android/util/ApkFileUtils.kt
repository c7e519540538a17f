package com.zalnolix.android.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装下载好的 apk
 */
object ApkFileUtils {

    /**
     * Opens the system installer for the file, shared through the app's FileProvider
     * ("com.zalnolix.android"). A missing file does nothing.
     */
    @JvmStatic
    fun installAPk(context: Context, apkFile: File) {
        if (!apkFile.exists()) return
        val uri = FileProvider.getUriForFile(context, "com.zalnolix.android", apkFile)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
