/*
 * Bridges HMS push callbacks into the app: each override first runs the LeanCloud base handling,
 * then logs, and for token events hands the token to LeanCloudMixPush.
 */
package com.zalnolix.android.app.receiever

import android.util.Log

import cn.leancloud.LCHMSMessageService

import com.zalnolix.android.app.leancloud.LeanCloudMixPush
import com.huawei.hms.push.RemoteMessage

class HuaWeiMessageService : LCHMSMessageService() {
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        LeanCloudMixPush.updatePushFactoryRegisterID(token)
        Log.v("LeanCloudMixPush", "HuaWeiMessageService---onNewToken(token:$token)")
    }

    override fun onTokenError(exception: Exception?) {
        super.onTokenError(exception)
        Log.v("LeanCloudMixPush", "HuaWeiMessageService---onTokenError(exception:${exception?.message})")
        // A token error clears the stored register ID by passing null.
        LeanCloudMixPush.updatePushFactoryRegisterID(null)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        Log.v("LeanCloudMixPush", "HuaWeiMessageService---onMessageReceived")
    }
}
