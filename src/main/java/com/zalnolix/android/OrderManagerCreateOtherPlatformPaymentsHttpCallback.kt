/*
 * Turns a successful payment-creation response, whose body is a string, into a Payment. It posts
 * that Payment with the Order in an OrderToPayEvent so that listeners can show a payment view.
 * Non-200 statuses and empty bodies go to onFailure, and the observer is forwarded every result.
 */
package com.zalnolix.android

import android.text.TextUtils
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Payment
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderToPayEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class OrderManagerCreateOtherPlatformPaymentsHttpCallback(var order: Order,
                                                          var observer: BaseObserver<Response<String>>?) : RxHttpCallback<Response<String>> {
    override fun onSuccess(response: Response<String>) {
        if (response.code() != 200) {
            onFailure(HttpError.getDefault())
        } else {
            val body = response.body()
            // TextUtils.isEmpty treats null and the empty string alike, so body!! below is only
            // reached with a non-empty value.
            if (TextUtils.isEmpty(body)) {
                onFailure(HttpError.getDefault())
            } else {
                //真正创建成功，分发支付view
                val payment = Payment(body!!)
                EventBusUtils.sendEvent(OrderToPayEvent("订单支付创建成功",payment, order))
            }
        }
        // Reached after both the failure branches and the success branch.
        observer?.rxHttpCallback?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        observer?.rxHttpCallback?.onFailure(error)
    }

    override fun onConnectError(message: String) {
        observer?.rxHttpCallback?.onConnectError(message)
    }
}
