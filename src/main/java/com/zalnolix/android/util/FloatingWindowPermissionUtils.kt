/*
 * Reports whether the app may draw overlay windows, as a Boolean from checkFloatPermission or as
 * "on"/"off" text from getFloatPermissionStatus, which also maps any exception to "off".
 */
package com.zalnolix.android.util

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager

/**
 * 悬浮窗权限
 */
class FloatingWindowPermissionUtils {
    companion object {
        fun getFloatPermissionStatus(context: Context): String {
            var status = "off"
            try {
                if (checkFloatPermission(context)) {
                    status = "on"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return status
        }

        fun checkFloatPermission(context: Context): Boolean {
            // Android6.0以下全部默认为允许
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }
            // From Android 8.1 on, Settings.canDrawOverlays alone decides; on 6.0 to 8.0 a false
            // answer falls through to the probe below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                return Settings.canDrawOverlays(context)
            }
            if (Settings.canDrawOverlays(context)) {
                return true
            }
            // 尝试添加一个悬浮视图来判断是否有权限
            try {
                // Probes by adding and removing a zero-size, untouchable, unfocusable overlay
                // view: addView throws when the overlay is refused, which leads to false, so
                // reaching removeView means the window was accepted and true is returned.
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (windowManager != null) {
                    val view = View(context)
                    val params: WindowManager.LayoutParams = WindowManager.LayoutParams(
                        0,
                        0,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT
                    )
                    view.layoutParams = params
                    windowManager.addView(view, params)
                    windowManager.removeView(view)
                    return true
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }
    }
}
