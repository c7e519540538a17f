package com.zalnolix.android.app.leancloud

import com.zalnolix.android.preference.PreferenceDelegate

/**
 * Keeps the push identities of this device: the phone maker's push register id (Huawei, Xiaomi,
 * OPPO, vivo), the LeanCloud installation id and the UMeng registration id. They are saved across
 * launches; a null id (a token error) clears the saved one.
 */
object LeanCloudMixPush {

    var pushFactoryRegisterID: String by PreferenceDelegate("LeanCloudMixPushFactoryRegisterID", "")
        private set
    var lcInstallationId: String by PreferenceDelegate("LeanCloudMixPushInstallationId", "")
        private set
    var umengPushRegisterID: String by PreferenceDelegate("LeanCloudMixPushUmengRegisterID", "")
        private set

    fun updatePushFactoryRegisterID(registerID: String?) {
        pushFactoryRegisterID = registerID ?: ""
    }

    fun updateLcInstallationId(installationId: String?) {
        lcInstallationId = installationId ?: ""
    }

    fun updateUmengPushRegisterID(registerID: String?) {
        umengPushRegisterID = registerID ?: ""
    }
}
