/*
 * Handles Xiaomi push callbacks on top of the LeanCloud receiver, calling the base class first in
 * each override. Command results are logged. A register command forwards its first argument to
 * LeanCloudMixPush as the register ID, and a tapped notification is parsed into an HSPushIMMessage
 * and handed to DispatchLaunchActivity.
 */
package com.zalnolix.android.app.receiver

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import cn.leancloud.LCMiPushMessageReceiver

import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.activity.DispatchLaunchActivity
import com.zalnolix.android.app.leancloud.LeanCloudMixPush
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage

class XiaomiMessageReceiver : LCMiPushMessageReceiver() {
    var hsPushIMMessageStr: String by PreferenceDelegate("hsPushIMMessageStr", "")
    /**
     * Puts a comma after every entry and keeps a slot for empty ones: ["a", "", "b"] gives
     * "a,,b,".
     */
    private fun mutableListToString(strings: MutableList<String>): String {
        val stringBuilder = StringBuilder()
        for (s in strings) {
            if (!TextUtils.isEmpty(s)) {
                stringBuilder.append(s)
            }
            stringBuilder.append(",")
        }
        return stringBuilder.toString()
    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        super.onCommandResult(context, message)
        LoggerManager.error("LeanCloudMixPush", "XiaomiMessageReceiver---onCommandResult")
        // A null message stops after the base call and the first log.
        message ?: return
        val command: String = message.command ?: ""
        val strings = message.commandArguments
        LoggerManager.error(
            "LeanCloudMixPush",
            "XiaomiMessageReceiver---onCommandResult(command:$command,arguments:${
                mutableListToString(
                    strings
                )
            })"
        )
    }

    override fun onReceiveRegisterResult(
        context: Context?,
        miPushCommandMessage: MiPushCommandMessage?
    ) {
        super.onReceiveRegisterResult(context, miPushCommandMessage)
        Log.v("LeanCloudMixPush", "XiaomiMessageReceiver---onReceiveRegisterResult")
        miPushCommandMessage ?: return

        val command = miPushCommandMessage.command ?: ""
        val arr = miPushCommandMessage.commandArguments
        // regId is the first argument when the list exists and is non-empty, otherwise null; elvis
        // binds tighter than the comparison, so the test reads (size ?: 0) > 0.
        val regId = if (arr?.size ?: 0 > 0) arr?.get(0) ?: null else null
        if ("register" == command) {
            // The ID is forwarded before resultCode is checked, so a failed register also passes
            // on whatever regId holds; resultCode 0 only chooses the log text.
            LeanCloudMixPush.updatePushFactoryRegisterID(regId)
            if (miPushCommandMessage.resultCode == 0L) {
                LoggerManager.error(
                    "LeanCloudMixPush",
                    "XiaomiMessageReceiver---onReceiveRegisterResult(command:$command,RegId:$regId)"
                )
            } else {
                LoggerManager.error(
                    "LeanCloudMixPush",
                    "XiaomiMessageReceiver---onReceiveRegisterResult(register error, $miPushCommandMessage)"
                )
            }
        }
    }

    override fun onNotificationMessageClicked(context: Context?, miPushMessage: MiPushMessage?) {
        super.onNotificationMessageClicked(context, miPushMessage)
        LoggerManager.error(
            "LeanCloudMixPush",
            "XiaomiMessageReceiver---onNotificationMessageClicked---$miPushMessage"
        )
        // Unlike the vivo receiver, the raw content string goes into both string extras unchanged,
        // and only the PushMessage extra carries the parsed object.
        val jsonData = miPushMessage?.content
        val intent = Intent(HSApplication.instance, DispatchLaunchActivity::class.java)

        intent.putExtra("content", jsonData)
        intent.putExtra("com.avos.avoscloud.Data", jsonData)
        val jsonStr = JSONObject.parseObject(jsonData)
        val hsPushIMMessage = HSPushIMMessage.parseHSPushIMMessage(jsonStr)
        intent.putExtra("PushMessage", hsPushIMMessage)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Without a context the intent is built but nothing is started.
        if (context != null) {
            context.startActivity(intent)
        }
    }
}
