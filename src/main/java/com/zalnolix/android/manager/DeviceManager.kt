/*
 * Answers device questions from resources, configuration and persisted preferences. The form
 * factor is read from a string resource and compared against fixed values. The unique identifier
 * is rebuilt on every read and then MD5-hashed. It is the user id when authenticated, otherwise
 * the first non-empty value among IMEI, oaid, gaid and Android ID. A separate random UUID is
 * created once and persisted.
 */
package com.zalnolix.android.manager

import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.base.R
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.DeviceUtils
import java.util.UUID

object DeviceManager {
    const val TAG = "HSDeviceManager"

    private val PHONE = "phone"
    private val TABLET = "tablet"

    /**
     * Persisted, so a value written elsewhere survives restarts and is used as an identifier
     * fallback.
     */
    var oaid by PreferenceDelegate("DeviceOAID", "")

    var gaid by PreferenceDelegate("DeviceGAID", "")

    private var deviceUUID by PreferenceDelegate("DeviceUUID", "")

    /**
     * If the resource matches neither value, both isPhone and isTablet are false.
     */
    val isPhone: Boolean
        get() {
            val deviceType = BaseApplication.getInstance().getString(R.string.deviceType)
            return TextUtils.equals(deviceType, PHONE)
        }

    @JvmName("isPhoneFun") fun isPhone() = isPhone

    val isTablet: Boolean
        get() {
            val deviceType = BaseApplication.getInstance().getString(R.string.deviceType)
            return TextUtils.equals(deviceType, TABLET)
        }

    @JvmName("deviceUniqueIdentifierOf") fun getDeviceUniqueIdentifier() = deviceUniqueIdentifier

    /**
     * Whether the device has a hardware keyboard.
     */
    fun hasKeyBoard(): Boolean =
        BaseApplication.getInstance().resources.configuration.keyboard != android.content.res.Configuration.KEYBOARD_NOKEYS

    /**
     * Example: signed out with an empty IMEI and a stored oaid, the oaid is hashed. If every
     * source is empty, an empty string is returned unhashed.
     */
    val deviceUniqueIdentifier: String
        get() {
            var deviceUniqueIdentifier = ""

            if (UserAccountManager.isAuthenticated()) {
                deviceUniqueIdentifier = UserAccountManager.getUserId().toString()
            } else {
                deviceUniqueIdentifier = DeviceUtils.getImei()
                if (TextUtils.isEmpty(deviceUniqueIdentifier)) {
                    deviceUniqueIdentifier = oaid
                }
                if (TextUtils.isEmpty(deviceUniqueIdentifier)) {
                    deviceUniqueIdentifier = gaid
                }
                if (TextUtils.isEmpty(deviceUniqueIdentifier)) {
                    deviceUniqueIdentifier = DeviceUtils.getAndroidId() ?: ""
                }
            }

            if (!TextUtils.isEmpty(deviceUniqueIdentifier)) {
                deviceUniqueIdentifier = CommonUtils.md5Encode(deviceUniqueIdentifier)
            }

            return deviceUniqueIdentifier
        }

    /**
     * Created lazily on the first call and kept in preferences, so later calls return the same
     * hash until that preference is cleared.
     */
    fun getUUID(): String {
        if (TextUtils.isEmpty(deviceUUID)) {
            deviceUUID = CommonUtils.md5Encode(UUID.randomUUID().toString())
        }
        return deviceUUID
    }
}
