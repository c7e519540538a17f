/*
 * Wraps the OpenInstall SDK in a singleton that sets it up, collects install and wake-up
 * attribution data, and forwards registration and effect-point reports. Install data is fetched
 * only by the Activity-based init, from its permission callback. Wake-up data arrives through
 * getWakeUp. Both listeners overwrite the shared fields channelCode, appInstallData and bindData,
 * so the latest non-null result wins. Each listener also pushes the channel as a user property.
 * destroy drops the cached wake-up adapter, so the next getWakeUp builds a fresh one.
 */
package com.zalnolix.android.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.zalnolix.android.log.LoggerManager

object OpenInstallManager {

    private var application: Application? = null
    private var wakeUpAdapter: AppWakeUpAdapter? = null //wakeUpAdapter需要保存下来，在页面销毁时，需要置空
    private const val TAG = "OpenInstall"
    /**
     * Stays null until an install or wake-up callback delivers non-null data.
     */
    var channelCode: String? = null //OpenInstall渠道
    var appInstallData: AppData? = null
    var bindData: String? = null

    /**
     * The ids are passed to the builder only when non-empty, so the default "" leaves them unset.
     * It returns this for chaining. Unlike the Activity overload, it never requests install data.
     */
    fun init(application: Application, oaid: String = "", gaid: String = ""): OpenInstallManager {
        this.application = application
        val builder = Configuration.Builder().adEnabled(true)
        if (!TextUtils.isEmpty(oaid)) {
            builder.oaid(oaid)
        }
        if (!TextUtils.isEmpty(gaid)) {
            builder.gaid(gaid)
        }
        OpenInstall.init(application, builder.build())
        LoggerManager.verbose("OpenInstall--init", "oaid:$oaid,gaid:$gaid")
        return this
    }

    fun init(activity: Activity, oaid: String = "", gaid: String = "") {
        LoggerManager.verbose("OpenInstall--initWithPermission", "oaid:$oaid,gaid:$gaid")
        val builder = Configuration.Builder().adEnabled(true)
        if (!TextUtils.isEmpty(oaid)) {
            builder.oaid(oaid)
        }
        if (!TextUtils.isEmpty(gaid)) {
            builder.gaid(gaid)
        }
        // getInstall runs only when the SDK invokes this Runnable after its permission flow;
        // requirePermission is what relays the activity's permission result to the SDK.
        OpenInstall.initWithPermission(activity, builder.build(), Runnable {
            getInstall()
        })
    }

    fun getWakeUp(intent: Intent) {
        // One adapter is kept and reused for every intent until destroy clears it.
        if (wakeUpAdapter == null) {
            wakeUpAdapter = object : AppWakeUpAdapter() {
                @SuppressLint("TimberArgCount")
                override fun onWakeUp(appData: AppData?) {
                    if (appData != null) {
                        appInstallData = appData
                        channelCode = appData.channel
                        // A null channel is reported as "zalnolix", so the user property is never
                        // sent empty.
                        SHTrackingManager.trackUserProperties(hashMapOf("Channel" to (channelCode?: "zalnolix")))
                        bindData = appData.data
                        LoggerManager.verbose("OpenInstall--WakeUp", appData.toString())
                    }
                }
            }
        }
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

    fun requirePermission(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        OpenInstall.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * OpenInstall上报注册事件
     */
    fun reportRegister() {
        OpenInstall.reportRegister()
    }

    /**
     * 下单效果点上报
     */
    fun reportOrderEffectPoint(pointId: String, pointValue: Long) {
        OpenInstall.reportEffectPoint(pointId, pointValue);
    }

    private fun getInstall() {
        OpenInstall.getInstall(object : AppInstallListener {
            override fun onInstallFinish(data: AppData?, e: Error?) {
                // The error is logged even when null, which prints "null".
                LoggerManager.verbose("OpenInstall--getInstall", e.toString())
                // A null result leaves the earlier attribution values untouched.
                if (data != null) {
                    appInstallData = data
                    channelCode = data.channel
                    SHTrackingManager.trackUserProperties(hashMapOf("Channel" to (channelCode ?: "zalnolix")))
                    bindData = data.data
                    LoggerManager.verbose("OpenInstall--WakeUp", data.toString())
                }
            }
        })
    }

    fun destroy() {
        // Only the adapter is cleared; channelCode, appInstallData and bindData keep their values.
        wakeUpAdapter = null
    }
}
