package com.zalnolix.android.app.login.fragment

/**
 * Receives the result of a one-click phone sign-in token request from HSPhoneNumberAuthHelper.
 */
interface PhoneAuthTokenResultListener {

    fun onTokenRetSuccess(token: String)

    fun onTokenRetFailure(code: String?, message: String?)
}
