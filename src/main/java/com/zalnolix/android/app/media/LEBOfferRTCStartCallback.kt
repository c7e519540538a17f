package com.zalnolix.android.app.media

/**
 * Result of signalingStart. On success the svrSig is later needed to stop the stream.
 */
interface LEBOfferRTCStartCallback {

    //start: 终端offer失败
    fun signalingStartFailure()

    //start: 终端offerRTC_Begin获取到 remoteSdp svrSig
    fun signalingStartSuccess(sdp: String, svrSig: String)

}
