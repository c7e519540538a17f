/*
 * Handles the result of confirming delivery of a version-two order. On HTTP 200, a non-negative
 * body code posts a status-change event, and a negative code shows the server message directly as
 * a toast. A missing body or code, like any non-200 status, is routed to onFailure with the
 * default HttpError. Failures become toast events for the given order.
 */
package com.zalnolix.android

import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeToastMessageEventV2
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class ConfirmDeliverV2Callback(private val order: NewOrder): RxHttpCallback<Response<BaseServiceData<List<String>>>> {
    override fun onSuccess(response: Response<BaseServiceData<List<String>>>) {
        when (response.code()) {
            // The return inside the elvis exits onSuccess right after onFailure, so a null body or
            // null code skips the comparison. For example, code 0 posts the success event and code
            // -1 goes to the toast branch.
            200 -> if ((response.body()?.code ?: return onFailure(HttpError.default)) >= 0) {
                EventBusUtils.sendEvent(OrderStatusV2ChangeEvent("确认收货成功"))
            } else {
                // A negative code with no message shows nothing and posts no event.
                response.body()?.message?.run { BaseApplication.instance.toastMessage(this) }
            }
            else -> onFailure(HttpError.default)
        }
    }

    override fun onFailure(error: HttpError) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2(error.showErrorMessage, order, error.showErrorMessage))
    }

    override fun onConnectError(message: String) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2(message, order, message))
    }
}
