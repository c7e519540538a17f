/*
 * Handles the result of a buyer or seller confirming delivery of an order. A 200 with a body loads
 * story-publishing permission for the returned order's id and posts a status-change event tagged
 * with isFromBuyer. Statuses 400 and 403 post a fixed failure toast. An empty 200 body or any
 * other status goes through onFailure with the default HttpError. Every failure toast refers to
 * the order passed in, not the server's copy.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class ConfirmDeliverCallback(private val isFromBuyer: Boolean, private val order: Order): RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        when (response.code()) {
            200 -> response.body()?.let {
                OrderManager.loadPublishStoryAuth(it.id)
                EventBusUtils.sendEvent(OrderStatusChangeEvent("确认收货成功", it, isFromBuyer))
            } ?: onFailure(HttpError.default)
            403 -> EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("收货确认失败", order, "收货确认失败"))
            400 -> EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("收货确认失败", order, "收货确认失败"))
            else -> onFailure(HttpError.default)
        }
    }

    override fun onFailure(error: HttpError) {
        // error.showErrorMessage serves as both the title and the text of the toast event.
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent(error.showErrorMessage, order, error.showErrorMessage))
    }

    override fun onConnectError(message: String) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent(message, order, message))
    }
}
