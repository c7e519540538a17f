/*
 * Turns an order's status code and the viewer's role into display texts and button labels for the
 * order screen and chat card, all gathered in one OrderStatusConfig. The lock check runs first,
 * then the status switch runs on the same config. Each label list therefore grows in call order,
 * and any text set in both places takes the value from the later branch.
 */
package com.zalnolix.android.extensions

import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderStatusConfig
import com.zalnolix.android.util.OrderConstants

/**
 * 根据订单状态和当前用户是否为卖家, 生成状态文案和可用按钮
 */
fun NewOrder.parseOrderStatus(): OrderStatusConfig {
    val config = OrderStatusConfig()
    val userIsSeller = this.userIsOrderSeller()
    // A locked order does not skip the status switch below. When the status also matches a branch,
    // that branch's texts replace the locked ones and its buttons are appended after the contact
    // button. The locked texts survive only for statuses that no branch handles.
    if (this.isLocked()) {
        if (userIsSeller) {
            config.addOrderBtnOperation("联系客服")
            config.addOrderChatBtnOperation("联系客服")
        } else {
            config.addOrderBtnOperation("联系客服")
            config.addOrderChatBtnOperation("联系客服")
        }
        config.orderStatusTitle = "订单已锁定"
        config.orderStatusDes = "请联系客服客服申请解锁"
        config.orderChartStatusText = "已锁定"
        config.orderStatus = "已锁定"
    }
    when (this.status) {
        OrderConstants.NEW_ORDER_PENDING_PAY -> {
            // Only the buyer gets buttons while payment is pending; a seller gets the texts with
            // empty button lists.
            if (!userIsSeller) {
                config.addOrderChatBtnOperation("取消订单")
                config.addOrderChatBtnOperation("立即支付")
                config.addOrderBtnOperation("取消订单")
                config.addOrderBtnOperation("立即支付")
            }
            config.orderStatusTitle = "等待买家支付"
            config.orderStatusDes = "超时订单自动关闭"
            config.orderChartStatusText = "待付款"
            config.orderStatus = "待付款"
        }
        OrderConstants.NEW_ORDER_PENDING_SHIP -> {
            if (userIsSeller) {
                config.addOrderChatBtnOperation("取消订单")
                config.addOrderChatBtnOperation("去发货")
                config.addOrderBtnOperation("取消订单")
                config.addOrderBtnOperation("去发货")
            } else {
                config.addOrderChatBtnOperation("取消订单")
                config.addOrderChatBtnOperation("提醒发货")
                config.addOrderBtnOperation("取消订单")
                config.addOrderBtnOperation("提醒发货")
            }
            config.orderStatusTitle = "等待卖家发货"
            config.orderStatusDes = "超时订单自动取消"
            config.orderChartStatusText = "待发货"
            config.orderStatus = "待发货"
        }
        OrderConstants.NEW_ORDER_PENDING_RECEIVE -> {
            // The two lists differ here. The seller's chat card gets two labels but the list gets
            // one. The buyer's chat card gets four while the list gets two, in a different order,
            // because each list keeps its own insertion order.
            if (userIsSeller) {
                config.addOrderChatBtnOperation("查看物流")
                config.addOrderChatBtnOperation("提醒收货")
                config.addOrderBtnOperation("提醒收货")
            } else {
                config.addOrderChatBtnOperation("查看物流")
                config.addOrderChatBtnOperation("确认收货")
                config.addOrderChatBtnOperation("申请退款")
                config.addOrderChatBtnOperation("联系客服")
                config.addOrderBtnOperation("申请退款")
                config.addOrderBtnOperation("确认收货")
            }
            config.orderStatusTitle = "等待买家确认收货"
            config.orderStatusDes = "超时订单自动确认"
            config.orderChartStatusText = "待收货"
            config.orderStatus = "待收货"
        }
        OrderConstants.NEW_ORDER_DONE_RECEIVE -> {
            config.orderStatusTitle = "交易完成"
            config.orderStatusDes = ""
            config.orderChartStatusText = "待评价"
            // Only this field depends on the viewer's own comment flag: a buyer reads
            // has_buyer_comment and a seller reads has_seller_comment. For example, a seller whose
            // flag is false sees the pending-review text even if the buyer has already reviewed.
            // The chart text stays pending-review either way.
            config.orderStatus =
                if (if (!userIsOrderSeller()) has_buyer_comment else has_seller_comment) {
                    "已完成"
                } else {
                    "待评价"
                }
        }
        OrderConstants.NEW_ORDER_CLOSED -> {
            // Title and description come from the order's own close fields, not fixed text.
            config.orderStatusTitle = close_reason
            config.orderStatusDes = close_reason_detail
            config.orderChartStatusText = "交易关闭"
            config.orderStatus = "交易关闭"
        }
        OrderConstants.NEW_ORDER_SHIPED_REFUND_PENDING_AGREE -> {
            config.orderStatusTitle = "已发货退款待同意"
            config.orderStatusDes = refund_reason
            config.orderChartStatusText = "退款待确认"
            config.orderStatus = "退款待确认"
        }
        // orderDisputeStatus is set only in this branch and the next two. Every other status
        // leaves it as OrderStatusConfig created it.
        OrderConstants.NEW_ORDER_PENDING_BACK_SHIP -> {
            config.orderStatusTitle = "等待买家回寄发货"
            config.orderStatusDes = "超时退款申请自动取消"
            config.orderChartStatusText = "商品待回寄"
            config.orderStatus = "处理中"
            config.orderDisputeStatus = "待回寄"
        }
        OrderConstants.NEW_ORDER_BACK_SHIPED_PENDING_RECEIVE -> {
            config.orderStatusTitle = "等待卖家确认收货"
            config.orderStatusDes = "超时订单自动确认"
            config.orderChartStatusText = "商品回寄中"
            config.orderStatus = "处理中"
            config.orderDisputeStatus = "回寄中"
        }
        OrderConstants.NEW_ORDER_NOT_SHIP_REFUND_PENDING_AGREE -> {
            config.orderStatusTitle = "未发货退款待同意"
            config.orderStatusDes = refund_reason
            config.orderChartStatusText = "退款待确认"
            config.orderStatus = "退款待确认"
            config.orderDisputeStatus = "退款待确认"
        }
    }
    // A status with no branch returns the lock texts if the order is locked, and otherwise a
    // config with nothing set here.
    return config
}
