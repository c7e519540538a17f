/*
 * Handles the response of a delivery-reminder request for one order and reports each outcome
 * through the event bus. A 200 with a body posts both a status-change event and a toast event. 403
 * and 400 post only a failure toast event, and 429 posts a toast with its own limit message. Other
 * codes, a missing body and transport failures post a toast event through onFailure or
 * onConnectError.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

internal class ReminderDeliverHttpCallback(private val order: Order) : RxHttpCallback<Response<String>> {
    override fun onSuccess(response: Response<String>) {
        when (response.code()) {
            200 -> {
                // Only a null body counts as failure; the body's text is never inspected.
                if (response.body() == null) {
                    onFailure(HttpError.default)
                } else {
                    EventBusUtils.sendEvent(OrderStatusChangeEvent("提醒成功", order))
                    EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("提醒成功", order, "提醒成功"))
                }
            }
            403 -> {
                EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("提醒失败", order, "提醒失败"))
            }
            429 -> {
                EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("提醒失败,次数超过上限", order, "提醒失败,次数超过上限"))
            }
            400 -> {
                EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("提醒失败", order, "提醒失败"))
            }
            else -> {
                onFailure(HttpError.default)
            }
        }
    }

    override fun onFailure(error: HttpError) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent(error.showErrorMessage, order, "提醒失败"))
    }

    override fun onConnectError(message: String) {
        // The connection message fills both text fields of the event.
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent(message, order, message))
    }
}
