/*
 * Handles the response of an order creation request. A 200 response with a body sends tracking and
 * posts two events, OrderCreateEvent and OrderStatusChangeEvent, each carrying the created Order.
 * Every outcome is then forwarded to the observer's RxHttpCallback.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderCreateEvent
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import retrofit2.Response

class OrderManagerCreateOrderHttpCallback(var observer: BaseObserver<Response<Order>>?) : RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        // Both conditions must hold before the body!! calls below run. A 200 response with a null
        // body posts nothing but still reaches the observer.
        if (response.code() == 200 && response.body() != null) {
            //order_success
            SHTracking("order_success").send()
            EventBusUtils.sendEvent(OrderCreateEvent("订单创建成功", response.body()!!))
            EventBusUtils.sendEvent(OrderStatusChangeEvent("订单创建成功", response.body()!!))
        }
        observer?.rxHttpCallback?.onSuccess(response)
    }

    /**
     * Errors post no events here and are only forwarded to the observer.
     */
    override fun onFailure(error: HttpError) {
        observer?.rxHttpCallback?.onFailure(error)
    }

    override fun onConnectError(message: String) {
        observer?.rxHttpCallback?.onConnectError(message)
    }
}
