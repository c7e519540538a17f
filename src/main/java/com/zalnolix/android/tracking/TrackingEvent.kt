/*
 * Contract for one analytics target. Page and plain event calls have to be implemented, while
 * Amplitude events, user properties and custom exceptions do nothing by default.
 */
package com.zalnolix.android.tracking

import com.zalnolix.android.AuthenticatedEvent

interface TrackingEvent : AuthenticatedEvent {

    fun trackPageStart(pageName: String)

    fun trackPageEnd(pageName: String)

    fun trackEvent(event: String, eventAttr: HashMap<String, Any>? = null)

    fun trackAmplitudeEvent(event: String, eventAttr: HashMap<String, Any>? = null) {

    }

    fun trackUserProperties(eventAttr: HashMap<String, Any>? = null) {

    }

    fun trackCustomException(message: String) {

    }

}
