/*
 * Sends each tracking call on to every registered target, in the order the targets were added.
 * checkEventAttr normalizes attribute maps before any target sees them, so all targets get the
 * same String values. addTrack also registers each target with UserAccountManager for sign-in
 * events.
 */
package com.zalnolix.android.tracking

import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import java.util.concurrent.CopyOnWriteArrayList

object SHTrackingManager : TrackingEvent {

    /**
     * 统计目标，可以统一接入多个统计平台
     */
    private val targetEvents = CopyOnWriteArrayList<TrackingEvent>()

    fun addTrack(trackEvent: TrackingEvent) {
        targetEvents.add(trackEvent)
        UserAccountManager.registerAuthenticatedEvent(trackEvent)
    }

    override fun trackPageStart(pageName: String) {
        targetEvents.forEach { trackEvent ->
            trackEvent.trackPageStart(pageName)
        }
    }

    override fun trackPageEnd(pageName: String) {
        targetEvents.forEach { trackEvent ->
            trackEvent.trackPageEnd(pageName)
        }
    }

    override fun trackEvent(event: String, eventAttr: HashMap<String, Any>?) {
        checkEventAttr(eventAttr)
        targetEvents.forEach { trackEvent ->
            trackEvent.trackEvent(event, eventAttr)
        }
    }

    override fun trackAmplitudeEvent(event: String, eventAttr: HashMap<String, Any>?) {
        checkEventAttr(eventAttr)
        targetEvents.forEach { trackEvent ->
            trackEvent.trackAmplitudeEvent(event, eventAttr)
        }
    }

    override fun trackUserProperties(eventAttr: HashMap<String, Any>?) {
        checkEventAttr(eventAttr)
        targetEvents.forEach { trackEvent ->
            trackEvent.trackUserProperties(eventAttr)
        }
    }

    override fun trackCustomException(message: String) {
        targetEvents.forEach { trackEvent ->
            trackEvent.trackCustomException(message)
        }
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // Passes the sign-in change to every target, on top of the registration that addTrack
        // made.
        targetEvents.forEach {
            it.authenticatedChanged(isAuthenticated)
        }
    }

    override fun authenticatedTokenExpired() {
        super.authenticatedTokenExpired()
    }


    override fun registered(loginFrom: String) {
        super.registered(loginFrom)
    }

    /**
     * Rewrites the caller's map in place. Each value becomes its toString(), and any string longer
     * than 100 characters is cut to its first 90. A 150-character value becomes 90 characters,
     * while one of exactly 100 is kept. Replacing the values of existing keys leaves the key set
     * unchanged, so the loop over keys continues normally.
     */
    private fun checkEventAttr(eventAttr: HashMap<String, Any>?) {
        eventAttr?.keys?.forEach {
            val value = eventAttr[it].toString()
            eventAttr[it] = value
            if (!TextUtils.isEmpty(value) && value.length > 100) {
                eventAttr[it] = value.subSequence(0, 90)
            }
        }
    }
}
