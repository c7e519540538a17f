/*
 * Posts an OrderStatusChangeEvent with the fetched Order when an order detail request returns 200
 * with a body. Every other outcome ends silently, because onFailure and onConnectError have empty
 * bodies and no observer is held.
 */
package com.zalnolix.android

import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class OrderManagerLoadOrderDetailHttpCallback : RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        // Non-200 statuses are dropped without calling onFailure.
        if(response.code() == 200){
            val order = response.body()
            if(order == null){
                onFailure(HttpError.getDefault())
            } else {
                EventBusUtils.sendEvent(OrderStatusChangeEvent("订单详情查询成功", order))
            }
        }
    }

    override fun onConnectError(message: String) {}

    override fun onFailure(error: HttpError) {}
}
