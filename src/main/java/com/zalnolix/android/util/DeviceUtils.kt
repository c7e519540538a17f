/*
 * Reports device and app identity values: a fixed OS name, Build fields for version, brand and
 * model, and values read from the application object or from system services. Every app-level
 * lookup goes through BaseApplication.getInstance(). The imei and macAddress properties are
 * computed again on each read, and the JvmName-annotated functions wrap them, turning a null IMEI
 * into an empty string while passing the MAC and user agent through as nullable. A missing
 * permission, a newer API level or a caught exception gives an empty or null result, not a thrown
 * error.
 */
package com.zalnolix.android.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.zalnolix.android.BaseApplication
import java.net.NetworkInterface
import java.util.Enumeration

class DeviceUtils {

    /**
     * All members live in the companion, so callers use them without creating a DeviceUtils.
     */
    companion object {
        /**
         * 获取设备的os
         */
        fun getOS(): String {
            return "Android"
        }

        /**
         * 获取设备os的版本
         */
        fun getOSVersion(): String {
            return android.os.Build.VERSION.RELEASE
        }

        /**
         * 获取设备的手机品牌
         */
        fun getOSBrand(): String {
            return android.os.Build.BRAND
        }

        /**
         * 获取机型
         */
        fun getOSBrandModel(): String {
            return Build.MODEL
        }

        /**
         * Looks up the ANDROID_ID settings key via the application's content resolver and returns
         * whatever string it holds, which can be null.
         */
        fun getAndroidId(): String? {
            return Settings.System.getString(
                BaseApplication.getInstance().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        /**
         * 获取channel
         */
        fun getChannel(): String? {
            return BaseApplication.getInstance().channel
        }

        /**
         * The JvmName annotations give these wrappers distinct JVM names so they don't clash with
         * the getters Kotlin generates for the imei, macAddress and httpUserAgent properties
         * below.
         */
        @JvmName("imeiOf") fun getImei(): String = imei ?: ""
        @JvmName("macAddressOf") fun getMacAddress(): String? = macAddress
        @JvmName("httpUserAgentOf") fun getHttpUserAgent(): String? = httpUserAgent

        /**
         * Nothing is cached: each read asks the application again.
         */
        val httpUserAgent: String?
            get() = BaseApplication.getInstance().httpUserAgent

        /**
         * Returns an empty string when READ_PHONE_STATE is not granted or on API 29 (Q) and above;
         * the permission check comes first, and only on lower levels is TelephonyManager queried.
         */
        val imei: String?
            get() {
                val perUsed =
                    ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE)
                return if (perUsed != PackageManager.PERMISSION_GRANTED) {
                    ""
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ""
                } else try {
                    val telephonyManager = BaseApplication.getInstance()
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // The test is strictly greater than O (26), so API 27 and 28 read imei while
                    // 26 and below read the deprecated deviceId.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        telephonyManager.imei
                    } else {
                        @Suppress("DEPRECATION")
                        telephonyManager.deviceId
                    }
                } catch (e: Exception) {
                    // Any exception thrown by the telephony call yields an empty string after its
                    // stack trace is printed.
                    e.printStackTrace()
                    ""
                }
            }

        /**
         * A lookup is only attempted below API 23 (M); on M and later mac stays null and null is
         * returned.
         */
        val macAddress: String?
            get() {
                var mac: String? = null
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        val wifi =
                            BaseApplication.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val info: WifiInfo = wifi.connectionInfo
                        // The WifiInfo value is kept unless the interface scan below finds one
                        // named wlan0.
                        mac = info.macAddress
                        // MAC为空或为占位值时，从wlan0网卡读取
                        if (TextUtils.isEmpty(mac) || TextUtils.equals(mac, "02:00:00:00:00:00")) {
                            val all: Enumeration<NetworkInterface> =
                                NetworkInterface.getNetworkInterfaces()
                            // Every interface with a hardware address is formatted, but mac is
                            // overwritten only for wlan0; if none matches, the WifiInfo value,
                            // possibly empty, is returned.
                            while (all.hasMoreElements()) {
                                val nif: NetworkInterface = all.nextElement()
                                val macBytes: ByteArray = nif.hardwareAddress ?: continue
                                if (macBytes.isEmpty()) continue
                                val res1 = StringBuilder()
                                for (b in macBytes) {
                                    // Each byte becomes two uppercase hex digits and a colon, so
                                    // bytes 0x0A and 0x1B give "0A:1B:" before trimming.
                                    res1.append(String.format("%02X:", b))
                                }
                                if (res1.isNotEmpty()) {
                                    // Drops the trailing colon, so "0A:1B:" becomes "0A:1B".
                                    res1.deleteCharAt(res1.length - 1)
                                }
                                val hardwareMac = res1.toString()
                                if (TextUtils.equals(nif.name, "wlan0")) {
                                    mac = hardwareMac
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are printed and whatever mac held at that moment is returned.
                    e.printStackTrace()
                }
                return mac
            }
    }
}
