/*
 * Handles the result of cancelling an order. An HTTP 200 with a body records a cancel trade
 * message, then posts a status-change event and a success toast event on the event bus. Any other
 * status posts a failure toast event. Every response is then passed to the optional observer's
 * callback, so callers see the raw outcome after the bus events.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.PushTradeMessageManager
import retrofit2.Response

/**
 * The order passed in goes into the push message and the toast events, while the status-change
 * event carries the order returned by the server.
 */
class CloseOrderCallback(private val order: Order, private val reason: String?, private val observer: BaseObserver<Response<Order>>?): RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        when(response.code()) {
            200 -> {
                // A 200 with an empty body posts no event at all, but the observer below still
                // receives the response.
                response.body()?.let {
                    // A null reason falls back to a fixed default reason text.
                    PushTradeMessageManager.userCancelSuccessAddTradeMSG(order, reason?:"不想要了")
                    EventBusUtils.sendEvent(OrderStatusChangeEvent("买家取消订单", it))
                    EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("取消订单成功",order, "取消订单成功"))
                }
            }
            else -> EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("取消订单失败",order, "取消订单失败"))
        }
        observer?.rxHttpCallback?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        observer?.rxHttpCallback?.onFailure(error)
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("取消订单失败",order, "取消订单失败"))
    }

    override fun onConnectError(message: String) {
        observer?.rxHttpCallback?.onConnectError(message)
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("取消订单失败",order, "取消订单失败"))
    }
}
