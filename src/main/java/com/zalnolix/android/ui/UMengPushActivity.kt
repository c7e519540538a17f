/*
 * Handles a push notification click by parsing its JSON body and, once the activity is both
 * resumed and holding parsed data, handing the message type and content to the running app or
 * starting the app with them, then finishing. onMessage and onResume can arrive in either order,
 * so each posts a delayed message and handleMessage acts only after both flags are set. onDestroy
 * drops pending messages and the handler so no action runs after destruction.
 */
package com.zalnolix.android.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.zalnolix.android.ActivityManager
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.leancloud.AndroidPushCallBack
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.UMPushManager
import com.umeng.message.UmengNotifyClickActivity

class UMengPushActivity : UmengNotifyClickActivity(), Handler.Callback {
    private var handler: Handler? = Handler(this)

    private var checkData: Boolean = false
    private var resumed: Boolean = false

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)  //此方法必须调用，否则无法统计打开数

        var body = ""

        val extras = intent?.extras
        if (extras != null) {
            val keySet = extras.keySet()
            for (key in keySet) {
            }
        }
        body = intent?.getStringExtra("body") ?: ""
        LoggerManager.verbose("UMengPushActivity", body)
        try {
            // When parsing throws, the exception is logged and the field keeps its previous value,
            // null on first use, so doPushMessageAction may only finish the activity.
            umengMixPushMessage = GsonManager.gson.fromJson(body, UmengMixPushMessage::class.java)
            LoggerManager.verbose("UMPush", umengMixPushMessage.toString())
        } catch (e: Exception) {
            Log.e("UMengPushActivity", "Exception: ${e.message}")
            e.printStackTrace()
        }
        // Set even when parsing failed, so the activity still finishes once it is resumed.
        checkData = true
        handler?.sendEmptyMessageDelayed(1, 200)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        handler?.sendEmptyMessageDelayed(0, 200)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            0 -> {
                if (resumed && checkData) {
                    doPushMessageAction()
                }
            }

            1 -> {
                if (resumed && checkData) {
                    doPushMessageAction()
                }
            }
            else -> finish()
        }
        return false
    }

    private var umengMixPushMessage: UmengMixPushMessage? = null

    private fun doPushMessageAction() {
        umengMixPushMessage?.let {
            val type = it.extra?.type ?: ""
            val typeContent = umengMixPushMessage?.extra?.type_content ?: ""
            // An empty type_content dispatches nothing; the activity is finished either way.
            if (!TextUtils.isEmpty(typeContent)) {
                // A running app receives the click through the registered callback; otherwise
                // launchApp starts the app's launcher action with the values packed into an
                // HSPushIMMessage extra.
                if (ActivityManager.appLaunched()) {
                    UMPushManager.androidPushCallBack?.donPushMessageNotificationClick(type, typeContent)
                } else {
                    launchApp(type, typeContent)
                }
            }
        }
        finish()
    }

    private fun launchApp(type: String, typeContent: String) {
        val intent = Intent()
        intent.action = "com.android.zalnolix.app.LAUNCHER"
        val pushMessage = HSPushIMMessage().apply {
            this.type = type
            this.type_content = typeContent
        }
        intent.putExtra("PushMessage", pushMessage)
        startActivity(intent)
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }
}
