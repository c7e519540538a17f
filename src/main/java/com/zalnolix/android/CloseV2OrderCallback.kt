/*
 * Handles the result of cancelling a version-two order, whose reply wraps a list of strings with a
 * success flag, a code and a message. Success posts a status-change event and a success toast. A
 * non-200 status posts a failure toast with the server message and reports a default HttpError to
 * the observer instead of the response. Failures and connection errors reach the observer before
 * the toast event is posted.
 */
package com.zalnolix.android

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeToastMessageEventV2
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class CloseV2OrderCallback(private val order: NewOrder, private val observer: RxHttpCallback<Response<BaseServiceData<List<String>>>>?): RxHttpCallback<Response<BaseServiceData<List<String>>>> {
    override fun onSuccess(response: Response<BaseServiceData<List<String>>>) {
        when(response.code()) {
            200 ->{
                // Both checks must pass before the success events are posted: isSuccess() must be
                // true and the code must be non-negative. If isSuccess() is true but the code is
                // negative, nothing is posted, yet the observer still gets onSuccess.
                if (response.body()?.isSuccess() == true) {
                    if (response.body()?.code!! >= 0) {
                        EventBusUtils.sendEvent(OrderStatusV2ChangeEvent("买家取消订单"))
                        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2("取消订单成功", order, "取消订单成功"))
                    }
                } else {
                    // Prefers the server's message for the toast text and falls back to a fixed
                    // text when the body or its message is null.
                    EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2("取消订单失败", order, response.body()?.message ?: "订单取消失败"))
                }
            }
            else -> {
                EventBusUtils.sendEvent(
                    OrderStatusChangeToastMessageEventV2(
                        "取消订单失败",
                        order,
                        response.body()?.message ?: "订单取消失败"
                    )
                )
                observer?.onFailure(HttpError.default)
                // Returning here keeps the observer from also receiving onSuccess for a non-200
                // response.
                return
            }
        }
        observer?.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        observer?.onFailure(error)
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2("取消订单失败", order, "取消订单失败"))
    }

    override fun onConnectError(message: String) {
        observer?.onConnectError(message)
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2("取消订单失败", order, "取消订单失败"))
    }

}
