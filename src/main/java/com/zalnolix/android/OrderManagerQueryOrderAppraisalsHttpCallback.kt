/*
 * Asks whether an order can be appraised and always answers with an OrderQueryAppraisalsEvent
 * carrying the order and the operation. On success the event carries the first AppraisalsBrand of
 * the returned list. A non-200 status, an empty or null list, a failure or a connection error all
 * post the same event with a null brand. Listeners can therefore tell the cases apart only by that
 * field.
 */
package com.zalnolix.android

import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderQueryAppraisalsEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class OrderManagerQueryOrderAppraisalsHttpCallback(var order: Order,
                                                   var orderOperation: OrderOperation) : RxHttpCallback<Response<List<AppraisalsBrand>>> {
    override fun onSuccess(response: Response<List<AppraisalsBrand>>) {
        if(response.code() != 200){
            onFailure(HttpError.getDefault())
        } else {
            // A null body becomes an empty list, which then takes the onFailure branch below.
            val appraisalsBrands :  List<AppraisalsBrand> = response.body() ?: ArrayList()
            // Only index 0 is used, so with three brands returned the event carries just the first
            // one.
            if(appraisalsBrands.size > 0){
                EventBusUtils.sendEvent(OrderQueryAppraisalsEvent("订单可以鉴定", order, orderOperation, appraisalsBrands[0]))
            } else {
                onFailure(HttpError.getDefault())
            }
        }
    }

    override fun onFailure(error: HttpError) {
        EventBusUtils.sendEvent(OrderQueryAppraisalsEvent("订单可以鉴定", order, orderOperation, null))
    }

    override fun onConnectError(message: String) {
        EventBusUtils.sendEvent(OrderQueryAppraisalsEvent("订单可以鉴定", order, orderOperation, null))
    }

}
