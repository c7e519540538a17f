package com.zalnolix.android.extensions

import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderStatusConfig

// Maps the order's offline appraisal status and examine result to a status configuration.
fun Order.parseOrderAppraisalStatus(): OrderStatusConfig {
    // Stays an empty config when the appraisal status or examine result matches no branch below;
    // for example "done_returned" with "appraisaled_real" returns no buttons and no titles.
    var status = OrderStatusConfig()
    // With no offline appraisal record, the order is shown the same as one still waiting for
    // appraisal.
    if (this.offlineAppraisal == null) {
        status = this.orderPendingAppraisalDefaultStatus()
    } else {
        // Every status before the appraisal finishes ("pending_receive", "pending_appraisal",
        // "appraisaling", "pending_unpack") uses the same pending view.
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
                // Only a finished appraisal branches on its examine result; the four results
                // choose between the real, fake, and accepted or rejected "unable to judge" views.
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
                // Awaiting the buyer's decision uses the unjudged view whatever the examine result
                // holds.
                status = this.orderAppraisalUnJudgeStatus()
            }
            "done_returned" -> {
                // A returned item can only follow a fake or rejected result; any other result
                // leaves the empty config.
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
                // A delivered item can only follow a real or accepted result; any other result
                // leaves the empty config.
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
                status = this.orderPendingAppraisalDefaultStatus()
            }
        }
    }

    return status
}

/**
 * Builds the view for an item that passed appraisal, with separate button sets for seller and
 * buyer.
 */
fun Order.orderAppraisalTrueStatus(): OrderStatusConfig {
    var status = OrderStatusConfig()

    val sellOrder = this.isOrderSeller
    // Branches on the order's own status, not the appraisal status, so an order status not listed
    // yields an empty config. The other builders below follow the same rule.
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
            status.orderStatusDes = "商品已通过鉴定,  待验货中心发货"

            status.orderChartStatusText = "验货完成"
            status.orderStatus = "验货完成"

        }
        "appraisaled_pending_receive" -> {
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
            status.orderStatusTitle = "待收货"
            status.orderStatusDes = "商品已发往买家,  待买家确认收货"

            status.orderChartStatusText = "待收货"
            status.orderStatus = "待收货"
        }
    }

    return status
}

/**
 * Builds the view for an item that failed appraisal and goes back to the seller.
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
            // The item is on its way back to the seller, so here the seller, not the buyer, gets
            // the confirm-receipt button.
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货")
                status.addOrderBtnOperation("联系客服")
                status.addOrderBtnOperation("确认收货")

            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderBtnOperation("联系客服")
            }
            status.orderStatusTitle = "回寄中"
            status.orderStatusDes = "商品未通过鉴定,  商品回寄中"

            status.orderChartStatusText = "回寄中"
            status.orderStatus = "回寄中"

        }
        "done_returned" -> {
            // Both sides get the same single contact-support button once the trade is closed.
            if (sellOrder) {
                status.addOrderBtnOperation("联系客服")
            } else {
                status.addOrderBtnOperation("联系客服")
            }
            status.orderStatusTitle = "交易关闭"
            status.orderStatusDes = "商品已回寄至卖家"

            status.orderChartStatusText = "交易关闭"
            status.orderStatus = "交易关闭"

        }
    }

    return status
}

/**
 * Builds the view while the appraisal result cannot be judged and the buyer must decide.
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
                // Only the buyer gets the "去确认" button, because the decision is theirs.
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
            if (sellOrder) {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderChatBtnOperation("确认收货")
                status.addOrderBtnOperation("联系客服")
                status.addOrderBtnOperation("确认收货")

            } else {
                status.addOrderChatBtnOperation("联系客服")
                status.addOrderBtnOperation("联系客服")
            }
            status.orderStatusTitle = "回寄中"
            status.orderStatusDes = "鉴定未通过,  商品回寄中"

            status.orderChartStatusText = "回寄中"
            status.orderStatus = "回寄中"

        }
    }

    return status
}

/**
 * Builds the view after the buyer accepts an "unable to judge" result and the item is sent on to
 * them.
 */
fun Order.orderAppraisalUnJudgeToAcceptStatus(): OrderStatusConfig {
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
            status.orderStatusTitle = "验货完成"
            status.orderStatusDes = "买家接受鉴定结果,  商品待寄出"

            status.orderChartStatusText = "验货完成"
            status.orderStatus = "验货完成"

        }
        "appraisaled_pending_receive" -> {
            // Once the item is shipped to the buyer, the seller can only contact support. The
            // buyer can also view logistics, confirm receipt or request a refund.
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
            status.orderStatusTitle = "待收货"
            status.orderStatusDes = "商品已发往买家,  待买家确认收货"

            status.orderChartStatusText = "待收货"
            status.orderStatus = "待收货"

        }
    }

    return status
}
