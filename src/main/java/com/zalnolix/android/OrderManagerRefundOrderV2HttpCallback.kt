/*
 * Handles the response of a receipt-confirmation request on a NewOrder, using the envelope code to
 * decide the outcome. A code of zero or more posts OrderStatusV2ChangeEvent. A negative code shows
 * the server message as a toast through the application instance. Status and connection failures
 * post OrderStatusChangeToastMessageEventV2 with the error text and the order.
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

class OrderManagerRefundOrderV2HttpCallback(var order: NewOrder) : RxHttpCallback<Response<BaseServiceData<List<String>>>> {
    override fun onSuccess(response: Response<BaseServiceData<List<String>>>) {
        // A non-200 status or a missing body goes to onFailure, whose text then comes from the
        // default HttpError.
        if(response.code() != 200 || response.body() == null){
            onFailure(HttpError.getDefault())
        } else {
            //确认收货
            if(response.body()?.code!! >= 0 ) {
                // Reached for code 0 and above. For example, 0 counts as success, while -1 takes
                // the toast branch.
                EventBusUtils.sendEvent(OrderStatusV2ChangeEvent("确认收货成功"))
            } else {
                // A negative code with a null message shows nothing and posts no event.
                response.body()?.message?.let { BaseApplication.getInstance().toastMessage(it) }
            }
        }
    }

    override fun onFailure(error: HttpError) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2(error.showErrorMessage, order, error.showErrorMessage))
    }

    /**
     * The connection error message fills both text fields of the event.
     */
    override fun onConnectError(message: String) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEventV2(message, order, message))
    }

}
