/*
 * Checks whether the app may post notifications and opens its notification settings, raising
 * trackingUserProperty on the way so the state can be reported later.
 */
package com.zalnolix.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限
 */
object NotificationUtils {

    /**
     * 打开过通知设置后为 true, 页面离开时据此上报一次通知状态
     */
    var trackingUserProperty = false

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * "on" 或 "off"
     */
    @JvmStatic
    fun getNotificationStatus(context: Context): String = if (isNotificationEnabled(context)) "on" else "off"

    /**
     * 打开本应用的通知设置页
     */
    @JvmStatic
    fun gotoSetAppNotificationSetting(context: Context) {
        // Set before either screen is started, so it is true even when the first intent fails.
        trackingUserProperty = true
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If the notification settings screen cannot be started, the app details screen opens
        // instead; an exception from that second call is not caught.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
