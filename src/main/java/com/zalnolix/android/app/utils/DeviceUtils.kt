/*
 * Reads device identifiers (IMEI, Wi-Fi MAC address, Android id) and builds a stable pseudo-id
 * from build properties. Each method is independent and reads services through the application
 * instance from HSApplication.getInstance(). The IMEI and MAC readers catch every exception, print
 * it and return whatever they had so far, which is usually null.
 */
package com.zalnolix.android.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.zalnolix.android.app.HSApplication
import java.net.NetworkInterface

class DeviceUtils {
    companion object {
        /**
         * Shared mutable value held by the companion; it starts as an empty string rather than
         * null.
         */
        var cachedDeviceId: String? = ""

        @SuppressLint("MissingPermission")
        @Suppress("DEPRECATION")
        fun getImei(): String? {
            var imei: String? = null
            try {
                val context = HSApplication.getInstance()
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Above API level O the imei property is read, otherwise deviceId; without the
                // phone-state permission the call can throw, and the catch below turns that into a
                // null result.
                imei = if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O) telephonyManager.imei else telephonyManager.deviceId
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return imei
        }

        @SuppressLint("HardwareIds")
        @Suppress("DEPRECATION")
        fun getMacAddress(): String? {
            var macAddress: String? = null
            try {
                val context = HSApplication.getInstance()
                val wifiMan = context.applicationContext.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager
                val wifiInf = wifiMan.connectionInfo

                // May be null, empty or the fixed placeholder address that newer Android versions
                // report instead of the real one, which is why the interface scan below runs.
                macAddress = wifiInf.macAddress
                //兼容
                if (TextUtils.isEmpty(macAddress) || TextUtils.equals(macAddress, "02:00:00:00:00:00")) {
                    // Walks every network interface but keeps only the one named wlan0; if none
                    // has that name, the value read from WifiManager is returned unchanged.
                    val en = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val networkInterface = en.nextElement()
                        val hardwareAddress = networkInterface.hardwareAddress
                        if (hardwareAddress != null && hardwareAddress.isNotEmpty()) {
                            val stringBuilder = StringBuilder()
                            for (b in hardwareAddress) {
                                // Each byte becomes two uppercase hex digits and a colon, so bytes
                                // 0x1A, 0x2B give "1A:2B:" before the trailing colon is removed.
                                stringBuilder.append(String.format("%02X:", b))
                            }
                            if (stringBuilder.isNotEmpty()) {
                                stringBuilder.deleteCharAt(stringBuilder.length - 1)
                            }
                            if (TextUtils.equals(networkInterface.name, "wlan0")) {
                                macAddress = stringBuilder.toString()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return macAddress
        }

        fun getAndroidId(): String? {
            val androidId = Settings.System.getString(
                HSApplication.getInstance().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            return androidId
        }

        /**
         * An id made from the build properties of the device, for when it has no Android id: the
         * same on every launch, and differing between device models and builds.
         */
        fun getSimulatedUniqueDeviceIdentifier(): String {
            val buildInfo = "35" + Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE +
                    Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
            // Each 32-bit hashCode is sign-extended to a Long, so a hash of -1 becomes
            // 0xFFFFFFFFFFFFFFFF and fills a whole half of the UUID; the build-property hash sets
            // the upper half and the fingerprint hash the lower half.
            return java.util.UUID(buildInfo.hashCode().toLong(), Build.FINGERPRINT.hashCode().toLong()).toString()
        }
    }
}
