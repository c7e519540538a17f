/*
 * Updates the number shown on the app icon's launcher badge. updateAppLaunchBadge chooses a route
 * by the lowercased device brand. For huawei or honor, it finds this package's launch activity
 * class and sends it, with the count, to a launcher content provider. The Xiaomi route is
 * separate: the caller passes in the Notification to be tagged. A failure on the Huawei route
 * clears a companion-level flag, so every later Huawei call in the process is skipped.
 */
package com.zalnolix.android.util

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import java.util.Locale

class AppLaunchBadgeUtils {
    companion object {
        /**
         * Starts true and is only ever set to false, by the first exception in setHuaWeiBadgeNum.
         * Nothing sets it back.
         */
        private var isSupportedBade: Boolean = true

        fun updateAppLaunchBadge(count: Int) {
            // Locale.US keeps the lowercasing independent of the device locale, so the exact
            // comparisons below hold. Any other brand makes this call a no-op.
            val deviceInfo = Build.BRAND.lowercase(Locale.US)
            if (deviceInfo == "huawei" || deviceInfo == "honor") {
                setHuaWeiBadgeNum(count)
            }
        }

        // 通过反射给小米通知设置角标数
        fun setXiaoMiBadgeNum(count: Int, notification: Notification) {
            try {
                // A missing field or method, or a failed invocation, is caught below and only
                // printed. The notification is then left untouched.
                val field = notification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = field.get(notification)
                val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                method.invoke(extraNotification, count)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun setHuaWeiBadgeNum(num: Int) {
            if (!isSupportedBade) return
            try {
                val context = BaseApplication.getInstance().applicationContext
                val launcherClassName = getLauncherClassName(context)
                // An empty name means the package has no launch intent or component, and the
                // provider is never called.
                if (!TextUtils.isEmpty(launcherClassName)) {
                    val bundle = Bundle()
                    bundle.putString("package", BaseApplication.getInstance().packageName)
                    bundle.putString("class", launcherClassName)
                    bundle.putInt("badgenumber", num)
                    BaseApplication.getInstance().contentResolver.call(
                        Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge",
                        null,
                        bundle
                    )
                }
            } catch (e: Exception) {
                // Set on any exception from the lookup or the provider call, including a device
                // without that provider.
                isSupportedBade = false
            }
        }

        private fun getLauncherClassName(context: Context): String {
            val launcherComponentName = getLauncherComponentName(context)
            return launcherComponentName?.className ?: ""
        }

        private fun getLauncherComponentName(context: Context): ComponentName? {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            return intent?.component
        }
    }
}
