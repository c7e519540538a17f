/*
 * Handles a service response wrapped in BaseServiceData for a NewOrder. When isSuccess holds, it
 * posts a V2 status-change event with a fixed message. Otherwise it shows the server message as a
 * toast when one is present and also posts a V2 toast event with that message, which may be null.
 * HTTP failures and connection errors post the V2 toast event using their own text.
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

internal class UpdateDisputeV2HttpCallback(private val order: NewOrder) : RxHttpCallback<BaseServiceData<List<String>>> {
    override fun onSuccess(response: BaseServiceData<List<String>>) {
        if (response.isSuccess()) {
            EventBusUtils.sendEvent(OrderStatusV2ChangeEvent("确认收货成功"))
        } else {
            val message = response.message
            if (message != null) {
                BaseApplication.instance.toastMessage(message)
            }
            EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2(response.message, order, response.message))
        }
    }

    override fun onFailure(error: HttpError) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2(error.showErrorMessage, order, error.showErrorMessage))
    }

    override fun onConnectError(message: String) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2(message, order, message))
    }
}
