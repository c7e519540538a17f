/*
 * Implements TrackingEvent so that page, event, Amplitude and user-property calls are accepted and
 * dropped without recording anything, while the authentication, registration and exception hooks
 * defer to the interface's default bodies.
 */
package com.zalnolix.android.app.db

import com.zalnolix.android.tracking.TrackingEvent

class LocalDataBaseTracking: TrackingEvent {
    override fun trackPageStart(pageName: String) {
    }

    override fun trackPageEnd(pageName: String) {
    }

    override fun trackEvent(event: String, eventAttr: HashMap<String, Any>?) {
    }

    override fun trackAmplitudeEvent(event: String, eventAttr: HashMap<String, Any>?) {
    }

    /**
     * These four overrides only call super, so their effect is whatever TrackingEvent's default
     * implementations do.
     */
    override fun authenticatedChanged(authenticated: Boolean) {
        super.authenticatedChanged(authenticated)
    }

    override fun authenticatedTokenExpired() {
        super.authenticatedTokenExpired()
    }

    override fun registered(loginFrom: String) {
        super.registered(loginFrom)
    }

    override fun trackUserProperties(eventAttr: HashMap<String, Any>?) {
    }

    override fun trackCustomException(message: String) {
        super.trackCustomException(message)
    }
}
