/*
 * Sends analytics to the Amplitude SDK as one target of the tracking fan-out. build configures the
 * shared default Amplitude instance and has to run before any tracking call. After that, only
 * trackAmplitudeEvent, trackUserProperties and authenticatedChanged reach Amplitude. Attribute
 * maps reach the SDK as org.json objects, made by a round trip through a JSON string.
 */
package com.zalnolix.android.tracking

import android.app.Application
import com.alibaba.fastjson.JSON
import com.amplitude.api.Amplitude
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.log.LoggerManager
import org.json.JSONObject

class AmplitudeTracking : TrackingEvent {

    private val TAG = "Tracking-Amplitude"

    fun build(application: Application, apiKey: String): AmplitudeTracking {
        initAmplitude(application, apiKey)
        return this
    }

    private fun initAmplitude(application: Application, apiKey: String) {
        // initialize runs first, and every later line uses Amplitude.getInstance(), which returns
        // the same default instance, so the settings below apply to the instance that was just
        // initialized.
        Amplitude.getInstance().initialize(application, apiKey);
        Amplitude.getInstance().enableCoppaControl()
        Amplitude.getInstance().setServerUrl(BaseApplication.outsideUrl("https://api2.amplitude.com"));
        Amplitude.getInstance().enableLogging(false);
        Amplitude.getInstance().enableForegroundTracking(application);
        Amplitude.getInstance().enableLocationListening()
        LoggerManager.verbose(TAG, "initAmplitude")
    }


    override fun trackPageStart(pageName: String) {

    }

    override fun trackPageEnd(pageName: String) {

    }

    /**
     * This body is empty, so plain events from SHTracking never reach Amplitude. Only events built
     * with the amplitudeEvent flag arrive, through trackAmplitudeEvent.
     */
    override fun trackEvent(event: String, eventAttr: HashMap<String, Any>?) {

    }

    override fun trackAmplitudeEvent(event: String, eventAttr: HashMap<String, Any>?) {
        // A null or empty map logs the bare event name. Any other map is converted and attached,
        // and a failed conversion attaches null properties.
        if (eventAttr == null || eventAttr.isEmpty()) {
            LoggerManager.verbose(TAG, "trackClickEvent:$event")
            Amplitude.getInstance().logEvent(event)
        } else {
            LoggerManager.verbose(TAG, "trackClickEvent:$event,${getEventAttr(eventAttr)}")
            Amplitude.getInstance().logEvent(event, transformJSONObject(eventAttr))
        }
    }

    override fun trackUserProperties(eventAttr: HashMap<String, Any>?) {
        // The map is converted twice, once for the log line and once for the SDK call. A null map
        // gives null both times.
        LoggerManager.verbose(TAG, "trackUserProperties:${transformJSONObject(eventAttr)}")
        Amplitude.getInstance().setUserProperties(transformJSONObject(eventAttr))
    }

    /**
     * fastjson writes the map as text, and org.json parses that text back into the object type the
     * Amplitude calls take. Any exception returns null instead of propagating.
     */
    private fun transformJSONObject(eventAttr: HashMap<String, Any>?): JSONObject? {
        if (eventAttr == null) return null
        return try {
            val jsonStr = JSON.toJSONString(eventAttr)
            JSONObject(jsonStr)
        } catch (e: Exception) {
            null
        }
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            val userId = UserAccountManager.getUserInfo().id.toString()
            LoggerManager.verbose(TAG, "setUserId:$userId")
            Amplitude.getInstance().setUserId(userId);
        } else {
            LoggerManager.verbose(TAG, "clearUserId")
            Amplitude.getInstance().setUserId("");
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

    /**
     * Builds a log string: {a=1, b=x} gives "a=1,b=x", with pairs in HashMap iteration order. A
     * null or empty map gives an empty string.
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
