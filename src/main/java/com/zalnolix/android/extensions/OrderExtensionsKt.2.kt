package com.zalnolix.android.extensions

import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationConfig

// Appraisal operation builders for unjudged orders: each one picks left, right and extra buttons
// from the order's seller flag and status, with the chat-mode variant chosen by a flag.
fun Order.orderAppraisalUnJudgeOperation(chatModel: Boolean, orderOperationConfig: OrderOperationConfig) {
    // Computed once; every branch below splits on whether the current user is the order's seller.
    val sellerTag = isOrderSeller()
    // Only these two statuses produce operations. Any other status calls no setter, so the config
    // keeps whatever it already held.
    when (this.status) {
        "pending_appraisal" -> {
            if (sellerTag) {
                // Both arms of the chat flag build the same operation here, so the flag does not
                // change the seller's button in this status.
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 买家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 买家联系客服"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // The buyer gets Contact on the left and a confirm-appraisal action on the right,
                // whatever the chat flag.
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                if (chatModel) {
                    (OrderOperation().setOperationCode("BuyerConfirmAppraisalResult").setOperationDes("商品等待鉴定, 买家去确认"))
                } else {
                    (OrderOperation().setOperationCode("BuyerConfirmAppraisalResult").setOperationDes("商品等待鉴定, 买家去确认"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            }
        }
        "appraisaled_pending_receive" -> {
            if (sellerTag) {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                // The value "done_returned" and the dialog message travel with
                // SellerConfirmReceipt, so the receipt being confirmed is the seller's returned
                // item.
                if (chatModel) {
                    (OrderOperation().setOperationCode("SellerConfirmReceipt").setOperationValue("done_returned").setDialogMessage("确认已收到退货").setOperationDes("商品等待鉴定, 卖家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("SellerConfirmReceipt").setOperationValue("done_returned").setDialogMessage("确认已收到退货").setOperationDes("商品等待鉴定, 卖家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            }
        }
        else -> {
        }
    }
}

/**
 * Same two statuses and seller/buyer split as above, but with operations for an appraisal heading
 * to refusal.
 */
fun Order.orderAppraisalUnJudgeToRefuseOperation(chatModel: Boolean, orderOperationConfig: OrderOperationConfig) {
    val sellerTag = isOrderSeller()
    when (this.status) {
        "pending_appraisal" -> {
            if (sellerTag) {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品待回寄, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品待回寄, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                // Only in chat mode does the seller get a disabled RemindShip. Otherwise null is
                // passed to setRightOperation rather than an operation.
                if (chatModel) {
                    // 提醒发货
                    (OrderOperation().setOperationCode("RemindShip").setOperationEnable(false).setOperationDes("商品等待鉴定, 卖家提醒发货"))
                } else {
                    null
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // The chat flag swaps slots between this call and the extra one below. Chat puts
                // Contact on the left and RequestRefund in the extras; otherwise RequestRefund
                // goes left and Contact goes to the extras. Either way each appears exactly once.
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过, 商品待回寄, 买家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationEnable(false).setOperationDes("鉴定未通过, 商品待回寄, 买家申请退款"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }
                // Receipt confirmation is built with setOperationEnable(false) in both modes while
                // the item awaits appraisal.
                if (chatModel) {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setOperationEnable(false).setOperationValue("done_received").setDialogMessage("确认已收到货").setOperationDes("鉴定未通过, 商品待回寄, 买家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setOperationEnable(false).setOperationValue("done_received").setDialogMessage("确认已收到货").setOperationDes("鉴定未通过, 商品待回寄, 买家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }

                // Mirror of the left-slot choice above; keep the two conditions in step, or one
                // operation is duplicated and the other lost.
                if (chatModel) {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationEnable(false).setOperationDes("鉴定未通过, 商品待回寄, 买家申请退款"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过, 商品待回寄, 买家联系客服"))
                }.let {
                    orderOperationConfig.addMoreOperation(it)
                }
            }
        }
        "appraisaled_pending_receive" -> {
            if (sellerTag) {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品回寄中, 买家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品回寄中, 买家联系客服"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                if (chatModel) {
                    (OrderOperation().setOperationCode("SellerConfirmReceipt").setOperationValue("done_returned").setDialogMessage("确认已收到货").setOperationDes("鉴定未通过, 商品待回寄, 买家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("SellerConfirmReceipt").setOperationValue("done_returned").setDialogMessage("确认已收到货").setOperationDes("鉴定未通过, 商品待回寄, 买家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品回寄中, 买家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品回寄中, 买家联系客服"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            }
        }
        else -> {
        }
    }
}

/**
 * Same two statuses and seller/buyer split, but with operations for a buyer who accepts the
 * appraisal result.
 */
fun Order.orderAppraisalUnJudgeToAcceptOperation(chatModel: Boolean, orderOperationConfig: OrderOperationConfig) {
    val sellerTag = isOrderSeller()
    when (this.status) {
        "pending_appraisal" -> {
            if (sellerTag) {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品待回寄, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过,  商品待回寄, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                // As in the refusal variant, a non-chat seller has null passed as the right
                // operation.
                if (chatModel) {
                    // 提醒发货
                    (OrderOperation().setOperationCode("RemindShip").setOperationEnable(false).setOperationDes("商品等待鉴定, 卖家提醒发货"))
                } else {
                    null
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // Same slot swap as the refusal variant: the operation not placed on the left is
                // added to the extras below.
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("买家接受鉴定结果,  商品待寄出, 买家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationEnable(false).setOperationDes("买家接受鉴定结果,  商品待寄出, 买家申请退款"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }
                if (chatModel) {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setOperationEnable(false).setOperationValue("done_received").setDialogMessage("确认已收到货").setOperationDes("买家接受鉴定结果,  商品待寄出, 买家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setOperationEnable(false).setOperationValue("done_received").setDialogMessage("确认已收到货").setOperationDes("买家接受鉴定结果,  商品待寄出, 买家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }

                if (chatModel) {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationEnable(false).setOperationDes("买家接受鉴定结果,  商品待寄出, 买家申请退款"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("买家接受鉴定结果,  商品待寄出, 买家联系客服"))
                }.let {
                    orderOperationConfig.addMoreOperation(it)
                }
            }
        }
        "appraisaled_pending_receive" -> {
            // After dispatch the seller has a single action, Contact on the right; no left
            // operation is set in this branch.
            if (sellerTag) {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品已发往买家,  待买家确认收货, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品已发往买家,  待买家确认收货, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // Chat puts ViewLogistics on the left, and RequestRefund and Contact go to the
                // extras. Non-chat puts RequestRefund on the left and Contact in the extras, so
                // logistics is only offered in chat mode.
                if (chatModel) {
                    (OrderOperation().setOperationCode("ViewLogistics").setOperationDes("商品已发往买家,  待买家确认收货, 买家查看物流"))
                } else {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationDes("商品已发往买家,  待买家确认收货, 买家申请退款"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                // Unlike the pending_appraisal branch, there is no setOperationEnable(false) here,
                // once the item has been shipped to the buyer.
                if (chatModel) {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setDialogMessage("确认已收到货").setOperationValue("done_received").setOperationDes("商品已发往买家,  待买家确认收货, 买家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setDialogMessage("确认已收到货").setOperationValue("done_received").setOperationDes("商品已发往买家,  待买家确认收货, 买家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }

                // RequestRefund here also has no setOperationEnable(false) call, unlike its
                // pending_appraisal counterpart.
                if (chatModel) {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationDes("商品已发往买家,  待买家确认收货, 买家申请退款"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品已发往买家,  待买家确认收货, 买家联系客服"))
                }.let {
                    orderOperationConfig.addMoreOperation(it)
                }

                // A second extra operation exists only in chat mode. Non-chat passes null to
                // addMoreOperation, because Contact was already added just above.
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品已发往买家,  待买家确认收货, 买家联系客服"))
                } else {
                    (null)
                }.let {
                    orderOperationConfig.addMoreOperation(it)
                }
            }
        }
        else -> {
        }
    }
}
