/*
 * Builds one tracking event. Callers chain add or its aliases to collect attributes, storing only
 * non-null values. send then stamps the user id and a default version and passes the name and map
 * to SHTrackingManager, which sends them on as a plain event or an Amplitude event depending on
 * the constructor flag.
 */
package com.zalnolix.android.tracking

import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import java.util.Locale

/**
 * 统计事件统一封装的类
 */
class SHTracking(val event: String, private val amplitudeEvent:Boolean = false) {

    private val eventAttr: HashMap<String, Any> = HashMap()

    /**
     * A null value is skipped, so it neither adds a key nor removes an earlier value for that key.
     */
    fun add(key: String, value: Any?): SHTracking {
        if (value != null) {
            eventAttr[key] = value
        }
        return this
    }

    // Other names the callers use for add and send
    fun attr(key: String, value: Any?) = add(key, value)
    fun put(key: String, value: Any?) = add(key, value)
    fun addParam(key: String, value: Any?) = add(key, value)
    fun addProperty(key: String, value: Any?) = add(key, value)
    fun track() = send()

    companion object {
        @JvmStatic
        fun track(event: String) = SHTracking(event).send()

        @JvmStatic
        fun trackEvent(event: String, eventAttrs: Map<String, Any>?) = SHTracking(event).apply { eventAttrs?.let { addAll(it) } }.send()
    }

    fun addVersion(value: String): SHTracking {
        eventAttr["event_version"] = value
        return this
    }

    fun addAll(eventAttrs: Map<String, Any>): SHTracking {
        eventAttr.putAll(eventAttrs)
        return this
    }

    fun send() {
        // An empty event name sends nothing and adds no attributes.
        if (!TextUtils.isEmpty(event)) {
            if (UserAccountManager.isAuthenticated()) {
                val userId = UserAccountManager.getUserId()
                add("event_user_id", userId)
            }
            // "V0" is added only when addVersion was never called, so an explicit version is kept.
            if (!eventAttr.containsKey("event_version")) {
                addVersion("V0")
            }
            if (amplitudeEvent){
                // Amplitude names are lowercased with Locale.US and spaces become underscores:
                // "Sign Up Done" becomes "sign_up_done".
                val amplitudeEvent = event.lowercase(Locale.US).replace(" ","_")
                SHTrackingManager.trackAmplitudeEvent(amplitudeEvent, eventAttr)
            }else{
                SHTrackingManager.trackEvent(event, eventAttr)
            }

        }
    }


}
