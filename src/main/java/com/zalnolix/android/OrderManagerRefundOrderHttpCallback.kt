/*
 * Handles the response of a refund-related action on an Order. A 200 response with a body may
 * write a cancellation trade message and then posts OrderStatusChangeEvent with the returned
 * Order. Every other outcome posts OrderStatusChangeToastMessageEvent built from description. The
 * refund string selects the branch, and description decides whether a message is written.
 */
package com.zalnolix.android

import android.text.TextUtils
import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEvent
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.PushTradeMessageManager
import retrofit2.Response

/**
 * refund is matched against four action strings. description is both compared with the cancel text
 * and embedded in the failure texts.
 */
class OrderManagerRefundOrderHttpCallback(var refund: String, var description: String, var order: Order) : RxHttpCallback<Response<Order>> {
    override fun onSuccess(response: Response<Order>) {
        if(response.code() != 200){
            onFailure(HttpError.getDefault())
        } else {
            // This local order shadows the constructor's order. The event below carries the
            // returned Order, while the trade messages use this.order.
            val order = response.body()
            if(order == null){
                onFailure(HttpError.getDefault())
            } else {
                // Each of the four branches writes the cancel message only when description equals
                // the cancel text. Any other refund value skips straight to the event.
                when(refund) {
                    "refund" -> {
                        if (TextUtils.equals("取消订单", description)) {
                            PushTradeMessageManager.userCancelSuccessAddTradeMSG(this.order, "")
                        }
                    }
                    //卖家拒绝退款/退货
                    "refund/reject" ->{
                        if (TextUtils.equals("取消订单", description)) {
                            PushTradeMessageManager.userCancelSuccessAddTradeMSG(this.order, "")
                        }
                    }
                    //卖家同意退款/退货
                    "refund/accept" ->{
                        if (TextUtils.equals("取消订单", description)) {
                            //卖家同意取消订单  写入消息
                            PushTradeMessageManager.userCancelSuccessAddTradeMSG(this.order, "")
                        }
                    }
                    "refund/cancel" ->{
                        if (TextUtils.equals("取消订单", description)) {
                            PushTradeMessageManager.userCancelSuccessAddTradeMSG(this.order, "")
                        }
                    }
                }
                // Posted for every refund value once the body is present, whether or not a message
                // was written.
                EventBusUtils.sendEvent(OrderStatusChangeEvent("订单详情查询成功", order))
            }
        }
    }

    /**
     * description is inserted into both the event message and the toast text. For example, a
     * description X gives "X 失败" in both places, and the event carries the constructor's order.
     */
    override fun onFailure(error: HttpError) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("${description} 失败", order, "${description} 失败"))
    }

    override fun onConnectError(message: String) {
        EventBusUtils.sendEvent(OrderStatusChangeToastMessageEvent("${description} 失败", order, "${description} 失败"))
    }

}
