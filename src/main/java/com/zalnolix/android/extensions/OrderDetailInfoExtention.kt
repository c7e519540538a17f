/*
 * Chooses the left and right action buttons for an order from its numeric status, the side it is
 * viewed from and whether it is shown in a chat card, and returns them in an OrderOperationConfig.
 * Each action is an OrderOperation built by chained setters. It carries an operation code and a
 * description, and some also carry a value and confirm-dialog texts. The branch is selected by
 * status and side, and chatModel changes the result only for status 2, since its two branches
 * under status 7 are identical. Any status without a branch, such as 4, returns the config with
 * neither operation assigned here.
 */
package com.zalnolix.android.extensions

import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationConfig

/**
 * @param orderListType 为 1 时按卖家一方解析操作, 其它值按买家一方解析
 * @param chatModel 是否是聊天卡片里的流程
 */
fun NewOrder.parseOrderOperation(
    orderListType: Int? = 0,
    chatModel: Boolean = false
): OrderOperationConfig {
    val config = OrderOperationConfig()
    // Only an exact 1 selects the seller side; the default 0, null and any other number fall to
    // the buyer side. For example, orderListType = null gives false here, so status 1 yields
    // BuyerCancelOrder on the left and RemindShip on the right.
    val orderList = orderListType == 1
    when (this.status) {
        0 -> {
            // Status 0 has actions only for the buyer; the seller side gets an empty config.
            if (!orderList) {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "BuyerCancelOrder"
                    ).setOperationDes(
                        "等待买家支付,  买家取消订单"
                    )
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "PayOrder"
                    ).setOperationDes(
                        "等待买家支付,  买家支付"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
        // Before shipping, both sides get two actions: a cancel on the left, and on the right a
        // remind for the buyer or a ship action for the seller.
        1 -> {
            if (!orderList) {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "BuyerCancelOrder"
                    ).setOperationDes(
                        "等待卖家发货,  买家取消订单"
                    )
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "RemindShip"
                    ).setOperationDes(
                        "等待卖家发货,  买家提醒发货"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            } else {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "SellerCancelOrder"
                    ).setOperationDes(
                        "等待卖家发货,  卖家取消订单"
                    )
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "SellerToDelivery"
                    ).setOperationDes(
                        "等待卖家发货,  卖家去发货"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
        2 -> {
            // On the seller side the chat card shows ViewLogistics on the left and RemindShip on
            // the right. Elsewhere RemindShip moves to the left and the right slot is set to null,
            // so callers must handle a missing right operation. For example, status 2 with
            // orderListType 1 and chatModel false gives left RemindShip and right null.
            if (orderList) {
                val leftOperation =
                    if (chatModel) {
                        OrderOperation().setOperationCode(
                            "ViewLogistics"
                        ).setOperationDes(
                            "等待买家确认收货, 卖家查看物流"
                        )
                    } else {
                        OrderOperation().setOperationCode(
                            "RemindShip"
                        ).setOperationDes(
                            "等待买家确认收货, 卖家提醒发货"
                        )
                    }
                val rightOperation =
                    if (chatModel) {
                        OrderOperation().setOperationCode(
                            "RemindShip"
                        ).setOperationDes(
                            "等待买家确认收货, 卖家提醒发货"
                        )
                    } else {
                        null
                    }
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            } else {
                // On the buyer side only the left slot depends on chatModel: ViewLogistics in a
                // chat card, RequestRefund elsewhere.
                val leftOperation =
                    if (chatModel) {
                        OrderOperation().setOperationCode(
                            "ViewLogistics"
                        ).setOperationDes(
                            "等待买家确认收货,  查看物流"
                        )
                    } else {
                        OrderOperation().setOperationCode(
                            "RequestRefund"
                        ).setOperationDes(
                            "等待买家确认收货,  买家申请退款"
                        )
                    }
                // Confirming receipt is the one buyer action that carries a value, done_received,
                // together with a dialog message and confirm and cancel labels, so a caller can
                // ask before sending it.
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "BuyerConfirmReceipt"
                    ).setOperationValue(
                        "done_received"
                    ).setDialogTitle("")
                        .setDialogMessage("确认收货后订单交易完成，无法操作退款，货款将直接转给卖家")
                        .setOperationDes(
                            "等待买家确认收货,  买家确认收货"
                        ).setDialogOk("确认收货")
                        .setDialogCancel("再想想")
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
        // A completed order fills only the right slot and leaves the left one unset. The choice
        // between viewing and writing a review reads the viewing side's own flag,
        // has_seller_comment for sellers and has_buyer_comment for buyers, not whether both have
        // reviewed.
        3 -> {
            //订单完成
            if (orderList) {
                val commentOperation =
                    if (this.has_seller_comment) {
                        OrderOperation().setOperationCode("ViewComment")
                            .setOperationDes("交易完成,  卖家查看评价")
                    } else {
                        OrderOperation().setOperationCode("GoComment")
                            .setOperationDes("等待双方提交评价,  卖家评价")
                    }
                config.rightOperation = commentOperation
            } else {
                val commentOperation =
                    if (this.has_buyer_comment) {
                        OrderOperation().setOperationCode("ViewComment")
                            .setOperationDes("交易完成,  买家查看评价")
                    } else {
                        OrderOperation().setOperationCode("GoComment")
                            .setOperationDes("等待双方提交评价,  买家评价")
                    }
                config.rightOperation = commentOperation
            }
        }
        // Statuses 5 and 9 build the same codes and descriptions on both sides, so a change to one
        // should be checked against the other.
        5 -> {
            if (orderList) {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "SellerRefundReject"
                    ).setOperationDes(
                        "等待卖家发货,  卖家拒绝退款申请"
                    )
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "SellerRefundAccept"
                    ).setOperationDes(
                        "等待卖家发货,  卖家同意退款申请"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            } else {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "BuyerRefundCancel"
                    ).setOperationDes(
                        "等待卖家发货,  买家撤回退款申请"
                    )
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "Contact"
                    ).setOperationDes(
                        "等待卖家发货,  买家联系edge客服"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
        // While goods are being sent back, the seller side can only remind or contact, while the
        // buyer side can cancel the application or ship the goods.
        6 -> {
            if (orderList) {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "RemindShip"
                    ).setOperationDes(
                        "等待买家回寄发货,  卖家提醒发货"
                    )
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "Contact"
                    ).setOperationDes(
                        "等待买家回寄发货,  卖家联系客服"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            } else {
                // CancelApplication carries the value closed_not_accepted alongside its code;
                // BuyerToDelivery carries none.
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "CancelApplication"
                    ).setOperationValue(
                        "closed_not_accepted"
                    ).setOperationDes("等待买家回寄发货,  买家取消申请")
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "BuyerToDelivery"
                    ).setOperationDes("等待买家回寄发货,  买家去发货")
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
        7 -> {
            if (orderList) {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "Contact"
                    ).setOperationDes("等待卖家确认收货,  卖家联系客服")
                // SellerConfirmReceipt sets a value, done_returned, and a dialog message, but no
                // dialog title or confirm or cancel label, unlike BuyerConfirmReceipt under status
                // 2.
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "SellerConfirmReceipt"
                    ).setOperationValue(
                        "done_returned"
                    ).setDialogMessage(
                        "确认收货后订单交易关闭，货款将退还给买家"
                    ).setOperationDes(
                        "等待卖家确认收货,  卖家确认收货"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            } else {
                // Both branches build the same Contact operation, so chatModel has no effect on
                // this status.
                val leftOperation =
                    if (chatModel) {
                        OrderOperation().setOperationCode(
                            "Contact"
                        ).setOperationDes("等待买家确认收货,  联系客服")
                    } else {
                        OrderOperation().setOperationCode(
                            "Contact"
                        ).setOperationDes("等待买家确认收货,  联系客服")
                    }
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "RemindShip"
                    ).setOperationDes(
                        "等待卖家确认收货,  买家提醒收货"
                    )
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
        // Both sides get the same single Contact action in the right slot, and the left slot stays
        // unset.
        8 -> {
            if (orderList) {
                config.rightOperation = OrderOperation().setOperationCode(
                    "Contact"
                ).setOperationDes("等待买家确认收货,  联系客服")
            } else {
                config.rightOperation = OrderOperation().setOperationCode(
                    "Contact"
                ).setOperationDes("等待买家确认收货,  联系客服")
            }
        }
        9 -> {
            if (orderList) {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "SellerRefundReject"
                    ).setOperationDes("等待卖家发货,  卖家拒绝退款申请")
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "SellerRefundAccept"
                    ).setOperationDes("等待卖家发货,  卖家同意退款申请")
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            } else {
                val leftOperation =
                    OrderOperation().setOperationCode(
                        "BuyerRefundCancel"
                    ).setOperationDes("等待卖家发货,  买家撤回退款申请")
                val rightOperation =
                    OrderOperation().setOperationCode(
                        "Contact"
                    ).setOperationDes("等待卖家发货,  买家联系edge客服")
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
            }
        }
    }
    // Every call builds a new config and new operations, so nothing is shared between results of
    // separate calls.
    return config
}
