/*
 * Asks a signaling endpoint to start pulling a stream by posting the local SDP offer. It then
 * hands the remote answer SDP and server signature to an optional LEBOfferRTCStartCallback.
 * signalingStart nests the offer in a localsdp object and sends it through
 * WebRTCAsyncHttpURLConnection with this presenter as the listener. onHttpComplete parses the
 * reply and chooses success or failure, while onHttpError always reports failure. onDestroy drops
 * the callback so later replies reach no one.
 */
package com.zalnolix.android.app.media

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.app.viewcontrol.auction.WebRTCAsyncHttpURLConnection
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import org.json.JSONException
import org.json.JSONObject

class LEBOfferStartRTCPresenter(
    private var offerRTCStartCallback: LEBOfferRTCStartCallback? = null
) : WebRTCAsyncHttpURLConnection.AsyncHttpEvents {

    private val requestPullUrl: String = BaseApplication.outsideUrl("https://webrtc.liveplay.myqcloud.com/webrtc/v1/pullstream")

    /**
     * Rethrows JSONException unchecked, so a failed put escapes signalingStart to its caller
     * rather than ending in signalingStartFailure.
     */
    private fun jsonPut(json: JSONObject, key: String, value: Any) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            throw  RuntimeException(e)
        }
    }

    fun signalingStart(streamUrl: String, sdp: String) {
        // Empty input sends nothing and fires no callback.
        if (streamUrl.isEmpty() || sdp.isEmpty()) {
            return
        }

        // Resulting body shape:
        // {"localsdp":{"sdp":…,"type":"offer"},"sessionid":…,"clientinfo":…,"streamurl":…}.
        val pushMessageJSONObject = JSONObject()
        val localSdpJSONObject = JSONObject()
        jsonPut(localSdpJSONObject, "sdp", sdp)
        jsonPut(localSdpJSONObject, "type", "offer")

        jsonPut(pushMessageJSONObject, "localsdp", localSdpJSONObject)
        jsonPut(pushMessageJSONObject, "sessionid", "xxxxxx")
        jsonPut(pushMessageJSONObject, "clientinfo", "xxxxxx")
        jsonPut(pushMessageJSONObject, "streamurl", streamUrl)

        val connection = WebRTCAsyncHttpURLConnection(
            "POST",
            requestPullUrl,
            pushMessageJSONObject.toString(),
            "origin url",
            "application/json",
            this
        )
        // Returns at once; the reply arrives later in onHttpError or onHttpComplete.
        connection.send()
    }

    override fun onHttpError(errorMessage: String) {
        offerRTCStartCallback?.signalingStartFailure()
    }

    override fun onHttpComplete(response: String) {
        try {
            val roomJSON = JSONObject(response)
            val conErrcode = roomJSON.optInt("errcode")
            val conSvrsig = roomJSON.optString("svrsig")
            // remotesdp is read as a string that holds its own JSON object. If it is absent,
            // optString gives "" and JSONObject("") throws, which ends in the failure branch
            // below.
            val conRemoteSdp = JSONObject(roomJSON.optString("remotesdp"))
            val conType = conRemoteSdp.optString("type")
            val conSdp = conRemoteSdp.optString("sdp")
            logEventMessage("LEBOfferStartRTC", "response from signaling server: ${response}")
            logEventMessage("LEBOfferStartRTC", "svrsig info ${conSvrsig}")
            // Success needs all three: errcode 0 (also when absent), type "answer" and a non-empty
            // sdp. For example, errcode 0 with type "offer" still fails. svrsig is passed on even
            // when empty, since optString returns "" for a missing key.
            if (conErrcode == 0 && conType == "answer" && conSdp.isNotEmpty()) {
                logEventMessage("LEBOfferStartRTC", "answer sdp = ${conSdp}")
                offerRTCStartCallback?.signalingStartSuccess(conSdp, conSvrsig)
            } else {
                offerRTCStartCallback?.signalingStartFailure()
            }
        } catch (e: JSONException) {
            logEventMessage("LEBOfferStartRTC", "response JSON parsing error: ${e}")
            offerRTCStartCallback?.signalingStartFailure()
        } catch (e: Exception) {
            e.printStackTrace()
            offerRTCStartCallback?.signalingStartFailure()
        }
    }

    /**
     * Items follow the event joined by " & ", a JSONObject goes through Gson and an Exception
     * shows only its message. Formatting errors are printed rather than thrown.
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
                LoggerManager.verbose("LEBWebRTCSurfaceView", event)
            } else {
                LoggerManager.verbose("LEBWebRTCSurfaceView", "$event: $logMessage")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears only the callback; an in-flight request still completes and its reply is only logged.
     */
    fun onDestroy() {
        offerRTCStartCallback = null
    }
}
