/*
 * Turns an order's appraisal state into the buttons an order screen offers, by writing left, right
 * and extra ("more") OrderOperation entries into a caller-supplied OrderOperationConfig.
 * parseOrderAppraisalOperation is the entry point. It reads offlineAppraisal's status and, for
 * finished appraisals, its examine_result, then passes the same chatModel flag and config to one
 * of six builder extensions. Most builders then branch again on the Order's own status and on
 * whether the viewer is the seller, so two separate status fields decide the result. No builder
 * resets the config first; chatModel mostly decides which operation sits in the left slot and
 * which goes to the more list.
 */
package com.zalnolix.android.extensions

import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationConfig

// Picks the operation builder from the offline appraisal status and its examine result.
fun Order.parseOrderAppraisalOperation(chatModel: Boolean, orderOperationConfig: OrderOperationConfig) {
    // With no offline appraisal record, the order gets the same waiting-for-appraisal buttons as
    // the four pending statuses below.
    if (offlineAppraisal == null) {
        orderPendingAppraisalDefaultOperation(chatModel, orderOperationConfig)
    } else {
        // Statuses not listed here, and examine results missing from the nested whens, match
        // nothing and write nothing to the config. Each !! reads offlineAppraisal again and throws
        // NullPointerException if that read returns null.
        when (offlineAppraisal!!.status) {
            "pending_unpack" -> orderPendingAppraisalDefaultOperation(
                chatModel,
                orderOperationConfig
            )
            "pending_appraisal" -> orderPendingAppraisalDefaultOperation(
                chatModel,
                orderOperationConfig
            )
            "pending_receive" -> orderPendingAppraisalDefaultOperation(
                chatModel,
                orderOperationConfig
            )
            "appraisaling" -> orderPendingAppraisalDefaultOperation(
                chatModel,
                orderOperationConfig
            )
            "appraisaled" -> {
                // Only the appraisaled status has a builder for all four examine results. For
                // example, examine_result "appraisaled_fake" goes to orderAppraisalFalseOperation,
                // which then branches on the Order's own status.
                when (offlineAppraisal!!.examine_result) {
                    "appraisaled_unable_judge_accepted" -> {
                        orderAppraisalUnJudgeToAcceptOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                    "appraisaled_unable_judge_rejected" -> {
                        orderAppraisalUnJudgeToRefuseOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                    "appraisaled_fake" -> {
                        orderAppraisalFalseOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                    "appraisaled_real" -> {
                        orderAppraisalTrueOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                }
            }
            "appraisaled_pending_confirm" -> {
                // Awaiting confirmation always uses the unjudged builder, whatever examine_result
                // holds.
                orderAppraisalUnJudgeOperation(
                    chatModel,
                    orderOperationConfig
                )
            }
            "done_returned" -> {
                // A returned item is handled only for a rejected or fake result; an accepted or
                // real result here matches no branch and writes nothing.
                when (offlineAppraisal!!.examine_result) {
                    "appraisaled_unable_judge_rejected" -> {
                        orderAppraisalUnJudgeToRefuseOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                    "appraisaled_fake" -> {
                        orderAppraisalFalseOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                }
            }
            "done_delivered" -> {
                // A delivered item is handled only for an accepted or real result; a rejected or
                // fake result here writes nothing.
                when (offlineAppraisal!!.examine_result) {
                    "appraisaled_unable_judge_accepted" -> {
                        orderAppraisalUnJudgeToAcceptOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                    "appraisaled_real" -> {
                        orderAppraisalTrueOperation(
                            chatModel,
                            orderOperationConfig
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the buttons shown while an item waits for appraisal. It ignores Order.status and branches
 * only on the seller flag and chatModel. parseOrderAppraisalOperation calls it for a missing
 * offline appraisal and for its four pending statuses.
 */
fun Order.orderPendingAppraisalDefaultOperation(
    chatModel: Boolean,
    orderOperationConfig: OrderOperationConfig
) {
    // A seller gets a single right-hand Contact operation; the left slot and the more list are not
    // written in this branch.
    if (isOrderSeller) {
        orderOperationConfig.setRightOperation(
            OrderOperation()
                .setOperationCode("Contact")
                .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
        )
    } else {
        // run makes the config the receiver, so the unqualified setters below act on
        // orderOperationConfig.
        orderOperationConfig.run {
            // 左侧按钮：联系客服 / 申请退款
            val customerServiceOperation = if (chatModel) {
                // In chat mode the left slot holds Contact; otherwise it holds a RequestRefund
                // that is built disabled.
                OrderOperation()
                    .setOperationCode("Contact")
                    .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
            } else {
                OrderOperation()
                    .setOperationCode("RequestRefund")
                    .setOperationEnable(false)
                    .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")
            }
            // 右侧按钮：确认收货
            val confirmOrderOperation = if (chatModel) {
                // Both modes build the same disabled BuyerConfirmReceipt carrying the value
                // "done_received", so the chatModel check does not change the right slot.
                OrderOperation()
                    .setOperationCode("BuyerConfirmReceipt")
                    .setOperationValue("done_received")
                    .setOperationEnable(false)
                    .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
            } else {
                OrderOperation()
                    .setOperationCode("BuyerConfirmReceipt")
                    .setOperationValue("done_received")
                    .setOperationEnable(false)
                    .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
            }
            // 更多按钮：联系客服（聊天模式下没有）
            val refundOperation = if (chatModel) {
                // In chat mode refundOperation stays null. Outside it, it is a Contact operation
                // with its own button text, the only operation in this file that calls
                // setOperationText.
                null
            } else {
                OrderOperation()
                    .setOperationCode("Contact")
                    .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                    .setOperationText("\u8054\u7cfb\u5ba2\u670d")
            }
            // The left, right and more slots are written in that order; the null from chat mode is
            // still passed to addMoreOperation.
            setLeftOperation(customerServiceOperation)
            setRightOperation(confirmOrderOperation)
            addMoreOperation(refundOperation)
        }
    }

}


/**
 * Builds buttons for an item whose examine_result is "appraisaled_real", reached from the
 * appraisaled and done_delivered offline statuses. It branches on Order.status, and the when has
 * no else, so any status other than the two below writes nothing.
 */
fun Order.orderAppraisalTrueOperation(
    chatModel: Boolean,
    orderOperationConfig: OrderOperationConfig
) {
    val isSeller = isOrderSeller
    when (status) {
        "pending_appraisal" -> {
            // Seller, pending appraisal: chat mode puts Contact on the left and a disabled
            // RemindShip on the right. Outside chat mode the left slot is assigned null and
            // Contact moves to the right.
            val rightOperation: OrderOperation?
            val moreOperation: OrderOperation?
            if (isSeller) {
                // 卖家 1. 联系客服（仅聊天模式） 2. 提醒收货 / 联系客服（右侧按钮）
                rightOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("RemindShip")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u63d0\u9192\u6536\u8d27")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }

                moreOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    null
                }

                // Assigning the possibly null moreOperation writes the left slot in both modes
                // rather than leaving it unwritten.
                orderOperationConfig.leftOperation = moreOperation
                orderOperationConfig.rightOperation = rightOperation
            } else {
                // 买家 1. 申请退款 2. 确认收货 3. 联系客服（moreButton）
                val requestRefundOperation: OrderOperation?
                val confirmOrderOperation: OrderOperation?
                val moreOperation: OrderOperation?
                requestRefundOperation = if (chatModel) {
                    // Buyer, pending appraisal: the modes swap the left slot and the more list.
                    // Chat mode gives Contact on the left and a disabled RequestRefund in more;
                    // non-chat mode gives the reverse.
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")
                }

                // Both branches build the same disabled BuyerConfirmReceipt with value
                // "done_received"; only the order of the setter calls differs.
                confirmOrderOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("BuyerConfirmReceipt")
                        .setOperationValue("done_received")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
                } else {
                    OrderOperation()
                        .setOperationCode("BuyerConfirmReceipt")
                        .setOperationEnable(false)
                        .setOperationValue("done_received")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
                }

                moreOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }
                orderOperationConfig.leftOperation = requestRefundOperation
                orderOperationConfig.rightOperation = confirmOrderOperation
                orderOperationConfig.addMoreOperation(moreOperation)
            }

        }
        "appraisaled_pending_receive" -> {
            // Once the appraised item awaits receipt, the layout follows the pending_appraisal
            // case, but no operation here calls setOperationEnable(false), so each one keeps
            // OrderOperation's default enable state.
            val rightOperation: OrderOperation?
            if (isSeller) {
                // 卖家 1. 联系客服 2. 提醒收货（右侧按钮）
                val leftFaceCheckOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }

                // Unlike pending_appraisal, the seller gets RemindShip on the right and Contact on
                // the left in both modes.
                rightOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("RemindShip")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u63d0\u9192\u6536\u8d27")
                } else {
                    OrderOperation()
                        .setOperationCode("RemindShip")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u63d0\u9192\u6536\u8d27")
                }

                orderOperationConfig.leftOperation = leftFaceCheckOperation
                orderOperationConfig.rightOperation = rightOperation

            } else {
                // 买家 1. 申请退款 2. 确认收货 3. 联系客服（more）
                val leftFaceCheckOperation: OrderOperation?
                val confirmOrderOperation: OrderOperation?
                val moreOperation: OrderOperation?

                leftFaceCheckOperation = if (chatModel) {
                    // The buyer's slots follow the same swap as before: chat mode gives Contact on
                    // the left and RequestRefund in more, and non-chat mode gives the reverse.
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")
                }

                confirmOrderOperation = if (chatModel) {
                    // BuyerConfirmReceipt still carries "done_received" but is not disabled in
                    // this status.
                    OrderOperation()
                        .setOperationCode("BuyerConfirmReceipt")
                        .setOperationValue("done_received")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
                } else {
                    OrderOperation()
                        .setOperationCode("BuyerConfirmReceipt")
                        .setOperationValue("done_received")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
                }

                moreOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")

                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }

                orderOperationConfig.leftOperation = leftFaceCheckOperation
                orderOperationConfig.rightOperation = confirmOrderOperation
                orderOperationConfig.addMoreOperation(moreOperation)
            }
        }
    }

}


/**
 * Builds buttons for an item whose examine_result is "appraisaled_fake", reached from the
 * appraisaled and done_returned offline statuses. It handles Order.status pending_appraisal,
 * appraisaled_pending_receive and done_returned, and writes nothing for any other status.
 */
fun Order.orderAppraisalFalseOperation(
    chatModel: Boolean,
    orderOperationConfig: OrderOperationConfig
) {
    val isSeller = isOrderSeller
    when (status) {
        "pending_appraisal" -> {
            // Seller, pending appraisal: the left Contact exists only in chat mode (null
            // otherwise). The right slot is RemindShip in chat mode, not disabled here unlike the
            // real-item builder, or Contact otherwise.
            val rightOperation: OrderOperation?
            val leftOperation: OrderOperation?
            if (isSeller) {
                // 卖家 1. 联系客服（仅聊天模式） 2. 提醒收货 / 联系客服（右侧按钮）
                leftOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    null
                }

                rightOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("RemindShip")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u63d0\u9192\u6536\u8d27")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }

                orderOperationConfig.leftOperation = leftOperation
                orderOperationConfig.rightOperation = rightOperation
            } else {
                // 买家 1. 申请退款 2. 确认收货 3. 联系客服（moreButton）
                val requestRefundOperation: OrderOperation?
                val buyerConfirmDeliveredOperation: OrderOperation?
                val contactServiceOperation: OrderOperation?
                requestRefundOperation = if (chatModel) {
                    // The buyer's slots match the real-item builder's pending_appraisal case. The
                    // left slot and the more list swap Contact and a disabled RequestRefund
                    // depending on chatModel.
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")
                }

                buyerConfirmDeliveredOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("BuyerConfirmReceipt")
                        .setOperationValue("done_received")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
                } else {
                    // Disabled while the item awaits appraisal, as in the chat-mode branch above.
                    OrderOperation()
                        .setOperationCode("BuyerConfirmReceipt")
                        .setOperationValue("done_received")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u786e\u8ba4\u6536\u8d27")
                }

                contactServiceOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")

                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }

                orderOperationConfig.leftOperation = requestRefundOperation
                orderOperationConfig.rightOperation = buyerConfirmDeliveredOperation
                orderOperationConfig.addMoreOperation(contactServiceOperation)

            }
        }
        "appraisaled_pending_receive" -> {
            // With a fake item awaiting receipt, the seller gets Contact on the left and a
            // SellerConfirmReceipt on the right. That operation carries "done_returned" and a
            // dialog message, and is the same in both modes.
            val leftContactServiceOperation: OrderOperation?
            val rightOperation: OrderOperation?
            if (isSeller) {
                // 卖家 1. 联系客服 2. 确认收货
                leftContactServiceOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }

                // The value is the same string as the offline status "done_returned" that
                // parseOrderAppraisalOperation checks.
                rightOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("SellerConfirmReceipt")
                        .setOperationValue("done_returned")
                        .setDialogMessage("\u786e\u8ba4\u5df2\u6536\u5230\u9000\u8d27")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u786e\u8ba4\u6536\u8d27")
                } else {
                    OrderOperation()
                        .setOperationCode("SellerConfirmReceipt")
                        .setOperationValue("done_returned")
                        .setDialogMessage("\u786e\u8ba4\u5df2\u6536\u5230\u9000\u8d27")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u786e\u8ba4\u6536\u8d27")
                }

                orderOperationConfig.leftOperation = leftContactServiceOperation
                orderOperationConfig.rightOperation = rightOperation
            } else {
                // 买家 1. 联系客服（右侧按钮）
                val contactServiceOperation: OrderOperation?
                contactServiceOperation = if (chatModel) {
                    // The buyer gets only a right-hand Contact; the left slot and the more list
                    // are not written in this branch.
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }
                orderOperationConfig.rightOperation = contactServiceOperation

            }
        }
        "done_returned" -> {
            // 卖家 / 买家：非聊天模式下联系客服，聊天模式下无按钮
            val contactServiceOperation: OrderOperation?
            if (isSeller) {
                // Example: a returned fake order viewed in chat mode assigns null to
                // rightOperation for either role. Outside chat mode it assigns a Contact whose
                // description depends on the role. The left slot is not written in this status.
                contactServiceOperation = if (chatModel) {
                    null
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }
                orderOperationConfig.rightOperation = contactServiceOperation

            } else {
                contactServiceOperation = if (chatModel) {
                    null
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }
                orderOperationConfig.rightOperation = contactServiceOperation
            }
        }
    }

}

// Appraisal operation builders for unjudged orders: each one picks left, right and extra buttons
// from the order's seller flag and status, with the chat-mode variant chosen by a flag.
fun Order.orderAppraisalUnJudgeOperation(chatModel: Boolean, orderOperationConfig: OrderOperationConfig) {
    // The status checked here is the Order's own, not offlineAppraisal.status. For example,
    // offline status "appraisaled_pending_confirm" with Order.status "pending_appraisal" lands in
    // the first branch. Every chatModel if/else in this method builds identical operations in both
    // arms, so the flag does not change the result.
    val sellerTag = isOrderSeller()
    when (this.status) {
        "pending_appraisal" -> {
            if (sellerTag) {
                // The if/else is an expression, and let hands its value to the setter.
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 买家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 买家联系客服"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                // Buyer, pending appraisal: Contact on the left and BuyerConfirmAppraisalResult on
                // the right. This is the only builder in the file that uses that operation code.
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
            // Seller, item awaiting receipt: Contact on the left and a SellerConfirmReceipt
            // carrying "done_returned" with a confirmation dialog on the right, matching the
            // fake-item builder's seller case.
            if (sellerTag) {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品等待鉴定, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                if (chatModel) {
                    (OrderOperation().setOperationCode("SellerConfirmReceipt").setOperationValue("done_returned").setDialogMessage("确认已收到退货").setOperationDes("商品等待鉴定, 卖家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("SellerConfirmReceipt").setOperationValue("done_returned").setDialogMessage("确认已收到退货").setOperationDes("商品等待鉴定, 卖家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // Buyer, item awaiting receipt: only a right-hand Contact; the left slot and the
                // more list are not written.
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
 * Builds buttons after an unjudged appraisal was rejected, reached from the appraisaled and
 * done_returned offline statuses. It branches on Order.status; any other status falls to the empty
 * else and writes nothing.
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

                // Outside chat mode the if yields null, and let passes that null to
                // setRightOperation, so the right slot is set to null rather than left unwritten.
                // In chat mode it is a disabled RemindShip.
                if (chatModel) {
                    // 提醒发货
                    (OrderOperation().setOperationCode("RemindShip").setOperationEnable(false).setOperationDes("商品等待鉴定, 卖家提醒发货"))
                } else {
                    null
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // Buyer, pending appraisal: the same swap as the other builders. Chat mode gives
                // Contact on the left and a disabled RequestRefund in more; non-chat mode gives
                // the reverse.
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("鉴定未通过, 商品待回寄, 买家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationEnable(false).setOperationDes("鉴定未通过, 商品待回寄, 买家申请退款"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }
                // BuyerConfirmReceipt is disabled here. Unlike the real- and fake-item builders,
                // it also carries a confirmation dialog message.
                if (chatModel) {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setOperationEnable(false).setOperationValue("done_received").setDialogMessage("确认已收到货").setOperationDes("鉴定未通过, 商品待回寄, 买家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setOperationEnable(false).setOperationValue("done_received").setDialogMessage("确认已收到货").setOperationDes("鉴定未通过, 商品待回寄, 买家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }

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
            // Item awaiting receipt: the seller gets Contact on the left and a
            // SellerConfirmReceipt with "done_returned" on the right, identical in both modes; the
            // buyer gets only a right-hand Contact.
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
 * Builds buttons after an unjudged appraisal was accepted, reached from the appraisaled and
 * done_delivered offline statuses. It branches on Order.status and writes nothing for statuses
 * other than pending_appraisal and appraisaled_pending_receive.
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

                // As in the rejected-result builder, non-chat mode passes null to
                // setRightOperation, while chat mode sets a disabled RemindShip.
                if (chatModel) {
                    // 提醒发货
                    (OrderOperation().setOperationCode("RemindShip").setOperationEnable(false).setOperationDes("商品等待鉴定, 卖家提醒发货"))
                } else {
                    null
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // Buyer, pending appraisal: the same left/more swap and the same disabled
                // BuyerConfirmReceipt with a dialog as the rejected-result builder; only the
                // descriptions differ.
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
            // Seller, item sent to the buyer: a single right-hand Contact in both modes; the left
            // slot is not written.
            if (sellerTag) {
                if (chatModel) {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品已发往买家,  待买家确认收货, 卖家联系客服"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品已发往买家,  待买家确认收货, 卖家联系客服"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }
            } else {
                // Buyer left slot: ViewLogistics in chat mode, the only use of that code in the
                // file, or a RequestRefund without setOperationEnable(false) otherwise.
                if (chatModel) {
                    (OrderOperation().setOperationCode("ViewLogistics").setOperationDes("商品已发往买家,  待买家确认收货, 买家查看物流"))
                } else {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationDes("商品已发往买家,  待买家确认收货, 买家申请退款"))
                }.let {
                    orderOperationConfig.setLeftOperation(it)
                }

                // In this builder, only this BuyerConfirmReceipt is built without
                // setOperationEnable(false). It carries "done_received" and a dialog message.
                if (chatModel) {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setDialogMessage("确认已收到货").setOperationValue("done_received").setOperationDes("商品已发往买家,  待买家确认收货, 买家确认收货"))
                } else {
                    (OrderOperation().setOperationCode("BuyerConfirmReceipt").setDialogMessage("确认已收到货").setOperationValue("done_received").setOperationDes("商品已发往买家,  待买家确认收货, 买家确认收货"))
                }.let {
                    orderOperationConfig.setRightOperation(it)
                }

                // Two addMoreOperation calls follow. Chat mode adds RequestRefund, then Contact;
                // non-chat mode adds Contact, then passes null in the second call.
                if (chatModel) {
                    (OrderOperation().setOperationCode("RequestRefund").setOperationDes("商品已发往买家,  待买家确认收货, 买家申请退款"))
                } else {
                    (OrderOperation().setOperationCode("Contact").setOperationDes("商品已发往买家,  待买家确认收货, 买家联系客服"))
                }.let {
                    orderOperationConfig.addMoreOperation(it)
                }

                // In chat mode, Contact reaches the buyer only through this call, because the left
                // slot holds ViewLogistics.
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
