/*
 * Handles the response of a dispute update for an order, labelling every event with the caller's
 * description. A 200 with a body posts a status-change event carrying the returned order, not the
 * one passed in. 400, 403, 429, other codes, a missing body, failures and connection errors all
 * post the same failure toast with the original order.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

internal class UpdateDisputeHttpCallback(private val description: String, private val order: Order) : RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        when (response.code()) {
            200 -> {
                val updatedOrder = response.body() ?: return onFailure(HttpError.default)
                EventBusUtils.sendEvent(OrderStatusChangeEvent("${description} 成功", updatedOrder))
            }
            403 -> {
                EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("${description} 失败", order, "${description} 失败"))
            }
            429 -> {
                EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("${description} 失败", order, "${description} 失败"))
            }
            400 -> {
                EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("${description} 失败", order, "${description} 失败"))
            }
            else -> {
                onFailure(HttpError.default)
            }
        }
    }

    override fun onFailure(error: HttpError) {
        // The error's details are not shown; only the description with a failure suffix appears.
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("${description} 失败", order, "${description} 失败"))
    }

    override fun onConnectError(message: String) {
        // The connection message is likewise discarded.
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("${description} 失败", order, "${description} 失败"))
    }
}
