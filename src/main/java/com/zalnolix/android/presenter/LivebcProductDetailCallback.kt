/*
 * Receives product detail results; both methods default to empty, so implement either.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.LivebcProduct

interface LivebcProductDetailCallback {
    fun productDetailSuccess(product: LivebcProduct) {}
    fun productDetailFailure(productId: String, errorCode: Int?, message: String) {}
}
