package com.zalnolix.android.extensions

import android.text.TextUtils
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderStatusConfig
import com.zalnolix.android.util.OrderConstants

/**
 * @Descripiton 订单相关拓展
 */

/**
 * 平台订单状态管理，根据订单状态返回对应的按钮与状态文案
 */
fun Order.parseOrderStatus(): OrderStatusConfig {
    // Starts with no buttons and no texts. Any case that no branch below handles returns this
    // object as is, with empty button lists. This includes an active dispute whose status has no
    // arm in the when, and any order status not listed. Such a dispute still blocks the
    // order-status branches, because the dispute check comes first.
    val orderStatusConfig = OrderStatusConfig()
    val isOrderSeller = this.isOrderSeller
    // Precedence is lock first, then an active dispute, then the plain order status. A locked
    // order shows the lock texts whatever its dispute or status. Buyer and seller get the same
    // single button here.
    if (this.locked) {
        if (isOrderSeller) {
            orderStatusConfig.addOrderBtnOperation("联系客服")
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "订单已锁定"
        orderStatusConfig.orderStatusDes = "请联系客服客服申请解锁"
        orderStatusConfig.orderChartStatusText = "已锁定"
        // The lock branch leaves orderDisputeStatus unset, like every non-dispute branch except
        // done_returned.
        orderStatusConfig.orderStatus = "已锁定"
    } else if (!TextUtils.isEmpty(this.dispute?.id)&&!TextUtils.isEmpty(this.dispute?.status)&&
            !TextUtils.equals(this.dispute?.status,"closed_not_accepted")&&// 售后卖家未处理之前关闭订单
        !TextUtils.equals(this.dispute?.status,"closed_not_shipped")&&//售后卖家未处理之前关闭订单
        !TextUtils.equals(this.dispute?.status,"done_rejected")&&
        !TextUtils.equals(this.dispute?.status,"done_received")&&
        !TextUtils.equals(this.dispute?.status,"settled_paid")&&
        !TextUtils.equals(this.dispute?.status,"settled_refunded")) {
        //若有售后且不是异常订单
        when (this.dispute?.status) {
            "closed_not_accepted" -> {
                if (isOrderSeller) {
                    //卖家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("提醒收货")
                    orderStatusConfig.addOrderChatBtnOperation("查看物流")
                    orderStatusConfig.addOrderBtnOperation("提醒收货")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("查看物流")
                    orderStatusConfig.addOrderChatBtnOperation("确认收货")
                    orderStatusConfig.addOrderBtnOperation("申请退款")
                    orderStatusConfig.addOrderBtnOperation("确认收货")
                }
                orderStatusConfig.orderStatusTitle = "等待买家确认收货"
                orderStatusConfig.orderStatusDes = "超时订单自动确认"
                orderStatusConfig.orderChartStatusText = "申请已撤回"
                orderStatusConfig.orderStatus = "待收货"
                orderStatusConfig.orderDisputeStatus = "申请已撤回"
            }
            "pending_ship" -> {
                //买家卖家查看状态
                if (isOrderSeller) {
                    // Inside a dispute, pending_ship means the buyer must send the goods back. So
                    // the buyer gets 去发货 and the seller only gets reminders, the reverse of the
                    // order-level pending_ship branch below.
                    orderStatusConfig.addOrderChatBtnOperation("提醒发货")
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("提醒发货")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("取消申请")
                    orderStatusConfig.addOrderChatBtnOperation("去发货")
                    orderStatusConfig.addOrderBtnOperation("取消申请")
                    orderStatusConfig.addOrderBtnOperation("去发货")
                }
                orderStatusConfig.orderStatusTitle = "等待买家回寄发货"
                orderStatusConfig.orderStatusDes = "超时退款申请自动取消"
                orderStatusConfig.orderChartStatusText = "商品待回寄"
                // Every ongoing dispute state reports 处理中 as orderStatus and keeps the dispute
                // step in orderDisputeStatus. Lists that group by orderStatus therefore put all
                // open disputes together.
                orderStatusConfig.orderStatus = "处理中"
                orderStatusConfig.orderDisputeStatus = "待回寄"
            }
            "pending_accept" -> {
                //买家卖家查看状态
                if (isOrderSeller) {
                    // The seller decides the return request here. The buyer can only withdraw it
                    // or contact service.
                    orderStatusConfig.addOrderChatBtnOperation("拒绝申请")
                    orderStatusConfig.addOrderChatBtnOperation("接受申请")
                    orderStatusConfig.addOrderBtnOperation("拒绝申请")
                    orderStatusConfig.addOrderBtnOperation("接受申请")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("取消申请")
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("取消申请")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                }
                orderStatusConfig.orderStatusTitle = "等待卖家接受退货申请"
                orderStatusConfig.orderStatusDes = "超时申请将自动接受"
                orderStatusConfig.orderChartStatusText = "退款待确认"
                orderStatusConfig.orderStatus = "处理中"
                orderStatusConfig.orderDisputeStatus = "待确认"
            }
            "pending_receive" -> {
                //买家卖家查看状态
                if (isOrderSeller) {
                    // The dispute pending_receive reverses the order-level one: the seller
                    // confirms receipt of the returned goods and the buyer reminds.
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderChatBtnOperation("确认收货")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("确认收货")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderChatBtnOperation("提醒收货")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("提醒收货")
                }
                orderStatusConfig.orderStatusTitle = "等待卖家确认收货"
                orderStatusConfig.orderStatusDes = "超时订单自动确认"
                orderStatusConfig.orderChartStatusText = "商品回寄中"
                orderStatusConfig.orderStatus = "处理中"
                orderStatusConfig.orderDisputeStatus = "回寄中"
            }
            "closed_not_shipped" -> {
                //买家卖家查看状态
                if (isOrderSeller) {
                    orderStatusConfig.addOrderChatBtnOperation("提醒收货")
                    orderStatusConfig.addOrderChatBtnOperation("查看物流")
                    orderStatusConfig.addOrderBtnOperation("提醒收货")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("查看物流")
                    orderStatusConfig.addOrderChatBtnOperation("确认收货")
                    orderStatusConfig.addOrderBtnOperation("申请退款")
                    orderStatusConfig.addOrderBtnOperation("确认收货")
                }
                orderStatusConfig.orderStatusTitle = "等待买家确认收货"
                orderStatusConfig.orderStatusDes = "超时订单自动确认"
                orderStatusConfig.orderChartStatusText = "商品回寄超时"
                orderStatusConfig.orderStatus = "待收货"
                orderStatusConfig.orderDisputeStatus = "商品回寄超时"
            }
            "done_rejected" -> {
                //买家卖家查看状态
                if (isOrderSeller) {
                    orderStatusConfig.addOrderChatBtnOperation("查看物流")
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("查看物流")
                    orderStatusConfig.addOrderChatBtnOperation("确认收货")
                    orderStatusConfig.addOrderBtnOperation("申请退款")
                    orderStatusConfig.addOrderBtnOperation("确认收货")
                }
                orderStatusConfig.orderStatusTitle = "等待买家确认收货"
                orderStatusConfig.orderStatusDes = "超时订单自动确认"
                orderStatusConfig.orderChartStatusText = "退款已驳回"
                orderStatusConfig.orderStatus = "待收货"
                orderStatusConfig.orderDisputeStatus = "已拒绝"
            }
            "done_received" -> {
                //买家卖家查看状态
                if (isOrderSeller) {
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                }
                orderStatusConfig.orderStatusTitle = "交易关闭"
                orderStatusConfig.orderStatusDes = ""
                orderStatusConfig.orderChartStatusText = "交易关闭"
                orderStatusConfig.orderStatus = "交易关闭"
                orderStatusConfig.orderDisputeStatus = "已退款"
            }
        }
    } else if (this.status == OrderConstants.ORDER_PENDING_PAY) {
        //待支付
        if (!isOrderSeller) {//买家状态
            // A seller viewing an unpaid order gets no buttons at all, only the status texts
            // below.
            orderStatusConfig.addOrderChatBtnOperation("取消订单")
            orderStatusConfig.addOrderChatBtnOperation("立即支付")
            orderStatusConfig.addOrderBtnOperation("取消订单")
            orderStatusConfig.addOrderBtnOperation("立即支付")
        }
        orderStatusConfig.orderStatusTitle = "等待买家支付"
        orderStatusConfig.orderStatusDes = "超时订单自动关闭"
        orderStatusConfig.orderChartStatusText = "待付款"
        orderStatusConfig.orderStatus = "待付款"
    } else if (this.status == "pending_ship") {
        //买家卖家查看状态
        if (isOrderSeller) {
            // An open refund request replaces the normal actions on both sides. The seller answers
            // the request and the buyer can only withdraw it. The deposit statuses further down
            // repeat this split.
            if (this.request_refund) {
                orderStatusConfig.addOrderChatBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderChatBtnOperation("同意退款申请")
                orderStatusConfig.addOrderBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderBtnOperation("同意退款申请")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                // When the seller still owes a deposit, 支付保证金 takes the place of 去发货 in both
                // lists. The check is made once per list.
                if (this.sellerNeedPayDepositMoney()) {// 卖家需要支付保证金
                    orderStatusConfig.addOrderChatBtnOperation("支付保证金")
                } else {
                    orderStatusConfig.addOrderChatBtnOperation("去发货")
                }
                // The chat list and the order list are filled separately and need not match. In
                // the seller's pending_receive branch the chat list gets two entries but the order
                // list only one.
                orderStatusConfig.addOrderBtnOperation("取消订单")
                if (this.sellerNeedPayDepositMoney()) {
                    orderStatusConfig.addOrderBtnOperation("支付保证金")
                } else {
                    orderStatusConfig.addOrderBtnOperation("去发货")
                }
            }
        } else {
            //买家查看参数
            if (this.request_refund) {
                orderStatusConfig.addOrderChatBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                orderStatusConfig.addOrderChatBtnOperation("提醒发货")
                orderStatusConfig.addOrderBtnOperation("取消订单")
                orderStatusConfig.addOrderBtnOperation("提醒发货")
            }
        }
        orderStatusConfig.orderStatusTitle = "等待卖家发货"
        orderStatusConfig.orderStatusDes = "超时订单自动取消"
        orderStatusConfig.orderChartStatusText = "待发货"
        orderStatusConfig.orderStatus = "待发货"
    } else if (this.status == "pending_receive") {
        //买家卖家查看状态
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("查看物流")
            orderStatusConfig.addOrderChatBtnOperation("提醒收货")
            orderStatusConfig.addOrderBtnOperation("提醒收货")
        } else {
            //买家查看参数
            orderStatusConfig.addOrderChatBtnOperation("查看物流")
            // The buyer gets four chat buttons here but only two order buttons. 查看物流 and 联系客服
            // appear only in the chat list.
            orderStatusConfig.addOrderChatBtnOperation("确认收货")
            orderStatusConfig.addOrderChatBtnOperation("申请退款")
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("申请退款")
            orderStatusConfig.addOrderBtnOperation("确认收货")
        }
        orderStatusConfig.orderStatusTitle = "等待买家确认收货"
        orderStatusConfig.orderStatusDes = "超时订单自动确认"
        orderStatusConfig.orderChartStatusText = "待收货"
        orderStatusConfig.orderStatus = "待收货"
    } else if (this.status == "pending_appraisal") {
        //待验货
        return this.parseOrderAppraisalStatus()
    } else if (this.status == "appraisaled_pending_receive") {
        //已验货，待收货
        return this.parseOrderAppraisalStatus()
    }  else if (this.status == "pending_seller_deposit_pay") { // 待卖家支付保证金
        // 当前用户是卖家
        if (isOrderSeller) {
            // Same button rules as the seller's side of pending_ship, except that 支付保证金 is offered
            // without calling sellerNeedPayDepositMoney.
            if (this.request_refund) {
                orderStatusConfig.addOrderChatBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderChatBtnOperation("同意退款申请")
                orderStatusConfig.addOrderBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderBtnOperation("同意退款申请")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                orderStatusConfig.addOrderChatBtnOperation("支付保证金")
                orderStatusConfig.addOrderBtnOperation("取消订单")
                orderStatusConfig.addOrderBtnOperation("支付保证金")
            }
        } else {
            //买家查看参数
            if (this.request_refund) {
                orderStatusConfig.addOrderChatBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                orderStatusConfig.addOrderChatBtnOperation("提醒发货")
                orderStatusConfig.addOrderChatBtnOperation("联系客服")

                orderStatusConfig.addOrderBtnOperation("取消订单")
                orderStatusConfig.addOrderBtnOperation("提醒发货")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            }
        }
        orderStatusConfig.orderStatusTitle = "等待卖家支付保证金"
        orderStatusConfig.orderStatusDes = "超时订单将自动关闭"
        // Shown under the same 待发货 label as pending_ship, so both sit together wherever the short
        // status is used.
        orderStatusConfig.orderChartStatusText = "待发货"
        orderStatusConfig.orderStatus = "待发货"
    } else if (this.status == "closed_seller_deposit_not_paid") {  // 卖家未支付保证金
        // 当前用户是卖家或买家
        if (isOrderSeller) {
            // Both roles get only 联系客服 in the order list, and the chat list stays empty.
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "交易关闭"
        orderStatusConfig.orderStatusDes = "卖家未支付保证金"
        orderStatusConfig.orderChartStatusText = "交易关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "seller_deposit_paid_pending_ship") { // 待卖家发货
        // 当前用户是卖家
        if (isOrderSeller) {
            if (this.request_refund) {
                orderStatusConfig.addOrderChatBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderChatBtnOperation("同意退款申请")
                orderStatusConfig.addOrderBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderBtnOperation("同意退款申请")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                orderStatusConfig.addOrderChatBtnOperation("去发货")
                orderStatusConfig.addOrderBtnOperation("取消订单")
                orderStatusConfig.addOrderBtnOperation("去发货")
            }
        } else {
            //买家查看参数
            if (this.request_refund) {
                orderStatusConfig.addOrderChatBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                orderStatusConfig.addOrderChatBtnOperation("提醒发货")
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderBtnOperation("取消订单")
                orderStatusConfig.addOrderBtnOperation("提醒发货")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            }
        }
        // After the deposit is paid, the buttons match pending_seller_deposit_pay except that 去发货
        // replaces 支付保证金. The buyer also keeps 联系客服 in both lists.
        orderStatusConfig.orderStatusTitle = "等待卖家发货"
        orderStatusConfig.orderStatusDes = "超时订单将自动关闭"
        orderStatusConfig.orderChartStatusText = "待发货"
        orderStatusConfig.orderStatus = "待发货"
    } else if (this.status == "closed_seller_deposit_paid_not_shipped") { // 卖家支付保证金且未发货
        // 当前用户是卖家或买家
        if (isOrderSeller) {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "已关闭"
        orderStatusConfig.orderStatusDes = "卖家未支付保证金"
        orderStatusConfig.orderChartStatusText = "已关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "closed_appraisal_reject_receive") { // 验货拒收
        // 当前用户是卖家或买家
        if (isOrderSeller) {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "已关闭"
        orderStatusConfig.orderStatusDes = "验货中心拒收,  商品已回寄"
        orderStatusConfig.orderChartStatusText = "已关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "closed_not_paid") {
        if (isOrderSeller) {
            // For orders closed before payment, the chat list offers ways to restart the deal: the
            // seller can change the price, and the buyer can buy again or bargain. The order list
            // stays empty.
            orderStatusConfig.addOrderChatBtnOperation("修改价格")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("立即购买")
            orderStatusConfig.addOrderChatBtnOperation("我要砍价")
        }
        orderStatusConfig.orderStatusTitle = "买家取消订单"
        orderStatusConfig.orderStatusDes = "超时未支付"
        // The chat status text is deliberately empty for these closed-before-shipping cases.
        orderStatusConfig.orderChartStatusText = ""
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "closed_not_shipped") {
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("修改价格")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("立即购买")
            orderStatusConfig.addOrderChatBtnOperation("我要砍价")
        }
        // The title depends on who cancelled. If actor is neither "buyer" nor "seller", title and
        // description are left unset.
        if (TextUtils.equals(this.actor, "buyer")) {
            orderStatusConfig.orderStatusTitle = "买家取消订单"
            orderStatusConfig.orderStatusDes = ""
        } else if (TextUtils.equals(this.actor, "seller")) {
            orderStatusConfig.orderStatusTitle = "卖家取消订单"
            orderStatusConfig.orderStatusDes = ""
        }
        orderStatusConfig.orderChartStatusText = ""
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "done_received") {
        if (isOrderSeller) {
            // Both roles get the same 去评价 button while neither side has commented.
            orderStatusConfig.addOrderChatBtnOperation("去评价")
            orderStatusConfig.addOrderBtnOperation("去评价")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("去评价")
            orderStatusConfig.addOrderBtnOperation("去评价")
        }
        orderStatusConfig.orderStatusTitle = "等待双方提交评价"
        orderStatusConfig.orderStatusDes = ""
        orderStatusConfig.orderChartStatusText = "待评论"
        orderStatusConfig.orderStatus = "待评论"
    } else if (this.status == "done_returned") {
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "交易关闭"
        // Unlike settled_refunded, this closed state also sets orderDisputeStatus to 已退款.
        orderStatusConfig.orderStatusDes = "已关闭"
        orderStatusConfig.orderChartStatusText = "交易关闭"
        orderStatusConfig.orderStatus = "交易关闭"
        orderStatusConfig.orderDisputeStatus = "已退款"
    } else if (this.status == "done_commented") {
        if (isOrderSeller) {
            // Here actor names who has already commented, and "both" counts for either side.
            // Example: the seller sees 查看评价 when actor is "seller" or "both", and 去评价 when it is
            // "buyer" or anything else.
            if (TextUtils.equals(this.actor, "seller") || TextUtils.equals(this.actor, "both")) {
                orderStatusConfig.addOrderChatBtnOperation("查看评价")
                orderStatusConfig.addOrderBtnOperation("查看评价")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("去评价")
                orderStatusConfig.addOrderBtnOperation("去评价")
            }
        } else {
            // The buyer side mirrors the seller side, with "buyer" in place of "seller".
            if (TextUtils.equals(this.actor, "buyer") || TextUtils.equals(this.actor, "both")) {
                orderStatusConfig.addOrderChatBtnOperation("查看评价")
                orderStatusConfig.addOrderBtnOperation("查看评价")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("去评价")
                orderStatusConfig.addOrderBtnOperation("去评价")
            }
        }
        orderStatusConfig.orderStatusTitle = "交易完成"
        orderStatusConfig.orderStatusDes = ""
        orderStatusConfig.orderChartStatusText = "交易完成"
        orderStatusConfig.orderStatus = "已完成"
    } else if (this.status == "settled_paid") {
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "交易完成"
        orderStatusConfig.orderStatusDes = ""
        // orderChartStatusText says 已完成 here but 交易完成 for done_commented, even though both use the
        // title 交易完成.
        orderStatusConfig.orderChartStatusText = "已完成"
        orderStatusConfig.orderStatus = "已完成"
    } else if (this.status == "settled_refunded") {
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "交易关闭"
        orderStatusConfig.orderStatusDes = ""
        // The chat text is 已关闭 while orderStatus says 交易关闭, so the two fields differ for the same
        // order.
        orderStatusConfig.orderChartStatusText = "已关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    }
    // Appraisal statuses return earlier with parseOrderAppraisalStatus's result, so nothing built
    // in this function reaches them.
    return orderStatusConfig
}
