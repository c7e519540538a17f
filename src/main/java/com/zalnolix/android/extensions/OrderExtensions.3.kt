package com.zalnolix.android.extensions

import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderStatusConfig

// Status configs for orders that are awaiting appraisal or are sent back after a failed appraisal.
fun Order.orderPendingAppraisalDefaultStatus(): OrderStatusConfig {
    val orderStatusConfig = OrderStatusConfig()
    // Sellers only get contact-service; buyers also get refund and confirm-receipt entries, which
    // are added with false.
    if (this.isOrderSeller()){
        orderStatusConfig.addOrderChatBtnOperation("联系客服")
        orderStatusConfig.addOrderBtnOperation("联系客服")
    }else {
        orderStatusConfig.addOrderChatBtnOperation("联系客服")
        orderStatusConfig.addOrderChatBtnOperation("确认收货", false)
        orderStatusConfig.addOrderBtnOperation("申请退款", false)
        orderStatusConfig.addOrderBtnOperation("确认收货", false)
        orderStatusConfig.addOrderBtnOperation("联系客服")
    }
    orderStatusConfig.setOrderStatusTitle("验货中")
    orderStatusConfig.setOrderStatusDes("商品等待鉴定")
    orderStatusConfig.setOrderChartStatusText("验货中")
    orderStatusConfig.setOrderStatus("验货中")
    return orderStatusConfig
}
fun Order.orderAppraisalUnJudgeToRefuseStatus(): OrderStatusConfig {
    val orderStatusConfig = OrderStatusConfig()
    // The seller check is read once and shared by both status branches.
    val orderSeller = this.isOrderSeller()
    // Only these two statuses fill the config; any other status returns it with no buttons, title
    // or status text set.
    when (status) {

        "appraisaled_pending_receive" -> {
            // Here the seller, not the buyer, gets the confirm-receipt action, because the item
            // failed appraisal and is being sent back to the seller.
            if (orderSeller){
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderChatBtnOperation("确认收货")
                orderStatusConfig.addOrderBtnOperation("联系客服")
                orderStatusConfig.addOrderBtnOperation("确认收货")
            }else {
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            }
            orderStatusConfig.setOrderStatusTitle("回寄中")
            orderStatusConfig.setOrderStatusDes("鉴定未通过,  商品回寄中")
            orderStatusConfig.setOrderChartStatusText("回寄中")
            orderStatusConfig.setOrderStatus("回寄中")
        }

        "pending_appraisal" -> {
            if (orderSeller){
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderChatBtnOperation("提醒收货", false)
                orderStatusConfig.addOrderBtnOperation("联系客服")
            }else {
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderChatBtnOperation("确认收货", false)
                orderStatusConfig.addOrderChatBtnOperation("申请退款", false)
                orderStatusConfig.addOrderBtnOperation("申请退款", false)
                orderStatusConfig.addOrderBtnOperation("确认收货", false)
                orderStatusConfig.addOrderBtnOperation("联系客服")
            }
            orderStatusConfig.setOrderStatusTitle("验货完成")
            orderStatusConfig.setOrderStatusDes("鉴定未通过,  商品待回寄")
            orderStatusConfig.setOrderChartStatusText("验货完成")
            orderStatusConfig.setOrderStatus("验货完成")
        }
    }
    return orderStatusConfig
}
