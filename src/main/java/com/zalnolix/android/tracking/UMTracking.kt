/*
 * Implements TrackingEvent on Umeng's MobclickAgent: page start and end, named events, custom
 * error reports, and profile sign-in and sign-out. Callers use build() to turn off SDK logging and
 * set automatic page collection; it returns this so it can be chained. trackEvent and
 * trackAmplitudeEvent both go through trackAllEvent, which chooses the SDK call according to
 * whether attributes are present. The Context for the SDK comes from
 * BaseApplication.getInstance().
 */
package com.zalnolix.android.tracking

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.log.LoggerManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟实现
 */
class UMTracking : TrackingEvent {
    private val TAG = "Tracking-UMeng"

    fun build(): UMTracking {
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        return this
    }

    override fun trackPageEnd(pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }

    override fun trackPageStart(pageName: String) {
        MobclickAgent.onPageStart(pageName)
    }

    override fun trackEvent(event: String, eventAttr: HashMap<String, Any>?) {
        trackAllEvent(event, eventAttr)
    }

    override fun trackAmplitudeEvent(event: String, eventAttr: HashMap<String, Any>?) {
        trackAllEvent(event, eventAttr)
    }

    /**
     * A null or empty map goes to onEvent with the name only. Otherwise the map goes to
     * onEventObject, and a flattened copy is logged.
     */
    private fun trackAllEvent(event: String, eventAttr: HashMap<String, Any>?) {
        if (eventAttr == null || eventAttr.isEmpty()) {
            LoggerManager.verbose(TAG, "trackClickEvent:$event")
            MobclickAgent.onEvent(BaseApplication.getInstance(), event)
        } else {
            val eventAttrStr = getEventAttr(eventAttr)
            LoggerManager.verbose(TAG, "trackClickEvent:$event,$eventAttrStr")
            MobclickAgent.onEventObject(BaseApplication.getInstance(), event, eventAttr)
        }
    }

    override fun trackCustomException(message: String) {
        LoggerManager.verbose(TAG, "trackCustomException:$message")
        MobclickAgent.reportError(BaseApplication.getInstance(), message)
    }

    /**
     * Sign-in uses the account id converted to a string as the profile id.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            val userId = UserAccountManager.getUserInfo().id.toString()
            LoggerManager.verbose(TAG, "setUserId:$userId")
            MobclickAgent.onProfileSignIn(userId)
        } else {
            LoggerManager.verbose(TAG, "onProfileSignOff")
            MobclickAgent.onProfileSignOff()
        }
    }

    /**
     * Joins entries as key=value with commas in the HashMap's iteration order, so {a=1, b=x} gives
     * "a=1,b=x". A null or empty map gives "".
     */
    private fun getEventAttr(eventAttr: HashMap<String, Any>?): String {
        val stringBuilder = StringBuilder()
        eventAttr?.run {
            keys?.forEach {
                val value = eventAttr[it]
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append("$it=$value")
                } else {
                    stringBuilder.append(",$it=$value")
                }
            }
        }
        return stringBuilder.toString()
    }
}
