/*
 * Checks a remote version file over OkHttp, compares its `version` and `minVersion` with the
 * installed version name, and opens an upgrade dialog activity when an optional or forced upgrade
 * applies. Manual checks show a progress dialog and then message dialogs on the top activity.
 * Automatic checks stay silent unless they open the upgrade screen, and they skip a version the
 * user chose to ignore. The shared state is the in-flight call, which each new check cancels, and
 * `updateVersionType`, which `dealAppInfoActivity` reads to pick the screen. `checkVersionSuccess`
 * stops further background checks after one successful response.
 */
package com.zalnolix.android.upgrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.OkHttp3Manager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.util.DialogUtils
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object CheckAppVersionManager {

    /**
     * At most one query is kept; `startUpdate` cancels the previous call, and that call's
     * `onFailure` then returns early.
     */
    private var queryAppVersionCall: Call? = null

    /**
     * Reset on every `startUpdate` before the request is sent, so the callback compares against
     * the value that was current when the check began.
     */
    private lateinit var currentVersionName: String

    /**
     * Exists only for manual checks, and every result branch dismisses it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Set on an HTTP-successful response even if parsing later fails, and never reset here.
     */
    private var checkVersionSuccess = false

    /**
     * Persisted through `PreferenceDelegate`; only `UPDATE_AUTO` checks compare it against the
     * server version.
     */
    var userIgnoreUpgradeVersion: String by PreferenceDelegate(
        "userIgnoreUpgradeVersion",
        "0.1"
    )

    /**
     * When true, a `minVersion` above the installed version no longer marks the upgrade as forced.
     */
    var ignoreForceUpdateEvent = false

    /**
     * Read later by `dealAppInfoActivity` when the asynchronous response arrives.
     */
    var updateVersionType = 0

    /**
     * Does nothing once any check has succeeded.
     */
    fun checkUpgradeInBackground() {
        if (!checkVersionSuccess) {
            updateVersionType = UPDATE_AUTO
            startUpdate(UPDATE_AUTO)
        }
    }

    /**
     * Only `UPDATE_MANUAL` shows progress and result messages. `UPDATE_MANUAL_SIMPLE_STYLE` stays
     * silent like auto, but it ignores the skipped version.
     */
    fun startUpdate(updateType: Int) {
        updateVersionType = updateType
        if (updateType == UPDATE_MANUAL) {
            // With no top activity, a manual check sends no request at all.
            val topActivity = ActivityManager.getTopActivity() ?: return
            alertDialog = DialogUtils.showProgressDialog(topActivity, "提示", "正在检测版本...")
        }
        currentVersionName = ApplicationUtil.getVersionName(BaseApplication.instance)
        // Example: "1.2.3-dev" becomes "1.2.3", so dev builds compare like release builds.
        currentVersionName = currentVersionName.replace("-dev", "")
        val request = Request.Builder()
            .url(BaseApplication.outsideUrl("https://app-version.example/version.json"))
            .addHeader("domainUrl", BaseApplication.outsideUrl("https://app-version.example"))
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
        queryAppVersionCall?.cancel()
        queryAppVersionCall = OkHttp3Manager.client.newCall(request)
        queryAppVersionCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Keeps a call cancelled by a newer check from showing an error.
                if (call.isCanceled()) return
                if (UPDATE_MANUAL == updateType) {
                    alertDialog?.dismiss()
                    val topActivity = ActivityManager.getTopActivity() ?: return
                    showDialog(topActivity, "检测版本失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        checkVersionSuccess = true
                        if (updateType == UPDATE_MANUAL) {
                            alertDialog?.dismiss()
                        }
                        val appVersionInfo = GsonManager.getGson().fromJson(
                            response.body?.string(),
                            AppVersionInfo::class.java
                        )
                        if (appVersionInfo != null) {
                            var version: String = appVersionInfo.version
                            // A result of 1 is treated as the server version being newer, which
                            // offers an optional upgrade.
                            var ret = ApplicationUtil.compareVersion(version, currentVersionName)
                            // Example: the user ignored "2.0", the server reports "2.0", and the
                            // check is auto, so `ret` becomes 0 and no optional prompt appears.
                            if (updateType == UPDATE_AUTO &&
                                TextUtils.equals(userIgnoreUpgradeVersion, appVersionInfo.version)
                            ) {
                                ret = 0
                            }
                            val minVersion = appVersionInfo.minVersion
                            // Computed independently of the ignored version, so a forced upgrade
                            // still applies when `ret` was zeroed.
                            val foreceRet =
                                ApplicationUtil.compareVersion(minVersion, currentVersionName)
                            if (ret == 1) {
                                appVersionInfo.isUpgrade = true
                            }
                            if (foreceRet == 1) {
                                appVersionInfo.isForceUpgrade = true
                                if (ignoreForceUpdateEvent) {
                                    appVersionInfo.isForceUpgrade = false
                                }
                            }

                            if (!appVersionInfo.isUpgrade && !appVersionInfo.isForceUpgrade) {
                                alertDialog?.dismiss()
                                if (updateType == UPDATE_MANUAL) {
                                    val topActivity = ActivityManager.getTopActivity() ?: return
                                    showDialog(topActivity, "已是最新版本,无需更新")
                                }
                            } else {
                                // 可以升级或强制升级
                                alertDialog?.dismiss()
                                // The upgrade screen opens for every update type, including silent
                                // auto checks.
                                val topActivity = ActivityManager.getTopActivity() ?: return
                                dealAppInfoActivity(topActivity, appVersionInfo)
                            }
                        } else {
                            if (UPDATE_MANUAL == updateType) {
                                alertDialog?.dismiss()
                                val topActivity = ActivityManager.getTopActivity() ?: return
                                showDialog(topActivity, "未查询到相应版本信息")
                            }
                        }
                    } else {
                        // Closed explicitly because the body is never read on this path.
                        response.close()
                        if (UPDATE_MANUAL == updateType) {
                            alertDialog?.dismiss()
                            val topActivity = ActivityManager.getTopActivity() ?: return
                            showDialog(topActivity, "检测版本失败")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (UPDATE_MANUAL == updateType) {
                        alertDialog?.dismiss()
                        val topActivity = ActivityManager.getTopActivity() ?: return
                        showDialog(topActivity, "检测版本失败")
                    }
                }
            }
        })
    }

    /**
     * The screen is chosen from `updateVersionType`, not from the callback's `updateType`. The
     * simple-style screen always receives `isForceUpgrade` false, so it never forces. Both screens
     * read the info from the "AppVersionInfo" extra.
     */
    private fun dealAppInfoActivity(activity: Activity?, appVersionInfo: AppVersionInfo?) {
        activity ?: return
        if (updateVersionType != UPDATE_MANUAL_SIMPLE_STYLE) {
            val intent = Intent(activity, UpgradeDialogActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                "AppVersionInfo",
                appVersionInfo
            )
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, UpgradeDialogSimpleStyleActivity::class.java)
            appVersionInfo?.isForceUpgrade = false
            val bundle = Bundle()
            bundle.putSerializable(
                "AppVersionInfo",
                appVersionInfo
            )
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    private fun showDialog(activity: Activity, message: String) {
        // OkHttp callbacks run on a background thread, so the dialog is posted to the main looper.
        val handle = Handler(Looper.getMainLooper())
        handle.post { DialogUtils.showMessageDialog(activity, message) }
    }

    /**
     * Default type, used by `checkUpgradeInBackground`.
     */
    const val UPDATE_AUTO = 0
    const val UPDATE_MANUAL = 1

    /**
     * Manual check whose result opens the simple-style upgrade screen.
     */
    const val UPDATE_MANUAL_SIMPLE_STYLE = 11
}
