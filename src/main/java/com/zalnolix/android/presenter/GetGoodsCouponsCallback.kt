/*
 * Reports the outcome of the coupon request made by GetGoodsCouponsPresenter, either plain success
 * or failure with a message.
 */
package com.zalnolix.android.presenter

interface GetGoodsCouponsCallback {

    fun onSearchSuccess()
    fun onSearchFailure(message: String)
}
