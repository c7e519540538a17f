/*
 * Sends analytics to the GrowingIO SDK as another fan-out target. build starts the SDK with the
 * given channel. trackEvent and trackAmplitudeEvent both go through trackAllEvent, so GrowingIO
 * receives both kinds of event. A non-null attribute map is serialized with Gson before tracking.
 * Sign-in sets or clears the GrowingIO user id, while page calls and user properties do nothing
 * here.
 */
package com.zalnolix.android.tracking

import android.app.Application
import android.content.Context
import com.growingio.android.sdk.collection.Configuration
import com.growingio.android.sdk.collection.GrowingIO
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import org.json.JSONObject

class GrowingIOTracking : TrackingEvent {

    private val TAG = "Tracking-GrowingIO"

    private var context: Context? = null
    private var channel = "zalnolix"

    /**
     * The application context is kept, not the Application passed in, and channel replaces the
     * "zalnolix" default.
     */
    fun build(application: Application, channel: String): GrowingIOTracking {
        context = application.applicationContext
        this.channel = channel
        initGrowingIOAnalytics(application, channel)
        return this
    }

    private fun initGrowingIOAnalytics(application: Application, channel: String) {
        // The channel given to build goes into the configuration. Test and debug modes are fixed
        // off here rather than read from any setting.
        GrowingIO.startWithConfiguration(
            application, Configuration()
                .setTestMode(false)
                .setDebugMode(false)
                .setChannel(channel)
                .setMutiprocess(true)
                .setTrackWebView(true)
                .setOAIDEnable(true)
                .trackAllFragments()
                .setFlushInterval(5000L)
        )
    }

    override fun trackPageStart(pageName: String) {

    }

    override fun trackPageEnd(pageName: String) {

    }

    override fun trackEvent(event: String, eventAttr: HashMap<String, Any>?) {
        trackAllEvent(event, eventAttr)
    }

    override fun trackAmplitudeEvent(event: String, eventAttr: HashMap<String, Any>?) {
        trackAllEvent(event, eventAttr)
    }

    private fun trackAllEvent(event: String, eventAttr: HashMap<String, Any>?) {
        try {
            // Unlike the Amplitude target, an empty but non-null map still takes this branch and
            // is sent as an empty JSON object.
            if (eventAttr != null) {
                LoggerManager.verbose(TAG, "trackClickEvent:$event,${getEventAttr(eventAttr)}")
                // Gson writes the map as text, which is parsed into an org.json JSONObject for the
                // track call. An exception from either step or from the SDK is printed and the
                // event is dropped.
                val json = GsonManager.getGson().toJson(eventAttr)
                GrowingIO.getInstance().track(event, JSONObject(json))
            } else {
                LoggerManager.verbose(TAG, "trackClickEvent:$event")
                GrowingIO.getInstance().track(event)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            val userId = UserAccountManager.getUserInfo().id.toString()
            LoggerManager.verbose(TAG, "setUserId:$userId")
            // The user id is the string form of the current user info id, the same value the
            // Amplitude target sets.
            GrowingIO.getInstance().setUserId(userId)
        } else {
            LoggerManager.verbose(TAG, "clearUserId")
            // Signing out clears the id in the SDK rather than setting a new one.
            GrowingIO.getInstance().clearUserId()
        }
    }

    override fun authenticatedTokenExpired() {
        super.authenticatedTokenExpired()
    }


    override fun registered(loginFrom: String) {
        super.registered(loginFrom)
    }


    override fun trackCustomException(message: String) {
        super.trackCustomException(message)
    }


    override fun trackUserProperties(eventAttr: HashMap<String, Any>?) {
        super.trackUserProperties(eventAttr)
    }

    /**
     * Same log formatter as the Amplitude target: {a=1, b=x} gives "a=1,b=x" in HashMap order, and
     * an empty map gives an empty string.
     */
    private fun getEventAttr(eventAttr: HashMap<String, Any>?): String {
        val stringBuilder = StringBuilder()
        eventAttr?.keys?.forEach {
            val value = eventAttr[it]
            if (stringBuilder.isEmpty()) {
                stringBuilder.append("$it=$value")
            } else {
                stringBuilder.append(",$it=$value")
            }
        }

        return stringBuilder.toString()
    }
}
