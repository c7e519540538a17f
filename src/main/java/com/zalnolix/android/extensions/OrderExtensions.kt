/*
 * Turns an Order into what its screens show for the current viewer. parseOrderStatus fills an
 * OrderStatusConfig with a title, a description, chart and status texts, and two label lists. The
 * two lists are filled through addOrderChatBtnOperation and addOrderBtnOperation.
 * parseOrderOperation fills an OrderOperationConfig with left, right and extra OrderOperation
 * objects that carry codes, status values and dialog texts. Both functions test the lock flag
 * first, then an active dispute, then the order status, and both split on isOrderSeller. For the
 * two appraisal order statuses, parseOrderStatus hands off to parseOrderAppraisalStatus, which
 * reads offlineAppraisal and its examine_result to choose one of the appraisal builders.
 */
package com.zalnolix.android.extensions

import android.text.TextUtils
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderStatusConfig
import com.zalnolix.android.util.OrderConstants
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationConfig

/**
 * @Descripiton 订单相关拓展
 */

/**
 * 平台订单状态管理，根据订单状态返回对应的按钮与状态文案
 */
fun Order.parseOrderStatus(): OrderStatusConfig {
    // A new config is made on each call, and the branches below fill it before the single return
    // at the end. The two appraisal branches instead return a config built elsewhere, so this
    // object is dropped for them. If no branch matches, for example an unrecognised status, the
    // caller gets this object with no labels added and no texts assigned.
    val orderStatusConfig = OrderStatusConfig()
    // Read once, so every branch decides on the same viewer role. Each branch uses it only to
    // choose which labels to add; the texts are shared by both roles.
    val isOrderSeller = this.isOrderSeller
    // The lock test runs before the dispute and status tests. A locked order therefore shows only
    // the contact-support label and the locked texts, even if it also has an open dispute or any
    // status.
    if (this.locked) {
        // Seller and buyer get the same single contact-support label in both lists, so the role
        // split here has no effect on the result.
        if (isOrderSeller) {
            orderStatusConfig.addOrderBtnOperation("联系客服")
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
        }
        // The lock branch sets these four texts but not orderDisputeStatus, so that field keeps
        // whatever value a new OrderStatusConfig starts with.
        orderStatusConfig.orderStatusTitle = "订单已锁定"
        orderStatusConfig.orderStatusDes = "请联系客服客服申请解锁"
        orderStatusConfig.orderChartStatusText = "已锁定"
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
                    // Control reaches here only when the dispute has a non-empty id and status and
                    // that status is none of the six closed or settled values in the condition.
                    // Those six values fall through to the order-status chain instead. For dispute
                    // status pending_ship, the goods are waiting to be sent back, so the seller
                    // gets remind-to-ship and contact-support in both lists.
                    orderStatusConfig.addOrderChatBtnOperation("提醒发货")
                    orderStatusConfig.addOrderChatBtnOperation("联系客服")
                    orderStatusConfig.addOrderBtnOperation("提醒发货")
                    orderStatusConfig.addOrderBtnOperation("联系客服")
                } else {
                    //买家查看参数
                    orderStatusConfig.addOrderChatBtnOperation("取消申请")
                    // While the return parcel has not been sent, the buyer can withdraw the
                    // application or go and ship it back. The cancel label comes first in both
                    // lists.
                    orderStatusConfig.addOrderChatBtnOperation("去发货")
                    orderStatusConfig.addOrderBtnOperation("取消申请")
                    orderStatusConfig.addOrderBtnOperation("去发货")
                }
                // orderStatus is the shared processing text that this case also uses for
                // pending_accept and pending_receive. orderDisputeStatus is the field that tells
                // the return stages apart.
                orderStatusConfig.orderStatusTitle = "等待买家回寄发货"
                orderStatusConfig.orderStatusDes = "超时退款申请自动取消"
                orderStatusConfig.orderChartStatusText = "商品待回寄"
                orderStatusConfig.orderStatus = "处理中"
                orderStatusConfig.orderDisputeStatus = "待回寄"
            }
            "pending_accept" -> {
                //买家卖家查看状态
                if (isOrderSeller) {
                    // In pending_accept the next step belongs to the seller, who gets reject and
                    // accept labels. The buyer can only cancel the application or contact support.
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
                    // In pending_receive the returned goods are travelling to the seller, so the
                    // usual roles are reversed. The seller gets confirm-receipt, and the buyer
                    // gets remind-to-receive, each paired with contact-support.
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
                // If the dispute status matches no case here, the when does nothing. The else-if
                // chain has already been chosen, so the order-status branches are skipped and an
                // empty config is returned.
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
            // The buyer's cancel and pay-now labels are added in the same order to both lists.
            orderStatusConfig.addOrderChatBtnOperation("取消订单")
            orderStatusConfig.addOrderChatBtnOperation("立即支付")
            orderStatusConfig.addOrderBtnOperation("取消订单")
            orderStatusConfig.addOrderBtnOperation("立即支付")
        }
        // These texts are set for both roles. Only the buyer branch adds labels, so a seller
        // viewing an unpaid order gets the titles with both label lists left empty.
        orderStatusConfig.orderStatusTitle = "等待买家支付"
        orderStatusConfig.orderStatusDes = "超时订单自动关闭"
        orderStatusConfig.orderChartStatusText = "待付款"
        orderStatusConfig.orderStatus = "待付款"
    } else if (this.status == "pending_ship") {
        //买家卖家查看状态
        if (isOrderSeller) {
            // An open refund request replaces the seller's usual actions with reject-refund and
            // accept-refund. This happens whatever sellerNeedPayDepositMoney would return.
            if (this.request_refund) {
                orderStatusConfig.addOrderChatBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderChatBtnOperation("同意退款申请")
                orderStatusConfig.addOrderBtnOperation("拒绝退款申请")
                orderStatusConfig.addOrderBtnOperation("同意退款申请")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                // With no refund request, the seller's second label depends on
                // sellerNeedPayDepositMoney(): pay-deposit when it returns true, go-ship
                // otherwise. The same check is made again before filling the page list.
                if (this.sellerNeedPayDepositMoney()) {// 卖家需要支付保证金
                    orderStatusConfig.addOrderChatBtnOperation("支付保证金")
                } else {
                    orderStatusConfig.addOrderChatBtnOperation("去发货")
                }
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
                // A buyer who has asked for a refund can withdraw it or contact support, in place
                // of cancelling or reminding the seller.
                orderStatusConfig.addOrderChatBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderChatBtnOperation("联系客服")
                orderStatusConfig.addOrderBtnOperation("撤回退款申请")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            } else {
                // The plain buyer case gets cancel-order and remind-to-ship.
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                orderStatusConfig.addOrderChatBtnOperation("提醒发货")
                orderStatusConfig.addOrderBtnOperation("取消订单")
                orderStatusConfig.addOrderBtnOperation("提醒发货")
            }
        }
        // The four texts are the same whether or not a refund was requested; only the labels
        // differ.
        orderStatusConfig.orderStatusTitle = "等待卖家发货"
        orderStatusConfig.orderStatusDes = "超时订单自动取消"
        orderStatusConfig.orderChartStatusText = "待发货"
        orderStatusConfig.orderStatus = "待发货"
    } else if (this.status == "pending_receive") {
        //买家卖家查看状态
        if (isOrderSeller) {
            // The seller's chat list gets view-logistics and remind-to-receive, but the page list
            // gets remind-to-receive only. The two lists can therefore differ in length.
            orderStatusConfig.addOrderChatBtnOperation("查看物流")
            orderStatusConfig.addOrderChatBtnOperation("提醒收货")
            orderStatusConfig.addOrderBtnOperation("提醒收货")
        } else {
            //买家查看参数
            orderStatusConfig.addOrderChatBtnOperation("查看物流")
            // The buyer gets four chat labels but only two page labels: refund and
            // confirm-receipt, in that order.
            orderStatusConfig.addOrderChatBtnOperation("确认收货")
            orderStatusConfig.addOrderChatBtnOperation("申请退款")
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("申请退款")
            orderStatusConfig.addOrderBtnOperation("确认收货")
        }
        // These texts are shared by both roles while the goods are in transit to the buyer.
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
            // This status follows the same refund-first pattern as pending_ship. Without a refund
            // request, the seller always gets pay-deposit here, with no call to
            // sellerNeedPayDepositMoney.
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
                // The buyer's normal case adds three labels to each list, with contact-support
                // after cancel and remind-to-ship.
                orderStatusConfig.addOrderChatBtnOperation("取消订单")
                orderStatusConfig.addOrderChatBtnOperation("提醒发货")
                orderStatusConfig.addOrderChatBtnOperation("联系客服")

                orderStatusConfig.addOrderBtnOperation("取消订单")
                orderStatusConfig.addOrderBtnOperation("提醒发货")
                orderStatusConfig.addOrderBtnOperation("联系客服")
            }
        }
        // orderChartStatusText and orderStatus reuse the awaiting-shipment texts of pending_ship.
        // Only the title and description show that the seller's deposit is outstanding.
        orderStatusConfig.orderStatusTitle = "等待卖家支付保证金"
        orderStatusConfig.orderStatusDes = "超时订单将自动关闭"
        orderStatusConfig.orderChartStatusText = "待发货"
        orderStatusConfig.orderStatus = "待发货"
    } else if (this.status == "closed_seller_deposit_not_paid") {  // 卖家未支付保证金
        // 当前用户是卖家或买家
        if (isOrderSeller) {
            // After closure for an unpaid deposit, only the page list gets contact-support. The
            // chat list stays empty for both roles.
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        // The description gives the seller's unpaid deposit as the reason for closure.
        orderStatusConfig.orderStatusTitle = "交易关闭"
        orderStatusConfig.orderStatusDes = "卖家未支付保证金"
        orderStatusConfig.orderChartStatusText = "交易关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "seller_deposit_paid_pending_ship") { // 待卖家发货
        // 当前用户是卖家
        if (isOrderSeller) {
            // Once the deposit is paid, the seller's normal actions are cancel and go-ship. A
            // refund request still takes priority, as in the other shipping states.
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
        // These texts match pending_ship except for the description, which reuses the
        // closing-on-timeout wording of the deposit-pending case.
        orderStatusConfig.orderStatusTitle = "等待卖家发货"
        orderStatusConfig.orderStatusDes = "超时订单将自动关闭"
        orderStatusConfig.orderChartStatusText = "待发货"
        orderStatusConfig.orderStatus = "待发货"
    } else if (this.status == "closed_seller_deposit_paid_not_shipped") { // 卖家支付保证金且未发货
        // 当前用户是卖家或买家
        if (isOrderSeller) {
            // As in the other closed states, only the page list receives contact-support,
            // whichever role is viewing.
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        // The title and chart text differ from the unpaid-deposit closure, while orderStatus uses
        // the same closed text as the other closed branches.
        orderStatusConfig.orderStatusTitle = "已关闭"
        orderStatusConfig.orderStatusDes = "卖家未发货"
        orderStatusConfig.orderChartStatusText = "已关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "closed_appraisal_reject_receive") { // 验货拒收
        // 当前用户是卖家或买家
        if (isOrderSeller) {
            // An order rejected at appraisal is closed. Each role gets one contact-support label
            // in the page list only.
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "已关闭"
        orderStatusConfig.orderStatusDes = "验货中心拒收,  商品已回寄"
        orderStatusConfig.orderChartStatusText = "已关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "closed_not_paid") {
        // An order closed for non-payment fills only the chat list: change-price for the seller,
        // and buy-now plus bargain for the buyer. The page list stays empty.
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("修改价格")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("立即购买")
            orderStatusConfig.addOrderChatBtnOperation("我要砍价")
        }
        // The chart text is assigned an empty value here, unlike most branches, which give it a
        // status word.
        orderStatusConfig.orderStatusTitle = "买家取消订单"
        orderStatusConfig.orderStatusDes = "超时未支付"
        orderStatusConfig.orderChartStatusText = ""
        orderStatusConfig.orderStatus = "交易关闭"
    } else if (this.status == "closed_not_shipped") {
        // Same chat-only labels as closed_not_paid.
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("修改价格")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("立即购买")
            orderStatusConfig.addOrderChatBtnOperation("我要砍价")
        }
        // actor picks the cancelling party's title. TextUtils.equals returns false for null. So an
        // actor of null, or any value other than buyer and seller, leaves the title and
        // description unassigned while orderStatus still becomes closed.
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
        // Both roles get a single go-comment label in both lists once receipt is confirmed.
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("去评价")
            orderStatusConfig.addOrderBtnOperation("去评价")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("去评价")
            orderStatusConfig.addOrderBtnOperation("去评价")
        }
        // The title says both parties are expected to submit a comment.
        orderStatusConfig.orderStatusTitle = "等待双方提交评价"
        orderStatusConfig.orderStatusDes = ""
        orderStatusConfig.orderChartStatusText = "待评论"
        orderStatusConfig.orderStatus = "待评论"
    } else if (this.status == "done_returned") {
        // Both roles get contact-support in both lists.
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        // This is the one plain order status that also assigns orderDisputeStatus, with the
        // refunded text.
        orderStatusConfig.orderStatusTitle = "交易关闭"
        orderStatusConfig.orderStatusDes = "已关闭"
        orderStatusConfig.orderChartStatusText = "交易关闭"
        orderStatusConfig.orderStatus = "交易关闭"
        orderStatusConfig.orderDisputeStatus = "已退款"
    } else if (this.status == "done_commented") {
        // actor records who has already commented. For a seller, a value of seller or both gives
        // view-comment; otherwise go-comment is shown. Example: a seller viewing an order with
        // actor buyer gets go-comment, while the buyer viewing the same order gets view-comment.
        if (isOrderSeller) {
            if (TextUtils.equals(this.actor, "seller") || TextUtils.equals(this.actor, "both")) {
                orderStatusConfig.addOrderChatBtnOperation("查看评价")
                orderStatusConfig.addOrderBtnOperation("查看评价")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("去评价")
                orderStatusConfig.addOrderBtnOperation("去评价")
            }
        } else {
            // The buyer side mirrors the seller side, matching buyer or both.
            if (TextUtils.equals(this.actor, "buyer") || TextUtils.equals(this.actor, "both")) {
                orderStatusConfig.addOrderChatBtnOperation("查看评价")
                orderStatusConfig.addOrderBtnOperation("查看评价")
            } else {
                orderStatusConfig.addOrderChatBtnOperation("去评价")
                orderStatusConfig.addOrderBtnOperation("去评价")
            }
        }
        // The texts are the same whichever comment label was chosen.
        orderStatusConfig.orderStatusTitle = "交易完成"
        orderStatusConfig.orderStatusDes = ""
        orderStatusConfig.orderChartStatusText = "交易完成"
        orderStatusConfig.orderStatus = "已完成"
    } else if (this.status == "settled_paid") {
        // A settled, paid order offers contact-support only, for either role and in both lists.
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        // The title says the trade is complete, while the chart and status texts use the shorter
        // completed wording.
        orderStatusConfig.orderStatusTitle = "交易完成"
        orderStatusConfig.orderStatusDes = ""
        orderStatusConfig.orderChartStatusText = "已完成"
        orderStatusConfig.orderStatus = "已完成"
    } else if (this.status == "settled_refunded") {
        // A refunded settlement is treated as closed. Its labels match settled_paid, with closed
        // texts.
        if (isOrderSeller) {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        } else {
            orderStatusConfig.addOrderChatBtnOperation("联系客服")
            orderStatusConfig.addOrderBtnOperation("联系客服")
        }
        orderStatusConfig.orderStatusTitle = "交易关闭"
        orderStatusConfig.orderStatusDes = ""
        orderStatusConfig.orderChartStatusText = "已关闭"
        orderStatusConfig.orderStatus = "交易关闭"
    }
    // Every non-appraisal path ends here, including unmatched statuses, which return the config as
    // it was created.
    return orderStatusConfig
}

// Maps the order's offline appraisal status and examine result to a status configuration.
fun Order.parseOrderAppraisalStatus(): OrderStatusConfig {
    // This stays an empty config when the appraisal status, or the examine_result inside a case,
    // matches nothing. Example: appraisal status done_returned with examine_result
    // appraisaled_real returns no labels and no texts.
    var status = OrderStatusConfig()
    // With no offline appraisal record, the order is shown as still waiting for appraisal.
    if (this.offlineAppraisal == null) {
        status = this.orderPendingAppraisalDefaultStatus()
    } else {
        // The receive, appraisal, appraising and unpack stages all map to the same default
        // awaiting-appraisal config. Only finished stages look at examine_result.
        when (this.offlineAppraisal!!.status) {
            "pending_receive" -> {
                status = this.orderPendingAppraisalDefaultStatus()
            }
            "pending_appraisal" -> {
                status = this.orderPendingAppraisalDefaultStatus()
            }
            "appraisaling" -> {
                status = this.orderPendingAppraisalDefaultStatus()
            }
            "appraisaled" -> {
                // Four examine results choose four builders. Each builder then switches on the
                // order status. Example: examine_result appraisaled_fake with order status
                // pending_appraisal leads to orderAppraisalFalseStatus and its in-appraisal title
                // with a waiting-to-be-returned description.
                when(this.offlineAppraisal!!.examine_result) {
                    "appraisaled_unable_judge_accepted" -> {
                        status = this.orderAppraisalUnJudgeToAcceptStatus()
                    }
                    "appraisaled_real" -> {
                        status = this.orderAppraisalTrueStatus()
                    }
                    "appraisaled_fake" -> {
                        status = this.orderAppraisalFalseStatus()
                    }
                    "appraisaled_unable_judge_rejected" -> {
                        status = this.orderAppraisalUnJudgeToRefuseStatus()
                    }
                }
            }
            "appraisaled_pending_confirm" -> {
                // A pending confirmation uses the inconclusive-result builder without reading
                // examine_result.
                status = this.orderAppraisalUnJudgeStatus()
            }
            "done_returned" -> {
                // After the goods are returned, only the failed or rejected-inconclusive results
                // produce a config.
                when(this.offlineAppraisal!!.examine_result) {
                    "appraisaled_fake" -> {
                        status = this.orderAppraisalFalseStatus()
                    }
                    "appraisaled_unable_judge_rejected" -> {
                        status = this.orderAppraisalUnJudgeToRefuseStatus()
                    }
                }
            }
            "done_delivered" -> {
                // After delivery, only the accepted results, real or accepted-inconclusive,
                // produce a config.
                when(this.offlineAppraisal!!.examine_result) {
                    "appraisaled_unable_judge_accepted" -> {
                        status = this.orderAppraisalUnJudgeToAcceptStatus()
                    }
                    "appraisaled_real" -> {
                        status = this.orderAppraisalTrueStatus()
                    }
                }
            }
            "pending_unpack" -> {
                // Unpacking is treated like the other waiting stages.
                status = this.orderPendingAppraisalDefaultStatus()
            }
        }
    }

    // The result comes from a builder, or is the empty config when nothing matched.
    return status
}

/**
 * Builds the config for a genuine appraisal result. It switches on the order status rather than
 * the appraisal status: pending_appraisal means the goods await dispatch from the centre, and
 * appraisaled_pending_receive means they are on the way to the buyer. Any other order status
 * returns an empty config.
 */
fun Order.orderAppraisalTrueStatus(): OrderStatusConfig {
    var status = OrderStatusConfig()

    val sellOrder = this.isOrderSeller
    when(this.status) {
        "pending_appraisal" -> {
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                // Here remind-to-receive, confirm-receipt and refund are added with false as an
                // extra argument. The appraisaled_pending_receive case below adds the same labels
                // with the one-argument form.
                status.addOrderChatBtnOperation("提醒收货", false)
                status.addOrderBtnOperation("联系客服")
            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货", false)
                status.addOrderChatBtnOperation("申请退款", false)
                status.addOrderBtnOperation("申请退款", false)
                status.addOrderBtnOperation("确认收货", false)
                status.addOrderBtnOperation("联系客服")
            }
            // The title still reads as in appraisal while the chart and status texts say appraisal
            // is complete.
            status.orderStatusTitle = "验货中"
            status.orderStatusDes = "商品已通过鉴定,  待验货中心发货"

            status.orderChartStatusText = "验货完成"
            status.orderStatus = "验货完成"

        }
        "appraisaled_pending_receive" -> {
            // Once the goods leave for the buyer, the seller gets remind-to-receive in both lists.
            // The buyer gets confirm-receipt and refund without the extra false argument.
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("提醒收货")
                status.addOrderBtnOperation("联系客服")
                status.addOrderBtnOperation("提醒收货")
            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货")
                status.addOrderChatBtnOperation("申请退款")
                status.addOrderBtnOperation("申请退款")
                status.addOrderBtnOperation("确认收货")
                status.addOrderBtnOperation("联系客服")
            }
            // These texts describe goods sent to the buyer and awaiting confirmation.
            status.orderStatusTitle = "待收货"
            status.orderStatusDes = "商品已发往买家,  待买家确认收货"

            status.orderChartStatusText = "待收货"
            status.orderStatus = "待收货"
        }
    }

    // An order status other than the two handled ones returns the empty config.
    return status
}

/**
 * Builds the config for a failed appraisal, where the goods go back to the seller. The buyer's
 * receipt and refund labels appear only while appraisal is still pending. In the returning stage
 * the seller, not the buyer, confirms receipt. A done_returned order status yields closed texts
 * with page-list contact only.
 */
fun Order.orderAppraisalFalseStatus(): OrderStatusConfig {
    var status = OrderStatusConfig()

    val sellOrder = this.isOrderSeller
    when(this.status) {
        "pending_appraisal" -> {
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("提醒收货", false)
                status.addOrderBtnOperation("联系客服")

            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货", false)
                status.addOrderChatBtnOperation("申请退款", false)
                status.addOrderBtnOperation("申请退款", false)
                status.addOrderBtnOperation("确认收货", false)
                status.addOrderBtnOperation("联系客服")
            }
            status.orderStatusTitle = "验货中"
            status.orderStatusDes = "商品未通过鉴定,  商品待回寄"

            status.orderChartStatusText = "验货完成"
            status.orderStatus = "验货完成"

        }
        "appraisaled_pending_receive" -> {
            // In this builder appraisaled_pending_receive means goods returning to the seller. So
            // the seller gets confirm-receipt and the buyer only contact-support.
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货")
                status.addOrderBtnOperation("联系客服")
                status.addOrderBtnOperation("确认收货")

            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderBtnOperation("联系客服")
            }
            // The texts describe the item as being returned after failing authentication.
            status.orderStatusTitle = "回寄中"
            status.orderStatusDes = "商品未通过鉴定,  商品回寄中"

            status.orderChartStatusText = "回寄中"
            status.orderStatus = "回寄中"

        }
        "done_returned" -> {
            // Once returned, both roles get one contact-support label in the page list, and the
            // chat list stays empty.
            if (sellOrder) {
                status.addOrderBtnOperation("联系客服")
            } else {
                status.addOrderBtnOperation("联系客服")
            }
            // The closure description says the goods have reached the seller again.
            status.orderStatusTitle = "交易关闭"
            status.orderStatusDes = "商品已回寄至卖家"

            status.orderChartStatusText = "交易关闭"
            status.orderStatus = "交易关闭"

        }
    }

    return status
}

/**
 * Builds the config for an inconclusive appraisal awaiting the buyer's decision. In
 * pending_appraisal the buyer gets a go-confirm label. In appraisaled_pending_receive the goods
 * are being returned, so the seller gets confirm-receipt.
 */
fun Order.orderAppraisalUnJudgeStatus(): OrderStatusConfig {
    var status = OrderStatusConfig()

    val sellOrder = this.isOrderSeller
    when(this.status) {
        "pending_appraisal" -> {
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderBtnOperation("联系客服")
            } else {
                status.addOrderChatBtnOperation("联系客服")
                // go-confirm is added only for the buyer, who must accept or refuse the
                // inconclusive result; the seller can only contact support.
                status.addOrderChatBtnOperation("去确认")
                status.addOrderBtnOperation("联系客服")
                status.addOrderBtnOperation("去确认")
            }
            status.orderStatusTitle = "待确认"
            status.orderStatusDes = "鉴定结果无法判断,  待买家确认"

            status.orderChartStatusText = "待确认"
            status.orderStatus = "待确认"

        }
        "appraisaled_pending_receive" -> {
            // The returning stage uses the same labels as the failed-appraisal builder.
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货")
                status.addOrderBtnOperation("联系客服")
                status.addOrderBtnOperation("确认收货")

            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderBtnOperation("联系客服")
            }
            // These texts repeat the failed-appraisal returning texts, saying the item did not
            // pass.
            status.orderStatusTitle = "回寄中"
            status.orderStatusDes = "鉴定未通过,  商品回寄中"

            status.orderChartStatusText = "回寄中"
            status.orderStatus = "回寄中"

        }
    }

    return status
}

/**
 * Builds the config for when the buyer accepted an inconclusive result and the goods go on to the
 * buyer. Its pending_appraisal case mirrors the genuine-result builder. Its receiving case gives
 * the buyer an extra view-logistics action.
 */
fun Order.orderAppraisalUnJudgeToAcceptStatus(): OrderStatusConfig {
    var status = OrderStatusConfig()

    val sellOrder = this.isOrderSeller
    when(this.status) {
        "pending_appraisal" -> {
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                // While waiting for dispatch, the seller's remind-to-receive and the buyer's
                // confirm and refund labels use the extra false argument.
                status.addOrderChatBtnOperation("提醒收货", false)
                status.addOrderBtnOperation("联系客服")

            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货", false)
                status.addOrderChatBtnOperation("申请退款", false)
                status.addOrderBtnOperation("申请退款", false)
                status.addOrderBtnOperation("确认收货", false)
                status.addOrderBtnOperation("联系客服")
            }
            // The texts say the buyer accepted the result and the goods are waiting to be sent.
            status.orderStatusTitle = "验货完成"
            status.orderStatusDes = "买家接受鉴定结果,  商品待寄出"

            status.orderChartStatusText = "验货完成"
            status.orderStatus = "验货完成"

        }
        "appraisaled_pending_receive" -> {
            // In transit, the seller only gets contact-support. The buyer gets four chat labels
            // and three page labels, refund first.
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderBtnOperation("联系客服")

            } else {
                status.addOrderChatBtnOperation("查看物流")
                status.addOrderChatBtnOperation("确认收货")

                status.addOrderChatBtnOperation("申请退款")
                status.addOrderChatBtnOperation("联系客服")


                status.addOrderBtnOperation("申请退款")
                status.addOrderBtnOperation("确认收货")
                status.addOrderBtnOperation("联系客服")
            }
            // The texts are the same as the genuine-result builder's receiving stage.
            status.orderStatusTitle = "待收货"
            status.orderStatusDes = "商品已发往买家,  待买家确认收货"

            status.orderChartStatusText = "待收货"
            status.orderStatus = "待收货"

        }
    }

    return status
}

// Status configs for orders that are awaiting appraisal or are sent back after a failed appraisal.
fun Order.orderPendingAppraisalDefaultStatus(): OrderStatusConfig {
    // This builder does not read the order status, so every caller gets the same
    // awaiting-appraisal texts and labels.
    val orderStatusConfig = OrderStatusConfig()
    // The seller gets one contact-support label in each list.
    if (this.isOrderSeller()){
        orderStatusConfig.addOrderChatBtnOperation("联系客服")
        orderStatusConfig.addOrderBtnOperation("联系客服")
    }else {
        orderStatusConfig.addOrderChatBtnOperation("联系客服")
        // The buyer's confirm-receipt goes into both lists, but refund only into the page list.
        // Both use the extra false argument.
        orderStatusConfig.addOrderChatBtnOperation("确认收货", false)
        orderStatusConfig.addOrderBtnOperation("申请退款", false)
        orderStatusConfig.addOrderBtnOperation("确认收货", false)
        orderStatusConfig.addOrderBtnOperation("联系客服")
    }
    // All four texts share the same waiting-for-appraisal wording, with one variant for the
    // description.
    orderStatusConfig.setOrderStatusTitle("验货中")
    orderStatusConfig.setOrderStatusDes("商品等待鉴定")
    orderStatusConfig.setOrderChartStatusText("验货中")
    orderStatusConfig.setOrderStatus("验货中")
    return orderStatusConfig
}
/**
 * Builds the config for when the buyer refused an inconclusive result. appraisaled_pending_receive
 * means the goods are returning, so the seller confirms receipt. pending_appraisal means they are
 * waiting to be sent back, with the same labels as the other waiting builders. Other order
 * statuses return an empty config.
 */
fun Order.orderAppraisalUnJudgeToRefuseStatus(): OrderStatusConfig {
    val orderStatusConfig = OrderStatusConfig()
    val orderSeller = this.isOrderSeller()
    // status here is the order's own status, the same value the other builders read through
    // this.status.
    when (status) {

        "appraisaled_pending_receive" -> {
            // The seller confirms receipt of the returned goods; the buyer can only contact
            // support.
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
            // The waiting stage keeps the seller's remind-to-receive and the buyer's confirm and
            // refund labels, all with the extra false argument.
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
            // The texts say appraisal is complete and the item, having failed, waits to be
            // returned.
            orderStatusConfig.setOrderStatusTitle("验货完成")
            orderStatusConfig.setOrderStatusDes("鉴定未通过,  商品待回寄")
            orderStatusConfig.setOrderChartStatusText("验货完成")
            orderStatusConfig.setOrderStatus("验货完成")
        }
    }
    return orderStatusConfig
}

// Works out the left and right operation buttons and the extra operations for an order,
// based on its dispute, status and whether the viewer is the seller or the buyer.
fun Order.parseOrderOperation(chatModel: Boolean): OrderOperationConfig {
    // The config starts empty. Branches set leftOperation, rightOperation and extra operations,
    // and any slot that no branch sets keeps its OrderOperationConfig initial value.
    val config = OrderOperationConfig()
    // Read once, so all branches split on the same viewer role.
    val seller = isOrderSeller

    // 订单已锁定, 直接返回
    if (locked) {
        // A locked order gets only a right-hand Contact operation and returns at once, before the
        // dispute and status checks. The left slot is never set.
        config.rightOperation = OrderOperation().setOperationCode("Contact")
            .setOperationDes("订单已锁定, 联系客服")
        return config
    }
    // 售后未结束时按售后状态处理, 已结束的售后状态按订单状态处理
    if (!TextUtils.isEmpty(dispute?.id) && !TextUtils.isEmpty(dispute?.status)) {
        // A dispute with a non-empty id and status enters this block only if its status is outside
        // these six values. Inside, the function always returns at the end of the block, even when
        // no case below matches.
        if (!TextUtils.equals(dispute?.status, "closed_not_accepted") &&
            !TextUtils.equals(dispute?.status, "closed_not_shipped") &&
            !TextUtils.equals(dispute?.status, "done_rejected") &&
            !TextUtils.equals(dispute?.status, "done_received") &&
            !TextUtils.equals(dispute?.status, "settled_paid") &&
            !TextUtils.equals(dispute?.status, "settled_refunded")
        ) {
            when(dispute?.status) {
                // 等待双方提交评价
                "done_received" -> {
                    if (seller) {
                        config.rightOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待双方提交评价,  卖家联系客服")
                    } else {
                        config.rightOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待双方提交评价,  买家联系客服")
                    }
                }
                // 退货申请被卖家拒绝
                "done_rejected" -> {
                    if (seller) {
                        var leftOperation: OrderOperation
                        if (chatModel) {
                            leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                                .setOperationDes("等待买家确认收货,  卖家查看物流")
                        } else {
                            leftOperation = OrderOperation().setOperationCode("Contact")
                                .setOperationDes("等待买家确认收货,  卖家联系客服")
                        }
                        var rightOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待买家确认收货,  卖家联系客服")

                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    } else {
                        var leftOperation: OrderOperation
                        if (chatModel) {
                            leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                                .setOperationDes("等待买家确认收货,  买家查看物流")
                        } else {
                            leftOperation = OrderOperation().setOperationCode("RequestRefund")
                                .setOperationDes("等待买家确认收货,  买家申请退款")
                        }
                        var rightOperation = OrderOperation().setOperationCode("BuyerConfirmReceipt")
                            .setOperationDes("等待买家确认收货,  买确认已收到货")
                            .setOperationValue("done_received")
                            .setDialogMessage("确认已收到货")

                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    }
                }
                // 售后申请已取消
                "closed_not_accepted" -> {
                    if (seller) {
                        val leftOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("等待卖家确认收货,  卖家联系客服")
                        val rightOperation: OrderOperation
                        if (chatModel) {
                            rightOperation = OrderOperation().setOperationCode("ViewLogistics")
                                .setOperationDes("等待买家确认收货,  卖家查看物流")
                        } else {
                            rightOperation = OrderOperation().setOperationCode("Contact")
                                .setOperationDes("等待卖家确认收货,  卖家联系客服")
                        }
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    } else {
                        val leftOperation: OrderOperation
                        if (chatModel) {
                            leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                                .setOperationDes("等待买家确认收货,  买家查看物流")
                        } else {
                            leftOperation = OrderOperation().setOperationCode("RequestRefund")
                                .setOperationDes("等待买家确认收货,  买家申请退款")
                        }
                        val rightOperation = OrderOperation().setOperationCode("BuyerConfirmReceipt")
                            .setOperationValue("done_returned")
                            .setDialogMessage("确认已收到货")
                            .setOperationDes("等待买家确认收货,  买家确认收货")
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    }
                }
                // 售后待买家发货
                "pending_ship" -> {
                    // Both modes treat a seller waiting for the buyer's return parcel the same
                    // way: RemindShip goes to the left slot and Contact to the right.
                    if (seller) {
                        val rightOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("等待买家回寄发货,  卖家提醒发货")
                        val leftOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待买家回寄发货,  卖家联系客服")
                        config.leftOperation = rightOperation
                        config.rightOperation = leftOperation
                    } else {
                        // The buyer's left slot gets CancelApplication carrying status value
                        // closed_not_accepted, with no confirmation dialog. The right slot gets
                        // BuyerToDelivery for sending the goods back.
                        val rightOperation = OrderOperation().setOperationCode("CancelApplication")
                            .setOperationValue("closed_not_accepted")
                            .setOperationDes("等待买家回寄发货,  买家取消申请")
                        val leftOperation = OrderOperation().setOperationCode("BuyerToDelivery")
                            .setOperationDes("等待买家回寄发货,  买家去发货")
                        config.leftOperation = rightOperation
                        config.rightOperation = leftOperation
                    }

                }
                // 售后待卖家接受退货申请
                "pending_accept" -> {
                    // Both seller operations carry a dialog message and a target status. Refusing
                    // carries done_rejected; accepting carries pending_ship, the dispute state in
                    // which the buyer must send the goods back.
                    if (seller) {
                        var rightOperation: OrderOperation
                        var leftOperation = OrderOperation().setOperationCode("RefuseApply")
                            .setOperationValue("done_rejected")
                            .setDialogMessage("确认拒绝")
                            .setOperationDes("等待卖家接受退货申请,  卖家拒绝申请")
                        rightOperation = OrderOperation().setOperationCode("AcceptApplication")
                            .setOperationValue("pending_ship")
                            .setDialogMessage("确认接受申请")
                            .setOperationDes("等待卖家接受退货申请,  卖家接受申请")
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    } else {
                        // The buyer can cancel, confirmed through a dialog and carrying
                        // closed_not_accepted, or contact support on the right.
                        var rightOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待卖家接受退货申请,  买家联系客服")
                        var leftOperation = OrderOperation().setOperationCode("CancelApplication")
                            .setOperationValue("closed_not_accepted")
                            .setDialogMessage("确认取消申请")
                            .setOperationDes("等待卖家接受退货申请,  买家取消申请")
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    }
                }
                // 售后待卖家确认收货
                "pending_receive" -> {
                    // The seller's right-hand SellerConfirmReceipt carries done_returned. Its
                    // dialog warns that confirming closes the trade and returns the payment to the
                    // buyer.
                    if (seller) {
                        val leftOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待卖家确认收货,  卖家联系客服")
                        val rightOperation = OrderOperation().setOperationCode("SellerConfirmReceipt")
                            .setOperationValue("done_returned")
                            .setDialogMessage("确认收货后订单交易关闭，货款将退还给买家")
                            .setOperationDes("等待卖家确认收货,  卖家确认收货")
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    } else {
                        // In both modes the buyer gets Contact on the left. The right-hand
                        // RemindShip prompts the seller to confirm the returned goods.
                        val leftOperation: OrderOperation
                        if (chatModel) {
                            leftOperation = OrderOperation().setOperationCode("Contact")
                                .setOperationDes("等待买家确认收货,  联系客服")
                        } else {
                            leftOperation = OrderOperation().setOperationCode("Contact")
                                .setOperationDes("等待买家确认收货,  联系客服")
                        }
                        val rightOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("等待卖家确认收货,  买家提醒收货")
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    }
                }
                // 售后关闭, 未发货
                "closed_not_shipped" -> {
                    if (seller) {
                        val leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                            .setOperationDes("等待卖家确认收货,  卖家查看物流")
                        val rightOperation: OrderOperation
                        if (chatModel) {
                            rightOperation = OrderOperation().setOperationCode("ViewLogistics")
                                .setDialogMessage("确认已收到退货")
                                .setOperationValue("done_received")
                                .setOperationDes("等待买家确认收货,  卖家确认收货")
                        } else {
                            rightOperation = OrderOperation().setOperationCode("Contact")
                                .setOperationDes("等待卖家确认收货,  卖家联系客服")
                        }
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    } else {
                        val leftOperation: OrderOperation
                        if (chatModel) {
                            leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                                .setOperationDes("等待买家确认收货,  买家查看物流")
                        } else {
                            leftOperation = OrderOperation().setOperationCode("RequestRefund")
                                .setOperationDes("等待买家确认收货,  买家申请退款")
                        }
                        val rightOperation = OrderOperation().setOperationCode("BuyerConfirmReceipt")
                            .setDialogMessage("确认已收到货")
                            .setOperationValue("done_received")
                            .setOperationDes("等待买家确认收货,  买家确认收货")
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    }
                }
            }
            // Any active dispute ends here. An unlisted dispute status therefore returns an empty
            // config instead of falling back to the order-status operations.
            return config
        }
    }
    /**订单状态*/
    when(status) {
        // 1. 等待支付时, 买家可操作取消订单, 支付
        OrderConstants.ORDER_PENDING_PAY -> {
            // 买家
            if (!seller) {
                // Only the buyer gets operations while payment is pending. For an auction order,
                // the cancel operation also carries a dialog warning that the deposit will be
                // deducted.
                val leftOperation: OrderOperation = if (isAuctionOrder) {
                    OrderOperation().setOperationCode("BuyerCancelOrder")
                        .setOperationDes("等待买家支付,  买家取消订单")
                        .setDialogMessage("取消即自动放弃本竞价品付款机会保证金将会被扣除")
                } else {
                    OrderOperation().setOperationCode("BuyerCancelOrder")
                        .setOperationDes("等待买家支付,  买家取消订单")
                }
                // PayOrder takes the right slot in both auction and ordinary orders.
                val rightOperation: OrderOperation = OrderOperation().setOperationCode("PayOrder")
                    .setOperationDes("等待买家支付,  买家支付")
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
        // 2. 待发货时, 支付完成
        "pending_ship" -> {
            // 卖家
            if (seller) {
                // 判断是否有申请退款
                if (request_refund) {
                    // An open refund request gives the seller refund reject and accept operations
                    // in place of cancel and ship.
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundReject")
                        .setOperationDes("等待卖家发货,  卖家拒绝退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundAccept")
                        .setOperationDes("等待卖家发货,  卖家同意退款申请")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    // Without a refund request, the seller can cancel on the left or go to
                    // shipping on the right.
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("SellerCancelOrder")
                        .setOperationDes("等待卖家发货,  卖家取消订单")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("SellerToDelivery")
                        .setOperationDes("等待卖家发货,  卖家去发货")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                }

            } else {
                // 判断是否有申请退款
                if (request_refund) {
                    // A buyer with a refund request can withdraw it on the left or contact support
                    // on the right.
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("BuyerRefundCancel")
                        .setOperationDes("等待卖家发货,  买家撤回退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("等待卖家发货,  买家联系edge客服")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    val leftOperation: OrderOperation
                    // As in the payment stage, an auction order's cancel operation carries a
                    // deposit-deduction warning dialog.
                    leftOperation = if (isAuctionOrder) {
                        OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setDialogMessage("取消即自动放弃本拍卖品付款机会保证金将会被扣除")
                            .setOperationDes("等待卖家发货,  买家取消订单")
                    } else {
                        OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setOperationDes("等待卖家发货,  买家取消订单")
                    }

                    // RemindShip on the right prompts the seller to send the goods.
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("RemindShip")
                        .setOperationDes("等待卖家发货,  买家提醒发货")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                }
            }
        }
        // 3. 等待买家确认收货
        "pending_receive" -> {
            // The right slot is nullable because the seller's page-mode case has no right-hand
            // action.
            var rightOperation: OrderOperation?
            var leftOperation: OrderOperation
            if (seller) {
                // Worked case: a seller in chat mode gets ViewLogistics on the left and RemindShip
                // on the right. In page mode the seller gets RemindShip on the left and null on
                // the right.
                if (chatModel) {
                    leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                        .setOperationDes("等待买家确认收货, 卖家查看物流")
                } else {
                    leftOperation = OrderOperation().setOperationCode("RemindShip")
                        .setOperationDes("等待买家确认收货, 卖家提醒发货")
                }
                if (chatModel) {
                    rightOperation = OrderOperation().setOperationCode("RemindShip")
                        .setOperationDes("等待买家确认收货, 卖家提醒发货")
                } else {
                    rightOperation = null
                }
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            } else {
                // The buyer's left slot depends on mode: ViewLogistics in chat, RequestRefund on
                // the page.
                if (chatModel) {
                    leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                        .setOperationDes("等待买家确认收货,  查看物流")
                } else {
                    leftOperation = OrderOperation().setOperationCode("RequestRefund")
                        .setOperationDes("等待买家确认收货,  买家申请退款")
                }
                // Confirming receipt carries done_received and a full dialog. The message says the
                // trade completes and refunds are no longer possible. The dialog also has its own
                // confirm and cancel button texts.
                rightOperation = OrderOperation().setOperationCode("BuyerConfirmReceipt")
                    .setOperationValue("done_received")
                    .setDialogTitle("")
                    .setDialogMessage("确认收货后订单交易完成，无法操作退款，货款将直接转给卖家")
                    .setOperationDes("等待买家确认收货,  买家确认收货")
                    .setDialogOk("确认收货")
                    .setDialogCancel("再想想")

                // The extra operations exist only in chat mode, where the refund action has moved
                // off the left slot. They also carry explicit texts. In page mode both stay null
                // and are still passed to addMoreOperation.
                var midOperation: OrderOperation? = null
                var thresholdOperation: OrderOperation? = null
                if (chatModel) {
                    midOperation = OrderOperation().setOperationCode("RequestRefund")
                        .setOperationText("申请退款")
                        .setOperationDes("等待买家确认收货,  买家申请退款")
                    thresholdOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationText("联系客服")
                        .setOperationDes("等待买家确认收货,  买家联系客服")
                }
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
                // The refund operation is added before the contact operation.
                config.addMoreOperation(midOperation)
                config.addMoreOperation(thresholdOperation)
            }
        }
        // 4.等待鉴定
        "pending_appraisal" -> {
            // The appraisal statuses are handled by parseOrderAppraisalOperation, which receives
            // this config. Its return value is not used here, and the same config is returned at
            // the end.
            this.parseOrderAppraisalOperation(chatModel, config)
        }
        // 5.已鉴定-待收货
        "appraisaled_pending_receive" -> {
            this.parseOrderAppraisalOperation(chatModel, config)
        }
        /**
         * 待卖家支付保证金
         * */
        "pending_seller_deposit_pay" -> {
            // Deposit-pending orders follow the pending_ship pattern, with the refund request
            // taking priority. Without one, the seller's right-hand action is SellerToPayDeposit
            // instead of shipping.
            if (seller) {
                // 判断是否有申请退款
                if (request_refund) {
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundReject")
                        .setOperationDes("等待卖家发货,  卖家拒绝退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundAccept")
                        .setOperationDes("等待卖家发货,  卖家同意退款申请")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    val leftOperation: OrderOperation
                    val rightOperation: OrderOperation
                    if (chatModel) {
                        leftOperation = OrderOperation().setOperationCode("SellerCancelOrder")
                            .setOperationDes("待发货, 卖家取消订单")
                        rightOperation = OrderOperation().setOperationCode("SellerToPayDeposit")
                            .setOperationDes("支付保证金")
                    } else {
                        leftOperation = OrderOperation().setOperationCode("SellerCancelOrder")
                            .setOperationDes("待发货, 卖家取消订单")
                        rightOperation = OrderOperation().setOperationCode("SellerToPayDeposit")
                            .setOperationDes("支付保证金")
                    }
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                }

            } else {
                // 判断是否有申请退款
                if (request_refund) {
                    // A buyer who has requested a refund can withdraw it or contact support.
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("BuyerRefundCancel")
                        .setOperationDes("等待卖家发货,  买家撤回退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("等待卖家发货,  买家联系edge客服")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    // The normal buyer case adds a Contact operation as an extra action next to
                    // cancel and remind.
                    val leftOperation: OrderOperation
                    val rightOperation: OrderOperation
                    var midOperation: OrderOperation?
                    if (chatModel) {
                        leftOperation = OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setOperationDes("待发货, 买家取消订单")
                        rightOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("交易关闭, 买家提醒发货")
                        midOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("交易关闭, 联系客服")
                    } else {
                        leftOperation = OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setOperationDes("待发货, 买家取消订单")
                        rightOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("交易关闭, 买家提醒发货")
                        midOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("交易关闭, 联系客服")
                    }
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                    config.addMoreOperation(midOperation)
                }
            }
        }

        /**
         * 卖家保证金已付款，待发货
         * */
        "seller_deposit_paid_pending_ship" -> {
            // After the deposit is paid, the seller's right-hand action returns to
            // SellerToDelivery; a refund request still overrides it.
            if (seller) {
                // 判断是否有申请退款
                if (request_refund) {
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundReject")
                        .setOperationDes("等待卖家发货,  卖家拒绝退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundAccept")
                        .setOperationDes("等待卖家发货,  卖家同意退款申请")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    val leftOperation: OrderOperation
                    val rightOperation: OrderOperation
                    if (chatModel) {
                        leftOperation = OrderOperation().setOperationCode("SellerCancelOrder")
                            .setOperationDes("待发货, 卖家取消订单")
                        rightOperation = OrderOperation().setOperationCode("SellerToDelivery")
                            .setOperationDes("交易关闭, 卖家去发货")
                    } else {
                        leftOperation = OrderOperation().setOperationCode("SellerCancelOrder")
                            .setOperationDes("待发货, 卖家取消订单")
                        rightOperation = OrderOperation().setOperationCode("SellerToDelivery")
                            .setOperationDes("交易关闭, 卖家去发货")
                    }
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                }

            } else {
                // 判断是否有申请退款
                if (request_refund) {
                    // The refund case here uses shorter description texts than pending_ship but
                    // the same codes.
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("BuyerRefundCancel")
                        .setOperationDes("待发货,  买家撤回退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("待发货,  买家联系edge")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    // As in the deposit-pending case, the buyer gets cancel, remind and an extra
                    // Contact operation.
                    val leftOperation: OrderOperation
                    val rightOperation: OrderOperation
                    var midOperation: OrderOperation?
                    if (chatModel) {
                        leftOperation = OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setOperationDes("待发货, 买家取消订单")
                        rightOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("交易关闭, 买家提醒发货")
                        midOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("交易关闭, 联系edge")
                    } else {
                        leftOperation = OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setOperationDes("待发货, 买家取消订单")
                        rightOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("交易关闭, 买家提醒发货")
                        midOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("交易关闭, 联系edge")
                    }
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                    config.addMoreOperation(midOperation)
                }
            }

        }

        /**
         * 卖家保证金未付款，交易关闭
         * */
        "closed_seller_deposit_not_paid" -> {
            // For this closed status, chat mode explicitly clears the right slot, while the page
            // shows a Contact operation for either role.
            if (seller) {
                if (chatModel) {
                    config.rightOperation = null
                } else {
                    config.rightOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("交易关闭, 卖家未支付保证金, 卖家联系客服")
                }
            } else {
                if (chatModel) {
                    config.rightOperation = null
                } else {
                    config.rightOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("交易关闭, 卖家未支付保证金, 买家联系客服")
                }
            }
        }

        /**
         * 卖家保证金已付款，卖家未发货，交易关闭
         * */
        "closed_seller_deposit_paid_not_shipped" -> {
            // The same chat-clears, page-contacts rule applies after closure when the deposit was
            // paid but nothing was shipped.
            if (seller) {
                if (chatModel) {
                    config.rightOperation = null
                } else {
                    config.rightOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("交易关闭, 卖家未支付保证金, 卖家联系客服")
                }
            } else {
                if (chatModel) {
                    config.rightOperation = null
                } else {
                    config.rightOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("交易关闭, 卖家未支付保证金, 买家联系客服")
                }
            }
        }

        /**
         * 交易关闭, 鉴定拒收
         * */
        "closed_appraisal_reject_receive" -> {
            // An order closed after appraisal rejection uses the same rule: no right-hand action
            // in chat, Contact on the page.
            if (seller) {
                if (chatModel) {
                    config.rightOperation = null
                } else {
                    config.rightOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("商品等待鉴定, 卖家联系客服")
                }
            } else {
                if (chatModel) {
                    config.rightOperation = null
                } else {
                    config.rightOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("商品等待鉴定, 卖家联系客服")
                }
            }
        }

        /**
         * 订单关闭, 未支付
         * */
        "closed_not_paid" -> {
            // 卖家和买家暂时都没操作
        }

        /**交易关闭, 未发货*/
        "closed_not_shipped" -> {
            // 卖家和买家暂时都没操作
        }

        /**
         * 交易完成, 待评价
         * */
        "done_received" -> {
            // After receipt is confirmed, both roles get a right-hand GoComment; the left slot
            // stays unset.
            if (seller) {
                val rightOperation = OrderOperation().setOperationCode("GoComment")
                    .setOperationDes("等待双方提交评价,  卖家评价")
                config.rightOperation = rightOperation
            } else {
                val rightOperation = OrderOperation().setOperationCode("GoComment")
                    .setOperationDes("等待双方提交评价,  买家评价")
                config.rightOperation = rightOperation
            }
        }


        /**
         * 交易关闭(已退货)
         * */
        "done_returned" -> {
            // A returned order offers only Contact on the right, whichever role is viewing.
            if (seller) {
                // 卖家
                val rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易关闭,  联系客服")
                config.rightOperation = rightOperation
            } else {
                // 买家
                val rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易关闭,  联系客服")
                config.rightOperation = rightOperation
            }
        }
        // 7. 订单完成, 已评价
        "done_commented" -> {
            if (seller) {
                // actor names who has already commented. A seller gets ViewComment when actor is
                // seller or both, otherwise GoComment. Example: actor buyer gives a seller
                // GoComment.
                if (TextUtils.equals(actor, "seller") || TextUtils.equals(actor, "both")) {
                    // 卖家已经提交评价
                    val rightOperation = OrderOperation().setOperationCode("ViewComment")
                        .setOperationDes("交易完成,  卖家查看评价")
                    config.rightOperation = rightOperation
                } else {
                    val rightOperation = OrderOperation().setOperationCode("GoComment")
                        .setOperationDes("交易完成,  卖家去评价")
                    config.rightOperation = rightOperation
                }
            } else {
                // The buyer side mirrors this, matching buyer or both for ViewComment.
                if (TextUtils.equals(actor, "buyer") || TextUtils.equals(actor, "both")) {
                    // 买家已经提交评价
                    val rightOperation = OrderOperation().setOperationCode("ViewComment")
                        .setOperationDes("交易完成,  买家查看评价")
                    config.rightOperation = rightOperation
                } else {
                    val rightOperation = OrderOperation().setOperationCode("GoComment")
                        .setOperationDes("交易完成,  买家去评价")
                    config.rightOperation = rightOperation
                }
            }
        }
        "settled_paid" -> {
            // A settled, paid order gives either role a single right-hand Contact.
            if (seller) {
               config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易完成,  联系客服")
            } else {
                config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易完成,  联系客服")
            }
        }
        "settled_refunded" -> {
            // A refunded settlement also gives a single right-hand Contact, with closed wording.
            if (seller) {
            config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易关闭,  联系客服")
            } else {
                config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易关闭,  联系客服")
            }
        }
    }
    // All non-dispute paths end here, including closed_not_paid, closed_not_shipped and unmatched
    // statuses, whose config carries no operations set by this function.
    return config
}
