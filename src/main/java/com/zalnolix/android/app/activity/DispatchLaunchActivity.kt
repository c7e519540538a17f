/*
 * Entry activity that turns a push or deep-link payload into an HSPushIMMessage, routes it and
 * then finishes. On each resume it checks these sources in order: a serialized PushMessage extra,
 * a JSON "content" extra, a JSON "com.avos.avoscloud.Data" extra, a JSON string cached in
 * preferences, and finally the intent's data URI. The first non-null result wins. If
 * ActivityManager reports the app as already launched, the message goes straight to
 * AppPushManager. Otherwise SplashActivity is started and the message is passed along as its
 * "PushMessage" extra. onNewIntent swaps in the new intent so the next onResume reads its payload.
 */
package com.zalnolix.android.app.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.app.AppPushManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.ui.BaseActivity

class DispatchLaunchActivity : BaseActivity() {

    private val TAG: String = "DispatchLaunchActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so the value is already set while the base
        // class's onCreate runs.
        pageLifeMode = PageLifeMode.DISABLE
        super.onCreate(savedInstanceState)
    }

    /**
     * Dispatch runs here instead of in onCreate, so an intent delivered through onNewIntent is
     * also handled when the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        intent?.extras?.keySet()?.forEach {
            LoggerManager.verbose(TAG, "DispatchLaunchActivity Intent: $it")
        }
        // Push payloads take priority; the data URI is only checked when none of the push sources
        // yields a message.
        var hsPushIMMessage = checkIntentPushIMMessage()
        if (hsPushIMMessage == null) {
            hsPushIMMessage = checkIntentFromWebView()
        }
        LoggerManager.error(TAG, "DispatchLaunchActivity: $hsPushIMMessage")
        if (ActivityManager.appLaunched()) {
            LoggerManager.error("com.avoscloud.Data--", "通知内容appLaunched00")
            hsPushIMMessage?.let {
                LoggerManager.error("com.avoscloud.Data--", "通知内容appLaunched11")
                AppPushManager.donPushMessageAction(it)
            }
        } else {
            LoggerManager.error("com.avoscloud.Data--", "通知内容appLaunched22")
            val intent = Intent(
                this, SplashActivity::class.java
            )
            // Without a message, SplashActivity is started with no extra.
            hsPushIMMessage?.let { intent.putExtra("PushMessage", it) }

            startActivity(intent)
        }
        // finish is called in both branches, so this activity never stays on the back stack after
        // dispatching.
        finish()
    }

    private fun checkIntentFromWebView(): HSPushIMMessage? {
        var hsPushIMMessage: HSPushIMMessage? = null
        val uri = intent.data
        val uriStr = uri?.toString() ?: ""
        LoggerManager.verbose(TAG, "DispatchLaunchActivity Intent.Data: $uriStr")

        val hasUri = intent.data
        val pushType = uriStr
        if (!TextUtils.isEmpty(pushType)) {
            val pushFrom = if (TextUtils.equals(pushType, "heishiapp://auction/main")) {
                "拍卖"
            } else ""
            ComplexTrackHelper.dispatchLaunchOpenAppPush(pushFrom, "h5", hasUri, pushType)
            hsPushIMMessage = HSPushIMMessage().also {
                it.type_content = pushType
            }
        }

        return hsPushIMMessage
    }

    /**
     * Only the first source that returns non-null is used, and tracking happens once here for that
     * source, using its title (or an empty string) and type_content.
     */
    private fun checkIntentPushIMMessage(): HSPushIMMessage? {
        var hsPushIMMessage = getAppAlivePushMessage()
        if (hsPushIMMessage == null) {
            hsPushIMMessage = getAppOfflineHuaWeiPushMessage()
        }
        if (hsPushIMMessage == null) {
            hsPushIMMessage = getAppOfflineXiaoPushMessage()
        }
        if (hsPushIMMessage == null) {
            hsPushIMMessage = getAppCachePushMessage()
        }
        hsPushIMMessage?.let {
            // A null type_content becomes Uri.parse of an empty string, while pushType becomes
            // empty.
            val hasUri = Uri.parse(it.type_content ?: "")
            val pushType = it.type_content ?: ""
            LoggerManager.error("com.avoscloud.Data--", "通知内容dddd==" + it.type_content)
            ComplexTrackHelper.dispatchLaunchOpenAppPush(it.title ?: "", "推送", hasUri, pushType)
        }
        return hsPushIMMessage
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getAppOfflineHuaWeiPushMessage(): HSPushIMMessage? {
        var getAppOfflineHuaWeiPushMessage: HSPushIMMessage? = null
        try {
            if (intent.hasExtra("content")) {
                val pushDataStr = intent.getStringExtra("content")
                LoggerManager.error("com.avoscloud.Data--", "通知内容555==$pushDataStr")
                if (!TextUtils.isEmpty(pushDataStr)) {
                    LoggerManager.verbose(TAG, pushDataStr)
                    LoggerManager.error("com.avoscloud.Data--", "通知内容666==$pushDataStr")
                    val pushDataJo = JSONObject.parseObject(pushDataStr)
                    LoggerManager.error("com.avoscloud.Data--", "通知内容Exception0000==$pushDataJo")
                    getAppOfflineHuaWeiPushMessage = HSPushIMMessage.parseHSPushIMMessage(pushDataJo)
                } else {
                    LoggerManager.error("com.avoscloud.Data--", "通知内容777==$pushDataStr")

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerManager.error("com.avoscloud.Data--", "通知内容Exception==${e.message}")
        }
        return getAppOfflineHuaWeiPushMessage
    }


    @Suppress("TooGenericExceptionCaught")
    private fun getAppOfflineXiaoPushMessage(): HSPushIMMessage? {
        var getAppOfflineXiaoPushMessage: HSPushIMMessage? = null
        try {
            if (intent.hasExtra("com.avos.avoscloud.Data")) {
                val pushDataStr = intent.getStringExtra("com.avos.avoscloud.Data")
                LoggerManager.error("com.avoscloud.Data--", "通知内容888==$pushDataStr")
                if (!TextUtils.isEmpty(pushDataStr)) {
                    LoggerManager.verbose(TAG, pushDataStr)
                    LoggerManager.error("com.avoscloud.Data--", "通知内容999==$pushDataStr")
                    val pushDataJo = JSONObject.parseObject(pushDataStr)
                    getAppOfflineXiaoPushMessage = HSPushIMMessage.parseHSPushIMMessage(pushDataJo)
                } else {
                    LoggerManager.error("com.avoscloud.Data--", "通知内容101010==$pushDataStr")

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getAppOfflineXiaoPushMessage
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getAppAlivePushMessage(): HSPushIMMessage? {
        var getAppAlivePushMessage: HSPushIMMessage? = null
        try {
            val retailData = intent.getStringExtra("com.avoscloud.Data")
            LoggerManager.error("com.avoscloud.Data--", "通知内容0000==$retailData")
            if (intent.hasExtra("PushMessage")) {
                LoggerManager.error("com.avoscloud.Data--", "通知内容333==$retailData")
                getAppAlivePushMessage = intent.getSerializableExtra("PushMessage") as HSPushIMMessage
            } else {
                LoggerManager.error("com.avoscloud.Data--", "通知内容444==$retailData")
            }
        } catch (e: Exception) {
            LoggerManager.error("com.avoscloud.Data--", "通知内容222==")

        }
        return getAppAlivePushMessage
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getAppCachePushMessage(): HSPushIMMessage? {
        var getAppCachePushMessage: HSPushIMMessage? = null
        try {
            var hsPushIMMessageStr by PreferenceDelegate("hsPushIMMessageStr", "")
            LoggerManager.error("LeanCloudMixPush", "hsPushIMMessageStr---" + hsPushIMMessageStr)
            if (!TextUtils.isEmpty(hsPushIMMessageStr)) {
                val pushDataJo = JSONObject.parseObject(hsPushIMMessageStr)
                hsPushIMMessageStr = ""
                getAppCachePushMessage = HSPushIMMessage.parseHSPushIMMessage(pushDataJo)
            } else {
                hsPushIMMessageStr = ""
            }
        } catch (e: Exception) {
            //ignore exception
        }
        return getAppCachePushMessage
    }

    /**
     * Without setIntent, getIntent keeps returning the original launch intent, and onResume would
     * dispatch the old payload again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LoggerManager.verbose(TAG, "onNewIntent")
        setIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerManager.verbose(TAG, "onDestroy")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dispatch
    }

    override fun supportMediaFloatingWindow(): Boolean {
        return false
    }

}
