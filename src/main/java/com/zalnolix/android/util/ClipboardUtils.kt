/*
 * Puts plain text on the system clipboard through the application's ClipboardManager; copyText
 * makes the same call.
 */
package com.zalnolix.android.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zalnolix.android.BaseApplication

/**
 * 复制文本到剪贴板
 */
object ClipboardUtils {

    @JvmStatic
    fun copy(label: CharSequence, text: CharSequence) {
        // If the service is not a ClipboardManager, nothing is copied.
        val clipboard = BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    @JvmStatic
    fun copyText(label: CharSequence, text: CharSequence) = copy(label, text)
}
