/*
 * Handles the result of requesting a refund for an order. A 200 with a body posts a status-change
 * event with the returned order. Status 429 posts a toast saying the attempt limit was exceeded,
 * and 400 and 403 post a plain failure toast. An empty 200 body or any other status goes through
 * onFailure with the default HttpError. Messages from failures and connection errors become both
 * the title and the text of the toast.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class CreateDisputeCallback(private val order: Order): RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        when (response.code()) {
            200 -> response.body()?.let {
                EventBusUtils.sendEvent(OrderStatusChangeEvent("退款申请成功", it))
            } ?: onFailure(HttpError.default)
            // 429 is the HTTP Too Many Requests status, which is matched here to the text about
            // the request count exceeding its limit.
            429 -> EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("退款申请失败,次数超过上限", order, "退款申请失败,次数超过上限"))
            403 -> EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("退款申请失败", order, "退款申请失败"))
            400 -> EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("退款申请失败", order, "退款申请失败"))
            else -> onFailure(HttpError.default)
        }
    }

    override fun onFailure(error: HttpError) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent(error.showErrorMessage, order, error.showErrorMessage))
    }

    override fun onConnectError(message: String) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent(message, order, message))
    }
}
