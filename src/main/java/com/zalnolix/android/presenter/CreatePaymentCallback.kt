/*
 * Receives payment creation results. All three methods have empty default bodies, so an
 * implementer overrides only the ones it needs.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Payment
import com.zalnolix.android.data.PaymentYueServiceData

interface CreatePaymentCallback {
    fun createPaymentSuccess(payment: Payment){}
    fun createHSPaymentSuccess(paymentYueServiceData: PaymentYueServiceData){}
    fun createPaymentFailure(errorCode: Int?, message: String){}
}
