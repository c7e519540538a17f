/*
 * Listener that receives either a splash ad or an error code with a message.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ScreenAdData

interface SplashAdCallback {
    fun onSplashAdSuccess(screenAd: ScreenAdData)
    fun onSplashAdFailure(errorCode: Int, errorMessage: String)
}
