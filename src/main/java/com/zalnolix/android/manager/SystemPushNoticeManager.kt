/*
 * Prompts the user to turn notifications on at most once per 30-day window, measured with server
 * time. checkSystemPushNoticePermission returns early when notifications are already on. It then
 * asks enablePushPermissionDialog whether the window has passed, which also records the current
 * time as the last prompt. After that it shows a non-cancelable dialog on the top activity, either
 * at once or after a delay. Tapping either dialog button records the time again. Separately, a
 * channel check opens that channel's settings screen when it is blocked on Android O and later.
 */
package com.zalnolix.android.manager

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.widget.Toast
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.util.NotificationUtils
import com.zalnolix.android.widget.dialog.PushPermissionDialog

object SystemPushNoticeManager {

    /**
     * Preference key under which the last prompt time, in server milliseconds, is stored.
     */
    private const val checkPermissionTimely ="com.zalnolix.android.manager.SystemPushNotice"
    private var SHARE_PREFERENCES_NAME = "prefence_push_notice"
    private var pushPermissionDialog: PushPermissionDialog? = null

    /**
     * A Handler built without a looper binds to the thread that first touches this object, and
     * delayed dialogs are posted there.
     */
    private val handler = Handler()

    /**
     * Reads 0 when nothing is stored yet, which yields a very large day gap and so allows the
     * first prompt.
     */
    private val pushNoticeTime: Long
        get() = BaseApplication.getInstance().getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getLong(checkPermissionTimely, 0L)

    fun cachePushNoticeTime() =
        BaseApplication.getInstance().getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putLong(checkPermissionTimely, ServiceTimeManager.getServiceTime()).apply()

    /**
     * 检查系统推送消息权限
     */
    fun checkSystemPushNoticePermission(delayTime: Long = 0) {
        if (NotificationUtils.isNotificationEnabled(BaseApplication.getInstance())) {
            return
        }

        // This check records the prompt time as a side effect, so it must run only when a dialog
        // is really wanted.
        if (!enablePushPermissionDialog()) {
            return
        }

        // Delays under 1000 ms are ignored and the dialog shows at once.
        if (delayTime >= 1000)
            handler.postDelayed({ showPushPermissionDialog(checkPermissionTimely) }, delayTime)
        else
            showPushPermissionDialog(checkPermissionTimely)
    }

    /**
     * 检查渠道通道是否开启
     */
    fun checkPushNoticeChannelIsOpen(channelId: String = "com.android.edge.channel.setting") {
        val activity = ActivityManager.getTopActivity() ?: return

        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(channelId)
            val maxImportance = NotificationManager.IMPORTANCE_NONE
            // IMPORTANCE_NONE means the user has blocked this channel.
            if (channel.importance == maxImportance) {
                // 没打开通道
                val intent = Intent()
                intent.action = "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", channel.id)
                activity.startActivity(intent)

                val toast = Toast.makeText(activity, "打开渠道通知，第一时间收到消息!", Toast.LENGTH_SHORT)
                toast.show()
                VdsAgent.showToast(toast)
            }
        }
    }

    /**
     * 展示推送权限dialog
     */
    fun showPushPermissionDialog(key: String) {
        // Any visible dialog is dismissed first, so the steps below decide afresh whether to show
        // it.
        if (this.pushPermissionDialog != null && pushPermissionDialog!!.isShowing) {
            pushPermissionDialog!!.dismiss()
        }

        val activity = ActivityManager.getTopActivity() ?: return

        if (NotificationUtils.isNotificationEnabled(activity))
            return

        // The dialog is reused while the top activity stays the same, and rebuilt for a new one.
        if (pushPermissionDialog == null || pushPermissionDialog!!.ownerActivity !== activity) {
            pushPermissionDialog = PushPermissionDialog(activity)
            pushPermissionDialog!!.setOwnerActivity(activity)
            pushPermissionDialog!!.setCancelable(false)
            // Buttons are bound on every show. Both dismiss and record the time, and the positive
            // one also opens the app's notification settings.
            pushPermissionDialog!!.setOnShowListener {
                if (pushPermissionDialog != null) {
                    pushPermissionDialog!!.setPositiveButton("去设置") { dialog, _ ->
                        dialog.dismiss()
                        NotificationUtils.gotoSetAppNotificationSetting(activity)
                        cachePushNoticeTime()
                    }
                }

                pushPermissionDialog?.setNegativeButton { dialog, _ -> dialog.dismiss();cachePushNoticeTime() }
            }
        }

        if (!pushPermissionDialog!!.isShowing) {
            pushPermissionDialog!!.show()
            VdsAgent.showDialog(pushPermissionDialog)
        }
    }

    /**
     * 距上次提示超过30天且未开启通知时，允许展示推送权限dialog
     */
    fun enablePushPermissionDialog(): Boolean {
        val currentTime = ServiceTimeManager.getServiceTime()
        val pushNoticeTime = pushNoticeTime
        val distanceTime = currentTime - pushNoticeTime
        // 间隔天数
        val result =
            if (pushNoticeTime < 0) 31L else distanceTime / 86400000
        if (result > 30 && !NotificationUtils.isNotificationEnabled(BaseApplication.getInstance())) {
            // Recorded before the dialog appears, so another call inside the window returns false
            // even if no dialog was shown.
            cachePushNoticeTime()
            return true
        }
        return false
    }
}
