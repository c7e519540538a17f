package com.zalnolix.android.extensions

import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationConfig

// Picks the operation builder from the offline appraisal status and its examine result.
fun Order.parseOrderAppraisalOperation(chatModel: Boolean, orderOperationConfig: OrderOperationConfig) {
    // An order with no offline appraisal gets the same buttons as the four pending statuses below.
    if (offlineAppraisal == null) {
        orderPendingAppraisalDefaultOperation(chatModel, orderOperationConfig)
    } else {
        // Any status not listed here, and any examine_result not listed in the nested switches,
        // makes no call, so orderOperationConfig keeps whatever it held before.
        when (offlineAppraisal.status) {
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
                // Two switches pick the buttons: the appraisal status here and, inside
                // orderAppraisalTrueOperation and orderAppraisalFalseOperation, the order's own
                // status. Buttons are set only when both match a branch. For example, appraisal
                // "done_delivered" with "appraisaled_real" reaches orderAppraisalTrueOperation,
                // which sets nothing unless the order status is "pending_appraisal" or
                // "appraisaled_pending_receive".
                when (offlineAppraisal.examine_result) {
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
                // This status ignores examine_result.
                orderAppraisalUnJudgeOperation(
                    chatModel,
                    orderOperationConfig
                )
            }
            "done_returned" -> {
                // Only the rejected and fake results map to a builder here. "appraisaled_real" or
                // an accepted unable-to-judge result leaves the config untouched.
                when (offlineAppraisal.examine_result) {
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
                // Mirror of "done_returned": only the accepted and real results map to a builder.
                when (offlineAppraisal.examine_result) {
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
 * Shared builder for an order with no offline appraisal and for every appraisal status that has no
 * result yet.
 */
fun Order.orderPendingAppraisalDefaultOperation(
    chatModel: Boolean,
    orderOperationConfig: OrderOperationConfig
) {
    // The seller gets only a right button, through setRightOperation. The left and more operations
    // are not touched.
    if (isOrderSeller) {
        orderOperationConfig.setRightOperation(
            OrderOperation()
                .setOperationCode("Contact")
                .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
        )
    } else {
        // Go by the builders, not the names. customerServiceOperation is RequestRefund outside
        // chat mode, and refundOperation is a Contact entry that is null in chat mode.
        orderOperationConfig.run {
            // 左侧按钮：联系客服 / 申请退款
            val customerServiceOperation = if (chatModel) {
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
                // Both branches build the same disabled BuyerConfirmReceipt, so chatModel does not
                // change the right button.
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
                null
            } else {
                OrderOperation()
                    .setOperationCode("Contact")
                    .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                    .setOperationText("\u8054\u7cfb\u5ba2\u670d")
            }
            setLeftOperation(customerServiceOperation)
            setRightOperation(confirmOrderOperation)
            // Called in both modes; in chat mode the argument is null.
            addMoreOperation(refundOperation)
        }
    }

}


/**
 * Called for the "appraisaled_real" result under the "appraisaled" and "done_delivered" appraisal
 * statuses. The order status then picks the buttons.
 */
fun Order.orderAppraisalTrueOperation(
    chatModel: Boolean,
    orderOperationConfig: OrderOperationConfig
) {
    // Read once so every branch below tests the same value.
    val isSeller = isOrderSeller
    // Only two order statuses are handled. Any other leaves orderOperationConfig unchanged.
    when (status) {
        "pending_appraisal" -> {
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

                // leftOperation is assigned directly, so outside chat mode this writes null and
                // drops any left button set earlier. moreOperation goes to the left slot here, not
                // to addMoreOperation.
                orderOperationConfig.leftOperation = moreOperation
                orderOperationConfig.rightOperation = rightOperation
            } else {
                // 买家 1. 申请退款 2. 确认收货 3. 联系客服（moreButton）
                val requestRefundOperation: OrderOperation?
                val confirmOrderOperation: OrderOperation?
                val moreOperation: OrderOperation?
                requestRefundOperation = if (chatModel) {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationEnable(false)
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")
                }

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

                // The two modes swap these entries. In chat mode Contact is on the left and the
                // disabled RequestRefund goes to the more list; otherwise RequestRefund is on the
                // left and Contact goes to the more list.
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
                // The more list is appended to, not replaced, unlike the left and right slots.
                orderOperationConfig.addMoreOperation(moreOperation)
            }

        }
        "appraisaled_pending_receive" -> {
            // Unlike "pending_appraisal", no operation in this branch calls
            // setOperationEnable(false).
            val rightOperation: OrderOperation?
            if (isSeller) {
                // 卖家 1. 联系客服 2. 提醒收货（右侧按钮）
                val leftFaceCheckOperation = if (chatModel) {
                    // Both branches are identical, so the seller gets Contact on the left and
                    // RemindShip on the right whatever chatModel is.
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u5356\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }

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
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("RequestRefund")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u7533\u8bf7\u9000\u6b3e")
                }

                confirmOrderOperation = if (chatModel) {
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
                // The more list is appended to, while the left and right slots above are
                // overwritten.
                orderOperationConfig.addMoreOperation(moreOperation)
            }
        }
    }

}


/**
 * Called for the "appraisaled_fake" result under the "appraisaled" and "done_returned" appraisal
 * statuses. The order status then picks the buttons.
 */
fun Order.orderAppraisalFalseOperation(
    chatModel: Boolean,
    orderOperationConfig: OrderOperationConfig
) {
    val isSeller = isOrderSeller
    // Three order statuses are handled, one more than in orderAppraisalTrueOperation. Any other
    // leaves the config unchanged.
    when (status) {
        "pending_appraisal" -> {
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

                // Direct assignment, so outside chat mode the left slot becomes null.
                orderOperationConfig.leftOperation = leftOperation
                orderOperationConfig.rightOperation = rightOperation
            } else {
                // 买家 1. 申请退款 2. 确认收货 3. 联系客服（moreButton）
                val requestRefundOperation: OrderOperation?
                val buyerConfirmDeliveredOperation: OrderOperation?
                val contactServiceOperation: OrderOperation?
                requestRefundOperation = if (chatModel) {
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
                    // This is the only BuyerConfirmReceipt in a "pending_appraisal" branch with no
                    // setOperationEnable(false) call. The chat-mode branch above disables it.
                    OrderOperation()
                        .setOperationCode("BuyerConfirmReceipt")
                        .setOperationValue("done_received")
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

                // The seller confirms receipt of the returned item. The operation value is
                // "done_returned" rather than the buyer's "done_received", and a dialog message is
                // attached.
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
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                } else {
                    OrderOperation()
                        .setOperationCode("Contact")
                        .setOperationDes("\u5546\u54c1\u7b49\u5f85\u9274\u5b9a, \u4e70\u5bb6\u8054\u7cfb\u5ba2\u670d")
                }
                // Only the right slot is written. The buyer's left button and more list keep
                // whatever they held before.
                orderOperationConfig.rightOperation = contactServiceOperation

            }
        }
        "done_returned" -> {
            // 卖家 / 买家：非聊天模式下联系客服，聊天模式下无按钮
            val contactServiceOperation: OrderOperation?
            if (isSeller) {
                // In chat mode the right slot is set to null, clearing any earlier right button.
                // Otherwise it gets Contact, and the buyer branch below does the same.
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
