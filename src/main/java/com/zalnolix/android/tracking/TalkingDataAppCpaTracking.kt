package com.zalnolix.android.tracking

import android.app.Application
import android.content.Context
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.log.LoggerManager
import com.tendcloud.appcpa.TalkingDataAppCpa
import com.tendcloud.tenddata.TCAgent
import com.tendcloud.tenddata.TDAccount
import java.util.HashMap
import java.util.Locale

class TalkingDataAppCpaTracking : TrackingEvent {
    private val TAG = "Tracking-TalkingData"

    private lateinit var context: Context

    private var channel = "zalnolix"

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // Only login is reported to TCAgent; logout sends nothing.
        if (isAuthenticated) {
            val userId = UserAccountManager.getUserInfo().id.toString()
            val userName = UserAccountManager.getUserInfo().nickname
            TCAgent.onLogin(userId, TDAccount.AccountType.REGISTERED, userName)
        }
    }

    fun build(
        application: Application,
        appID: String,
        appAdID: String,
        channel: String
    ): TalkingDataAppCpaTracking {
        // This must run before any tracking or page call, because context is lateinit and reading
        // it earlier throws.
        context = application.applicationContext
        this.channel = channel
        TalkingDataAppCpa.init(context, appAdID, channel)

        TCAgent.init(context, appID, channel)
        // 设置true会对APP的异常进行捕获，并上报
        TCAgent.setReportUncaughtExceptions(true)
        // Logging is turned off after init, while uncaught-exception reporting stays on.
        TCAgent.LOG_ON = false
        TalkingDataAppCpa.setVerboseLogDisable()
        return this
    }

    override fun trackEvent(event: String, eventAttr: HashMap<String, Any>?) {
        trackAllEvent(event, eventAttr)
    }

    /**
     * Amplitude events take the same path, so they also reach TalkingData.
     */
    override fun trackAmplitudeEvent(event: String, eventAttr: HashMap<String, Any>?) {
        trackAllEvent(event, eventAttr)
    }

    private fun trackAllEvent(event: String, eventAttr: HashMap<String, Any>?) {
        // Null and empty maps both use the overload that sends no attributes.
        if (eventAttr == null || eventAttr.isEmpty()) {
            LoggerManager.verbose(TAG, "trackClickEvent:" + event)
            TCAgent.onEvent(context, event, "")
        } else {
            LoggerManager.verbose(TAG, "trackClickEvent:" + event + "," + getEventAttr(eventAttr))
            TCAgent.onEvent(context, event, "", eventAttr)
        }
        // This runs for every event, with or without attributes.
        appTrackCusEvent(event)
    }

    private fun appTrackCusEvent(event: String) {
        // Lowercasing with Locale.US keeps matching stable under locales such as Turkish. Only
        // these ten names fire a CPA custom event; others are ignored.
        when (event.lowercase(Locale.US)) {
            "register_success" -> {
                TalkingDataAppCpa.onCustEvent1()
            }

            "user_follow" -> {
                TalkingDataAppCpa.onCustEvent2()
            }

            "homepage_product_click" -> {
                TalkingDataAppCpa.onCustEvent3()
            }

            "search_result_product_click" -> {
                TalkingDataAppCpa.onCustEvent4()
            }

            "product_detail_pv" -> {
                TalkingDataAppCpa.onCustEvent5()
            }

            "product_detail_chat_click" -> {
                TalkingDataAppCpa.onCustEvent6()
            }

            "order_success" -> {
                TalkingDataAppCpa.onCustEvent7()
            }

            "purchase_success" -> {
                TalkingDataAppCpa.onCustEvent8()
            }

            "story_detail_like" -> {
                TalkingDataAppCpa.onCustEvent9()
            }

            "publish_success" -> {
                TalkingDataAppCpa.onCustEvent10()
            }
        }
    }

    override fun trackPageEnd(pageName: String) {
        TCAgent.onPageEnd(context, pageName)
    }

    override fun trackPageStart(pageName: String) {
        TCAgent.onPageStart(context, pageName)
    }

    /**
     * Builds a string like "a=1,b=2" for log output only. Pair order follows HashMap iteration,
     * not insertion.
     */
    private fun getEventAttr(eventAttr: HashMap<String, Any>?): String {
        val result = StringBuilder()
        if (eventAttr != null) {
            for (key in eventAttr.keys) {
                val value = eventAttr[key]
                if (result.length == 0) {
                    result.append(key + "=" + value)
                } else {
                    result.append("," + key + "=" + value)
                }
            }
        }

        return result.toString()
    }
}
