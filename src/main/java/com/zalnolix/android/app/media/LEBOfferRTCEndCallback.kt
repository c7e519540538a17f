package com.zalnolix.android.app.media

/**
 * Result of LEBOfferEndRTCPresenter.signalingStop. It is not called when its inputs are blank.
 */
interface LEBOfferRTCEndCallback {

    //end: 终端offer失败
    fun signalingEndFailure()

    //end: 终端offer成功
    fun signalingEndSuccess()

}
