/*
 * Picks the action buttons shown for an order from its numeric status and from whether the viewer
 * is the seller or the buyer, and returns them as one OrderOperationConfig. The single extension
 * builds a fresh config and decides the role from orderListType. A when over status then fills the
 * left slot, the right slot or both with OrderOperation objects built by chained setters. Each
 * carries a code and a description, and a few also carry an operation value or dialog text.
 * Nothing is shared between calls, so each result depends only on the order's status and is_bought
 * fields and on the arguments.
 */
package com.zalnolix.android.extensions

import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationConfig

/**
 * orderListType is nullable with default 0. Because only the exact value 1 means seller, null and
 * every other value fall through to the buyer branches. chatModel is read only in the status 7
 * buyer branch.
 */
fun NewOrder.parseChatOrderOperation(
	orderListType: Int? = 0,
	chatModel: Boolean = false
): OrderOperationConfig {
	// A branch that sets no slot leaves it as OrderOperationConfig constructs it, so callers must
	// cope with an unset left or right operation.
	val operationConfig = OrderOperationConfig()
	// List type 1 is the seller's order list
	val isSeller = orderListType == 1
	// Example: status 1 with orderListType 1 yields SellerCancelOrder on the left and
	// SellerToDelivery on the right, while the same status with orderListType 0 yields
	// BuyerCancelOrder and RemindShip.
	when (this.status) {
		// Status 0 only has buyer actions, so a seller gets back a config with neither slot set.
		0 -> {
			if (!isSeller) {
				val leftOperation = OrderOperation()
					.setOperationCode("BuyerCancelOrder")
					.setOperationDes("等待买家支付,  买家取消订单")
				val rightOperation = OrderOperation()
					.setOperationCode("PayOrder")
					.setOperationDes("等待买家支付,  买家支付")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		1 -> {
			if (isSeller) {
				val leftOperation = OrderOperation()
					.setOperationCode("SellerCancelOrder")
					.setOperationDes("等待卖家发货,  卖家取消订单")
				val rightOperation = OrderOperation()
					.setOperationCode("SellerToDelivery")
					.setOperationDes("等待卖家发货,  卖家去发货")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			} else {
				val leftOperation = OrderOperation()
					.setOperationCode("BuyerCancelOrder")
					.setOperationDes("等待卖家发货,  买家取消订单")
				val rightOperation = OrderOperation()
					.setOperationCode("RemindShip")
					.setOperationDes("等待卖家发货,  买家提醒发货")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		2 -> {
			if (isSeller) {
				val leftOperation = OrderOperation()
					.setOperationCode("Contact")
					.setOperationDes("等待买家收货,  买家联系edge客服")
				val rightOperation = OrderOperation()
					.setOperationCode("RemindShip")
					.setOperationDes("等待买家确认收货, 卖家提醒收货")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			} else {
				val leftOperation = OrderOperation()
					.setOperationCode("RequestRefund")
					.setOperationDes("等待买家确认收货,  买家申请退款")
				// Besides the status 7 seller confirmation, this is the only operation that
				// carries dialog fields: a message, an OK label, a cancel label and an explicitly
				// empty title. Its operation value is "done_received".
				val rightOperation = OrderOperation()
					.setOperationCode("BuyerConfirmReceipt")
					.setOperationValue("done_received")
					.setDialogTitle("")
					.setDialogMessage("确认收货后订单交易完成，无法操作退款，货款将直接转给卖家")
					.setOperationDes("等待买家确认收货,  买家确认收货")
					.setDialogOk("确认收货")
					.setDialogCancel("再想想")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		3 -> {
			if (isSeller) {
				// For statuses 3, 4 and 8 the seller gets only a right-hand PersonalBuy operation.
				// The buyer gets BuyerToBuy on the left and PersonalBuy on the right.
				val rightOperation = OrderOperation()
					.setOperationCode("PersonalBuy")
					.setOperationDes("交易完成, 卖家专属报价")
				operationConfig.setRightOperation(rightOperation)
			} else {
				val leftOperation = OrderOperation()
					.setOperationCode("BuyerToBuy")
					.setOperationDes("交易完成,  买家再次购买")
				val rightOperation = OrderOperation()
					.setOperationCode("PersonalBuy")
					.setOperationDes("交易完成,  买家我要砍价")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		4 -> {
			if (isSeller) {
				val rightOperation = OrderOperation()
					.setOperationCode("PersonalBuy")
					.setOperationDes("未发货交易关闭, 卖家专属报价")
				operationConfig.setRightOperation(rightOperation)
			} else {
				val leftOperation = OrderOperation()
					.setOperationCode("BuyerToBuy")
					.setOperationDes("未发货交易关闭,  买家再次购买")
				val rightOperation = OrderOperation()
					.setOperationCode("PersonalBuy")
					.setOperationDes("未发货交易关闭,  买家我要砍价")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		// Statuses 5 and 9 build identical operations for both roles. A change to one of them has
		// to be repeated in the other to keep them matching.
		5 -> {
			if (isSeller) {
				val leftOperation = OrderOperation()
					.setOperationCode("SellerRefundReject")
					.setOperationDes("等待卖家发货,  卖家拒绝退款申请")
				val rightOperation = OrderOperation()
					.setOperationCode("SellerRefundAccept")
					.setOperationDes("等待卖家发货,  卖家同意退款申请")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			} else {
				val leftOperation = OrderOperation()
					.setOperationCode("BuyerRefundCancel")
					.setOperationDes("等待卖家发货,  买家撤回退款申请")
				val rightOperation = OrderOperation()
					.setOperationCode("Contact")
					.setOperationDes("等待卖家发货,  买家联系edge客服")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		6 -> {
			if (isSeller) {
				val leftOperation = OrderOperation()
					.setOperationCode("RemindShip")
					.setOperationDes("等待买家回寄发货,  卖家提醒发货")
				val rightOperation = OrderOperation()
					.setOperationCode("Contact")
					.setOperationDes("等待买家回寄发货,  卖家联系客服")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			} else {
				// CancelApplication is the only operation here with the value
				// "closed_not_accepted". The other operations that carry a value are the two
				// receipt confirmations.
				val leftOperation = OrderOperation()
					.setOperationCode("CancelApplication")
					.setOperationValue("closed_not_accepted")
					.setOperationDes("等待买家回寄发货,  买家取消申请")
				val rightOperation = OrderOperation()
					.setOperationCode("BuyerToDelivery")
					.setOperationDes("等待买家回寄发货,  买家去发货")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		7 -> {
			if (isSeller) {
				val leftOperation = OrderOperation()
					.setOperationCode("Contact")
					.setOperationDes("等待卖家确认收货,  卖家联系客服")
				// The seller confirmation carries the value "done_returned" and a dialog message,
				// but it sets no title and no button labels.
				val rightOperation = OrderOperation()
					.setOperationCode("SellerConfirmReceipt")
					.setOperationValue("done_returned")
					.setDialogMessage("确认收货后订单交易关闭，货款将退还给买家")
					.setOperationDes("等待卖家确认收货,  卖家确认收货")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			} else {
				val leftOperation = if (chatModel) {
					OrderOperation()
						.setOperationCode("Contact")
						.setOperationDes("等待买家确认收货,  联系客服")
				} else {
					OrderOperation()
						.setOperationCode("Contact")
						.setOperationDes("等待买家确认收货,  联系客服")
				}
				val rightOperation = OrderOperation()
					.setOperationCode("RemindShip")
					.setOperationDes("等待卖家确认收货,  买家提醒收货")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		8 -> {
			if (isSeller) {
				val rightOperation = OrderOperation()
					.setOperationCode("PersonalBuy")
					.setOperationDes("等待买家确认收货, 卖家专属报价")
				operationConfig.setRightOperation(rightOperation)
			} else {
				// The two slots are filled in the reverse order of the other branches. Each setter
				// targets a separate slot, so the resulting pair is the same.
				val leftOperation = OrderOperation()
					.setOperationCode("BuyerToBuy")
					.setOperationDes("已发货交易关闭,  买家再次购买")
				val rightOperation = OrderOperation()
					.setOperationCode("PersonalBuy")
					.setOperationDes("等待买家确认收货, 我要砍价")
				operationConfig.setRightOperation(rightOperation)
				operationConfig.setLeftOperation(leftOperation)
			}
		}
		9 -> {
			if (isSeller) {
				val leftOperation = OrderOperation()
					.setOperationCode("SellerRefundReject")
					.setOperationDes("等待卖家发货,  卖家拒绝退款申请")
				val rightOperation = OrderOperation()
					.setOperationCode("SellerRefundAccept")
					.setOperationDes("等待卖家发货,  卖家同意退款申请")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			} else {
				val leftOperation = OrderOperation()
					.setOperationCode("BuyerRefundCancel")
					.setOperationDes("等待卖家发货,  买家撤回退款申请")
				val rightOperation = OrderOperation()
					.setOperationCode("Contact")
					.setOperationDes("等待卖家发货,  买家联系edge客服")
				operationConfig.setLeftOperation(leftOperation)
				operationConfig.setRightOperation(rightOperation)
			}
		}
		else -> {
			// Every status outside 0 to 9 lands here. Actions are added only when is_bought is
			// false; otherwise the config is returned with neither slot set.
			if (!this.is_bought) {
				if (isSeller) {
					val rightOperation = OrderOperation()
						.setOperationCode("PersonalBuy")
						.setOperationDes("未买过货, 卖家专属报价")
					operationConfig.setRightOperation(rightOperation)
				} else {
					val leftOperation = OrderOperation()
						.setOperationCode("BuyerToBuy")
						.setOperationDes("已发货交易关闭,  买家再次购买")
					operationConfig.setLeftOperation(leftOperation)
					val rightOperation = OrderOperation()
						.setOperationCode("PersonalBuy")
						.setOperationDes("未买过货, 买家我要砍价")
					operationConfig.setRightOperation(rightOperation)
				}
			}
		}
	}
	return operationConfig
}
