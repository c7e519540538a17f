package com.zalnolix.android.leancloud

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Order
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.log.LoggerManager
import io.reactivex.schedulers.Schedulers

/**
 * 订单付款/取消后给对方生成一条交易消息(edgeapp/v1/notice/orderMessage)
 */
object PushTradeMessageManager {

    /**
     * 买家付款成功, 通知卖家
     */
    fun userPaySuccessAddTradeMSG(order: Order) = userPaySuccessAddTradeMSG(order.id, order.seller_id.toString())

    fun userPaySuccessAddTradeMSG(orderId: String, sellerId: String) {
        addTradeMessage(orderId, sellerId, "pay_success", "买家已付款")
    }

    /**
     * 订单取消成功, 通知对方
     */
    fun userCancelSuccessAddTradeMSG(order: Order, reason: String) {
        val receiver = if (UserAccountManager.getUserId() == order.seller_id.toString()) order.buyer_id else order.seller_id
        addTradeMessage(order.id, receiver.toString(), "cancel_success", reason)
    }

    private fun addTradeMessage(orderId: String, receiverId: String, type: String, extraInfo: String) {
        val body = RequestJsonBody()
            .add("order_id", orderId)
            .add("user_id", receiverId)
            .add("type", type)
            .add("extra_info", extraInfo)
            .build()
        WebService.getTradeMessageService().addTradeMessage(body)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { LoggerManager.error("TradeMessage", "addTradeMessage:${it.message}") })
    }
}
