/*
 * Receives the result of a share QR code request; handling failure is optional.
 */
package com.zalnolix.android.presenter

import android.graphics.Bitmap

interface ShareQrCodeResponseCallback {
    fun onShareQrCodeSuccess(weblink: String, bitmap: Bitmap)
    fun onShareQrCodeFailure(message: String) {

    }
}
