/*
 * Declares two hooks: success carries no data, and failure carries a message.
 */
package com.zalnolix.android.presenter

interface CreateCouponCallback {
    fun onSearchSuccess()
    fun onSearchFailure(message: String)
}
