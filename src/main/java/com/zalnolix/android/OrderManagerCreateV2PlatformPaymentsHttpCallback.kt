/*
 * Handles the response of a payment request for a NewOrder whose body is a BaseServiceData
 * envelope. A non-200 status, a missing data field or an envelope that does not report success
 * ends in onFailure and returns early. A "point" channel writes a trade message, posts
 * OrderPayStatusEvent and sends checkout tracking. Any other channel expects data to be a payment
 * string and posts NewOrderToPayEvent.
 */
package com.zalnolix.android

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Payment
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.NewOrderToPayEvent
import com.zalnolix.android.event.OrderPayStatusEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.PushTradeMessageManager
import com.zalnolix.android.tracking.SHTracking
import retrofit2.Response

class OrderManagerCreateV2PlatformPaymentsHttpCallback(var channel : String?,
                                                       var order : NewOrder,
                                                       var observer: BaseObserver<Response<BaseServiceData<Any>>>?) : RxHttpCallback<Response<BaseServiceData<Any>>> {
    override fun onSuccess(response: Response<BaseServiceData<Any>>) {
        if (response.code() != 200) {
            onFailure(HttpError.getDefault())
            // The return stops the observer's onSuccess at the end from also running after a
            // failure.
            return
        }
        // body()!! is only evaluated when data was non-null, which means the body itself is
        // non-null.
        if (response.body()?.data == null || !response.body()!!.isSuccess) {
            onFailure(HttpError.getDefault())
            return
        }
        if (channel == "point") {
            //买家余额付款成功  写入消息
            PushTradeMessageManager.userPaySuccessAddTradeMSG(order.id, order.seller_id)
            //余额支付成功
            EventBusUtils.sendEvent(OrderPayStatusEvent("余额支付成功"))
            //Tracking checkout
            val shTracking = SHTracking("checkout_success", true)
                    .add("seller_id", order.seller_id)
                    .add("is_b_product", order.isB2COrder)
                    .addVersion("V1")
            // B2C orders send goodsId under the key spu_id and other orders under product_id.
            if (order.isB2COrder) {
                shTracking.add("spu_id", order.goodsId)
            } else {
                shTracking.add("product_id", order.goodsId)
            }
            shTracking.send()
        } else {
            //真正创建成功，分发支付view
            val data = response.body()?.data as? String
            data?.let {
                val payment = Payment(it)
                EventBusUtils.sendEvent(NewOrderToPayEvent("订单支付创建成功", payment, order))
            }
        }
        // Only reached once both checks above have passed.
        observer?.rxHttpCallback?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        observer?.rxHttpCallback?.onFailure(error)
    }

    override fun onConnectError(message: String) {
        observer?.rxHttpCallback?.onConnectError(message)
    }
}
