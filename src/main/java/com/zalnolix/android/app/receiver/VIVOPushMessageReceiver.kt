/*
 * Handles vivo push callbacks on top of the LeanCloud receiver. A new registration ID is forwarded
 * to LeanCloudMixPush, and a tapped notification is turned into an HSPushIMMessage and delivered
 * to DispatchLaunchActivity. If the app has not launched yet, the raw payload is also kept in
 * hsPushIMMessageStr.
 */
package com.zalnolix.android.app.receiver

import android.content.Context
import android.content.Intent
import android.util.Log

import cn.leancloud.LCVIVOPushMessageReceiver

import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.activity.DispatchLaunchActivity
import com.zalnolix.android.app.leancloud.LeanCloudMixPush
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.vivo.push.model.UPSNotificationMessage

class VIVOPushMessageReceiver : LCVIVOPushMessageReceiver() {
    /**
     * Backed by PreferenceDelegate under the key hsPushIMMessageStr, with an empty string as
     * default.
     */
    var hsPushIMMessageStr: String by PreferenceDelegate("hsPushIMMessageStr", "")

    override fun onNotificationMessageClicked(
        context: Context?,
        notificationMessage: UPSNotificationMessage
    ) {
        Log.e(
            "LeanCloudMixPush",
            "VIVOPushMessageReceiver---onNotificationMessageClicked---${notificationMessage}"
        )
        val intent = Intent(HSApplication.instance, DispatchLaunchActivity::class.java)
        // Requires params to be a HashMap; any other type throws ClassCastException here. The map
        // is written as JSON by Gson and reparsed as a fastjson JSONObject for
        // parseHSPushIMMessage.
        val queryParams = (notificationMessage.params as HashMap)
        val jsonStr = JSONObject.parseObject(GsonManager.gson.toJson(queryParams).toString())
        val hsPushIMMessage = HSPushIMMessage.parseHSPushIMMessage(jsonStr)
        // Keep the raw push payload until the app has finished launching
        if (!ActivityManager.appLaunched()) {
            hsPushIMMessageStr = GsonManager.gson.toJson(queryParams).toString()
        }
        // The parsed message goes in under three keys, twice as Gson JSON and once as the object
        // itself.
        intent.putExtra("content", GsonManager.gson.toJson(hsPushIMMessage))
        intent.putExtra("com.avos.avoscloud.Data", GsonManager.gson.toJson(hsPushIMMessage))
        intent.putExtra("PushMessage", hsPushIMMessage)
        // NEW_TASK is required because the activity is started from a receiver, not from an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (null != context) {
            context.startActivity(intent)
        }
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        Log.v("LeanCloudMixPush", "VIVOPushMessageReceiver---onReceiveRegId(regId:$regId)")
        LeanCloudMixPush.updatePushFactoryRegisterID(regId)
    }
}
