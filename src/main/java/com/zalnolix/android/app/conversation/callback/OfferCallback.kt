/*
 * Reports offer creation, update or failure to a listener; implementers must supply creation only,
 * since update and error do nothing by default.
 */
package com.zalnolix.android.app.conversation.callback

import com.zalnolix.android.data.Offer

interface OfferCallback {
    fun offerCreateEvent(description: String,offer: Offer? = null,offerMessageType: String)
    fun offerUpdateEvent(description: String,offer: Offer? = null,offerMessageType: String) {}
    fun offerError(errorMessage: String) {}
}
