/*
 * Hooks OPPO push registration, forwarding the register ID to LeanCloudMixPush after the LeanCloud
 * base adapter has handled it; push status is only logged.
 */
package com.zalnolix.android.app.receiever

import android.util.Log

import cn.leancloud.LCOPPOPushAdapter

import com.zalnolix.android.app.leancloud.LeanCloudMixPush

class OPPOPushAdapter : LCOPPOPushAdapter() {
    override fun onRegister(responseCode: Int, registerID: String?) {
        super.onRegister(responseCode, registerID)
        Log.v("LeanCloudMixPush","OPPOPushAdapter---onRegister(registerID:$registerID})")
        // registerID is forwarded whatever responseCode says.
        LeanCloudMixPush.updatePushFactoryRegisterID(registerID)
    }

    override fun onGetPushStatus(responseCode: Int, status: Int) {
        super.onGetPushStatus(responseCode, status)
        Log.v("LeanCloudMixPush","OPPOPushAdapter---onGetPushStatus(responseCode:$responseCode,status:$status})")
    }
}
