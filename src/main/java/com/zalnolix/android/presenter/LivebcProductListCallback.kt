/*
 * Declares the listener for a live room's product list request.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.LivebcProduct

/**
 * Receives the outcome of a live-room product list request, either the list or a message.
 */
interface LivebcProductListCallback {
    fun onLivebcProductListSuccess(livebcProductList: ArrayList<LivebcProduct>)
    fun onLivebcProductListFailure(message: String)
}
