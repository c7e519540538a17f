/*
 * Receives vivo push callbacks through the LeanCloud base receiver: the base class handles each
 * event first, then any new registration ID goes to LeanCloudMixPush, while notification clicks
 * are ignored.
 */
package com.zalnolix.android.app.receiever

import android.content.Context
import android.util.Log

import cn.leancloud.LCVIVOPushMessageReceiver

import com.zalnolix.android.app.leancloud.LeanCloudMixPush
import com.vivo.push.model.UPSNotificationMessage

class VIVOPushMessageReceiver : LCVIVOPushMessageReceiver() {

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        Log.v("LeanCloudMixPush", "VIVOPushMessageReceiver---onReceiveRegId(regId:${regId})")
        // The ID is forwarded as is, even when null.
        LeanCloudMixPush.updatePushFactoryRegisterID(regId)
    }

    // Clicks are deliberately not handled here.
    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage) {
    }
}
