package com.zalnolix.android.extensions

import android.text.TextUtils
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationConfig
import com.zalnolix.android.util.OrderConstants

// Works out the left and right operation buttons and the extra operations for an order,
// based on its dispute, status and whether the viewer is the seller or the buyer.
fun Order.parseOrderOperation(chatModel: Boolean): OrderOperationConfig {
    // A fresh config is built on every call; any button left unset here means no button is shown,
    // so statuses that match nothing below return an empty config.
    val config = OrderOperationConfig()
    // Read once so that every branch below decides with the same seller or buyer role.
    val seller = isOrderSeller

    // 订单已锁定, 直接返回
    if (locked) {
        config.rightOperation = OrderOperation().setOperationCode("Contact")
            .setOperationDes("订单已锁定, 联系客服")
        return config
    }
    // 售后未结束时按售后状态处理, 已结束的售后状态按订单状态处理
    if (!TextUtils.isEmpty(dispute?.id) && !TextUtils.isEmpty(dispute?.status)) {
        // Dispute statuses in this list count as finished. For them the whole dispute block is
        // skipped and the order's own status decides the buttons.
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
                    if (seller) {
                        val rightOperation = OrderOperation().setOperationCode("RemindShip")
                            .setOperationDes("等待买家回寄发货,  卖家提醒发货")
                        val leftOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待买家回寄发货,  卖家联系客服")
                        // The operation held in rightOperation ("RemindShip") becomes the left
                        // button, and the one held in leftOperation ("Contact") becomes the right
                        // button.
                        config.leftOperation = rightOperation
                        config.rightOperation = leftOperation
                    } else {
                        val rightOperation = OrderOperation().setOperationCode("CancelApplication")
                            .setOperationValue("closed_not_accepted")
                            .setOperationDes("等待买家回寄发货,  买家取消申请")
                        val leftOperation = OrderOperation().setOperationCode("BuyerToDelivery")
                            .setOperationDes("等待买家回寄发货,  买家去发货")
                        // As for the seller above, the names are crossed: "CancelApplication" goes
                        // on the left and "BuyerToDelivery" on the right.
                        config.leftOperation = rightOperation
                        config.rightOperation = leftOperation
                    }

                }
                // 售后待卖家接受退货申请
                "pending_accept" -> {
                    // The seller decides on the return request: refusing is on the left and
                    // accepting is on the right. Both ask for confirmation in a dialog first.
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
                        var rightOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待卖家接受退货申请,  买家联系客服")
                        // Cancelling carries the value "closed_not_accepted", which is one of the
                        // statuses the check above treats as finished.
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
                    if (seller) {
                        val leftOperation = OrderOperation().setOperationCode("Contact")
                            .setOperationDes("等待卖家确认收货,  卖家联系客服")
                        // The dialog warns that confirming closes the trade and returns the
                        // payment to the buyer. For that reason this is the only seller action in
                        // the dispute branch that carries its own warning text.
                        val rightOperation = OrderOperation().setOperationCode("SellerConfirmReceipt")
                            .setOperationValue("done_returned")
                            .setDialogMessage("确认收货后订单交易关闭，货款将退还给买家")
                            .setOperationDes("等待卖家确认收货,  卖家确认收货")
                        config.leftOperation = leftOperation
                        config.rightOperation = rightOperation
                    } else {
                        val leftOperation: OrderOperation
                        // Both chat and non-chat modes give the buyer the same "Contact" button
                        // here.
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
            // Any open dispute returns here, even when its status matched none of the cases above.
            // An unknown open dispute status therefore yields an empty config and never falls
            // through to the order status.
            return config
        }
    }
    /**订单状态*/
    when(status) {
        // 1. 等待支付时, 买家可操作取消订单, 支付
        OrderConstants.ORDER_PENDING_PAY -> {
            // 买家
            if (!seller) {
                // For an auction order, cancelling shows a dialog warning that the deposit will be
                // deducted. A normal order cancels without that message.
                val leftOperation: OrderOperation = if (isAuctionOrder) {
                    OrderOperation().setOperationCode("BuyerCancelOrder")
                        .setOperationDes("等待买家支付,  买家取消订单")
                        .setDialogMessage("取消即自动放弃本竞价品付款机会保证金将会被扣除")
                } else {
                    OrderOperation().setOperationCode("BuyerCancelOrder")
                        .setOperationDes("等待买家支付,  买家取消订单")
                }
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
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundReject")
                        .setOperationDes("等待卖家发货,  卖家拒绝退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("SellerRefundAccept")
                        .setOperationDes("等待卖家发货,  卖家同意退款申请")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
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
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("BuyerRefundCancel")
                        .setOperationDes("等待卖家发货,  买家撤回退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("等待卖家发货,  买家联系edge客服")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    val leftOperation: OrderOperation
                    // The auction deposit warning is attached to the buyer's cancel button here as
                    // well, with the same rule as in the pending payment case.
                    leftOperation = if (isAuctionOrder) {
                        OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setDialogMessage("取消即自动放弃本拍卖品付款机会保证金将会被扣除")
                            .setOperationDes("等待卖家发货,  买家取消订单")
                    } else {
                        OrderOperation().setOperationCode("BuyerCancelOrder")
                            .setOperationDes("等待卖家发货,  买家取消订单")
                    }

                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("RemindShip")
                        .setOperationDes("等待卖家发货,  买家提醒发货")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                }
            }
        }
        // 3. 等待买家确认收货
        "pending_receive" -> {
            var rightOperation: OrderOperation?
            var leftOperation: OrderOperation
            // Outside chat mode the seller gets only a left "RemindShip" button, and the right
            // button stays null. In chat mode the seller gets "ViewLogistics" on the left and
            // moves "RemindShip" to the right.
            if (seller) {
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
                // In chat mode the buyer's left button is "ViewLogistics" instead of
                // "RequestRefund". Refunding is then offered through the extra operations built
                // below.
                if (chatModel) {
                    leftOperation = OrderOperation().setOperationCode("ViewLogistics")
                        .setOperationDes("等待买家确认收货,  查看物流")
                } else {
                    leftOperation = OrderOperation().setOperationCode("RequestRefund")
                        .setOperationDes("等待买家确认收货,  买家申请退款")
                }
                // The confirmation dialog warns that once receipt is confirmed no refund is
                // possible and the payment goes to the seller. It also sets its own OK and cancel
                // labels.
                rightOperation = OrderOperation().setOperationCode("BuyerConfirmReceipt")
                    .setOperationValue("done_received")
                    .setDialogTitle("")
                    .setDialogMessage("确认收货后订单交易完成，无法操作退款，货款将直接转给卖家")
                    .setOperationDes("等待买家确认收货,  买家确认收货")
                    .setDialogOk("确认收货")
                    .setDialogCancel("再想想")

                // Extra operations are built only in chat mode. Outside chat mode both stay null
                // and are passed to addMoreOperation as null.
                var midOperation: OrderOperation? = null
                var thresholdOperation: OrderOperation? = null
                if (chatModel) {
                    midOperation = OrderOperation().setOperationCode("RequestRefund")
                        .setOperationText("申请退款")
                        .setOperationDes("等待买家确认收货,  买家申请退款")
                    thresholdOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationText("申请退款")
                        .setOperationDes("等待买家确认收货,  买家联系客服")
                }
                config.leftOperation = leftOperation
                config.rightOperation = rightOperation
                // The extra operations are added in this order: refund first, then contact.
                config.addMoreOperation(midOperation)
                config.addMoreOperation(thresholdOperation)
            }
        }
        // 4.等待鉴定
        "pending_appraisal" -> {
            // Both appraisal statuses share one handler, and it receives the same config that is
            // returned at the end.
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
            // While the seller's deposit is unpaid, a refund request is handled exactly as in
            // "pending_ship". Without a refund, the seller's right button is paying the deposit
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
                    // chatModel makes no difference here; both branches build the same cancel and
                    // deposit buttons.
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
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("BuyerRefundCancel")
                        .setOperationDes("等待卖家发货,  买家撤回退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("等待卖家发货,  买家联系edge客服")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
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
            // Once the deposit is paid, the seller's right button becomes "SellerToDelivery".
            // Refund handling stays the same as in the unpaid deposit case.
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
                    val leftOperation: OrderOperation = OrderOperation().setOperationCode("BuyerRefundCancel")
                        .setOperationDes("待发货,  买家撤回退款申请")
                    val rightOperation: OrderOperation = OrderOperation().setOperationCode("Contact")
                        .setOperationDes("待发货,  买家联系edge")
                    config.leftOperation = leftOperation
                    config.rightOperation = rightOperation
                } else {
                    // As with the unpaid deposit case, the buyer gets cancel and remind as
                    // buttons, with "Contact" as an extra operation in both modes.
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
            // For this and the next two closed statuses, chat mode shows no button at all. Outside
            // chat mode only a right "Contact" button is shown, for either role, and the left
            // button is never set.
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
            // "done_received" always offers the current role "GoComment". It does not check actor
            // the way "done_commented" does.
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
            // actor tells whose comment has been submitted. "both" counts for either role, so each
            // side sees "ViewComment" once its own comment exists. A null or other actor value
            // falls to "GoComment".
            if (seller) {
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
                // A buyer sees "ViewComment" only when actor is "buyer" or "both". Actor "seller"
                // still leaves the buyer with "GoComment".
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
            // Seller and buyer get the same "Contact" button with the same description here and
            // for "settled_refunded".
            if (seller) {
               config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易完成,  联系客服")
            } else {
                config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易完成,  联系客服")
            }
        }
        "settled_refunded" -> {
            if (seller) {
            config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易关闭,  联系客服")
            } else {
                config.rightOperation = OrderOperation().setOperationCode("Contact")
                    .setOperationDes("交易关闭,  联系客服")
            }
        }
    }
    // The appraisal handler and the closed statuses with no operations also return through here,
    // with whatever the branches above have set.
    return config
}
