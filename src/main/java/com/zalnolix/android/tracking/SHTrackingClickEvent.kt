/*
 * Builds the attributes for one click event through chained calls, then hands the id and the
 * attributes to SHTracking.trackEvent when track is called.
 */
package com.zalnolix.android.tracking

class SHTrackingClickEvent(private val clickEventId: String) {

    private val attributes: HashMap<String, Any> = hashMapOf<String, Any>()

    fun addAttribute(key: String, value: Any?): SHTrackingClickEvent {
        // Null values are dropped. A repeated key overwrites the earlier value, and so does
        // addAttributes.
        value?.let {
            attributes.put(key, it)
        }
        return this
    }

    fun addAttributes(eventAttrs: Map<String, Any>): SHTrackingClickEvent {
        attributes.putAll(eventAttrs)
        return this
    }

    fun track() {
        // If no attributes were added, null is sent instead of an empty map.
        if(attributes.isEmpty()) {
            SHTracking.trackEvent(clickEventId, null)
        } else {
            SHTracking.trackEvent(clickEventId, attributes)
        }
    }

}
