/*
 * Handles the response of a payment request for an Order and passes every outcome on to the
 * wrapped observer's RxHttpCallback. onSuccess checks the status code and the body. The side
 * effects run only for a 200 response with a body and a paymentType of "point". Those effects are
 * a checkout tracking event, a trade message, an OrderPayStatusEvent, a reload of the order detail
 * and a purchase tracking event. Any other payment type goes straight through to the observer.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.data.PaymentYueServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderPayStatusEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.PushTradeMessageManager
import com.zalnolix.android.tracking.SHTracking
import retrofit2.Response

/**
 * paymentType is only ever compared with "point", so null or any other value skips all the
 * balance-payment side effects.
 */
class OrderManagerCreateHSPaymentsHttpCallback(private var paymentType: String?,
                                               private var order : Order,
                                               private var observer: BaseObserver<Response<PaymentYueServiceData>>?) : RxHttpCallback<Response<PaymentYueServiceData>> {
    override fun onSuccess(response: Response<PaymentYueServiceData>) {
        if (response.code() != 200) {
            // A non-200 status is reported as a default HttpError through onFailure, which only
            // forwards it to the observer.
            onFailure(HttpError.getDefault())
        } else {
            val paymentYueServiceData = response.body()
            if (paymentYueServiceData == null) {
                onFailure(HttpError.getDefault())
            } else {
                // Tracking Payment Success.
                if (paymentType == "point") {
                    //Tracking checkout
                    val shTracking = SHTracking("checkout_success", true)
                            .add("seller_id", order.seller_id)
                            .add("is_b_product", order.b2c_order)
                            .addVersion("V1")
                    // B2C orders report product_id under the key spu_id and other orders under
                    // product_id, so each checkout event carries exactly one of the two keys.
                    if (order.b2c_order) {
                        shTracking.add("spu_id", order.product_id)
                    } else {
                        shTracking.add("product_id", order.product_id)
                    }
                    shTracking.send()
                    //买家余额付款成功  写入消息
                    PushTradeMessageManager.userPaySuccessAddTradeMSG(order)
                    //余额支付成功
                    EventBusUtils.sendEvent(OrderPayStatusEvent("余额支付成功"))
                    // 获取订单详情
                    OrderManager.loadOrderDetail(order.id)
                    // This runs after loadOrderDetail has only been started, so the tracking call
                    // does not wait for the detail response.
                    SHTracking("purchase_success").send()
                }
            }
        }
        // Runs on every path, including the failure paths above, so the observer also receives the
        // raw response.
        observer?.rxHttpCallback?.onSuccess(response)
    }

    /**
     * Failures and connection errors are only forwarded, and a null observer or a null
     * rxHttpCallback drops them.
     */
    override fun onFailure(error: HttpError) {
        observer?.rxHttpCallback?.onFailure(error)
    }

    override fun onConnectError(message: String) {
        observer?.rxHttpCallback?.onConnectError(message)
    }
}
