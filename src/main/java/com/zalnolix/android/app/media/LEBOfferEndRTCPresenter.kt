/*
 * Sends a stop request for a pulled stream to a signaling endpoint and reports the result to an
 * optional LEBOfferRTCEndCallback. signalingStop posts a JSON body with the stream URL and server
 * signature through WebRTCAsyncHttpURLConnection, with this presenter as the listener. The reply
 * therefore arrives later in onHttpError or onHttpComplete. A transport error, a non-zero errcode
 * or an unparsable body becomes signalingEndFailure, and errcode 0 becomes signalingEndSuccess.
 */
package com.zalnolix.android.app.media

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.app.viewcontrol.auction.WebRTCAsyncHttpURLConnection
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import org.json.JSONException
import org.json.JSONObject

class LEBOfferEndRTCPresenter(
    private var offerRTCEndCallback: LEBOfferRTCEndCallback? = null
) : WebRTCAsyncHttpURLConnection.AsyncHttpEvents {

    /**
     * Turns the checked JSONException into a RuntimeException, so a failed put escapes
     * signalingStop to its caller instead of reaching the callback.
     */
    private fun jsonPut(json: JSONObject, key: String, value: Any) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            throw  RuntimeException(e)
        }
    }

    private val requestPullUrl: String = BaseApplication.outsideUrl("https://webrtc.liveplay.myqcloud.com/webrtc/v1/stopstream")

    fun signalingStop(streamUrl: String, svrsig: String?) {
        // If either value is missing, no request is sent and no callback fires.
        if (streamUrl.isEmpty() || svrsig.isNullOrEmpty()) {
            return
        }

        val pushMessageJSONObject = JSONObject()
        jsonPut(pushMessageJSONObject, "streamurl", streamUrl)
        jsonPut(pushMessageJSONObject, "svrsig", svrsig)

        val connection = WebRTCAsyncHttpURLConnection(
            "POST",
            requestPullUrl,
            pushMessageJSONObject.toString(),
            "origin url",
            "application/json",
            this
        )
        // Returns at once; the result comes back through the two AsyncHttpEvents methods below.
        connection.send()
    }

    /**
     * The error text is dropped, so every transport error becomes the same failure.
     */
    override fun onHttpError(errorMessage: String) {
        offerRTCEndCallback?.signalingEndFailure()
    }

    override fun onHttpComplete(response: String) {
        try {
            val roomJSON = JSONObject(response)
            // optInt yields 0 when errcode is absent, so a JSON body without it counts as success.
            val conErrcode = roomJSON.optInt("errcode")
            val conErrmsg = roomJSON.optString("errmsg")
            logEventMessage("LEBOfferEndRTC", "response from signling server: ${response}")
            if (conErrcode == 0) {
                logEventMessage("LEBOfferEndRTC", "request to stop success")
                offerRTCEndCallback?.signalingEndSuccess()
            } else {
                offerRTCEndCallback?.signalingEndFailure()
            }
        } catch (e: JSONException) {
            logEventMessage("LEBOfferEndRTC", "response JSON parsing error: ${e}")
            offerRTCEndCallback?.signalingEndFailure()
        }
    }

    /**
     * Joins the items after the event with " & ", e.g. ("a", 5) gives "event: a & 5". With no
     * items only the event is logged, and any exception while formatting is printed, not thrown.
     */
    private fun logEventMessage(event: String, vararg data: Any) {
        try {
            var logMessage = StringBuilder()
            for (item in data) {
                val formatItem = when (item) {
                    is JSONObject -> GsonManager.getGson().toJson(item)
                    is Exception -> item.message ?: ""
                    else -> item.toString()
                }
                if (logMessage.isNotEmpty()) {
                    logMessage.append(" & $formatItem")
                } else {
                    logMessage.append(formatItem)
                }
            }
            if (logMessage.isNullOrEmpty()) {
                LoggerManager.verbose("LEBWebRTCView", event)
            } else {
                LoggerManager.verbose("LEBWebRTCView", "$event: $logMessage")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the callback is cleared; a request already sent still runs, and its reply is logged but
     * reported to no one.
     */
    fun onDestroy() {
        offerRTCEndCallback = null
    }
}
