/*
 * Maps an order's numeric status and the list type to the visibility and labels of two action
 * buttons, and runs the operation a tapped button stands for. A click goes through
 * operationButtonClick: getOrderOperationBtnAction resolves the left or right OrderOperation, then
 * either a confirmation dialog or the caller's OrderOperationActionCallback follows. The caller
 * then passes that operation to doOrderOperation, which routes it by operationCode to a screen, an
 * OrderManager call, an event or a toast. The companion keeps no state, so every call depends only
 * on its arguments and the Activity passed in.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.OrderManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.NewOrderCreateEvent
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.parseOrderOperation
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.CommonCornerDialog
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class OrderListButtonOperationHelper {
    /**
     * All helpers live in the companion, so callers use them without an instance, and no order or
     * dialog is remembered between calls.
     */
    companion object {
        /**
         * Sets both buttons from orderBean.status, with one mapping for orderListType 0 and
         * another for every other value. Either button may be null, and each null one is skipped.
         * A hidden button gets View.GONE and keeps its old text.
         */
        fun refreshOperationButton(
            orderListType: Int = 0,
            orderBean: NewOrder,
            leftButton: HSTextView?,
            rightButton: HSTextView?
        ) {
            if (orderListType == 0) {
                // Only statuses 0 to 9 are matched, and any other status changes neither button,
                // so the views keep whatever state they had from an earlier call.
                when (orderBean.status) {
                    0 -> {
                        //取消订单、立即支付
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消订单"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "立即支付"
                    }
                    1 -> {
                        //取消订单、提醒发货
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消订单"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "提醒发货"
                    }
                    2 -> {
                        //申请退款、确认收货
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "申请退款"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "确认收货"
                    }
                    3 -> {
                        //（没有左侧按钮）、查看评价或去评价
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.VISIBLE
                        // With orderListType 0, the status 3 label depends on has_buyer_comment:
                        // true shows the view label, false shows the write label.
                        rightButton?.text = if (orderBean.has_buyer_comment) "查看评价" else "去评价"
                    }
                    4 -> {
                        //无按钮
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.GONE
                    }
                    5 -> {
                        //取消申请、联系客服
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                    6 -> {
                        //取消申请、去发货
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "去发货"
                    }
                    7 -> {
                        //联系客服、提醒收货
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "联系客服"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "提醒收货"
                    }
                    8 -> {
                        //（没有左侧按钮）、联系客服
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                    9 -> {
                        //取消申请、联系客服
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                }
            } else {
                // Every orderListType other than 0, including negative values, takes this mapping.
                when (orderBean.status) {
                    0 -> {
                        //无按钮
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.GONE
                    }
                    1 -> {
                        //取消订单、去发货
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消订单"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "去发货"
                    }
                    2 -> {
                        //联系客服、提醒收货
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "联系客服"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "提醒收货"
                    }
                    3 -> {
                        //（没有左侧按钮）、查看评价或去评价
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.VISIBLE
                        // This branch reads has_seller_comment rather than has_buyer_comment, so
                        // for the same order the status 3 label can differ between the two list
                        // types.
                        rightButton?.text = if (orderBean.has_seller_comment) "查看评价" else "去评价"
                    }
                    4 -> {
                        //无按钮
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.GONE
                    }
                    5 -> {
                        //拒绝申请、接受申请
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "拒绝申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "接受申请"
                    }
                    6 -> {
                        //提醒发货、联系客服
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "提醒发货"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                    7 -> {
                        //联系客服、确认收货
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "联系客服"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "确认收货"
                    }
                    8 -> {
                        //（没有左侧按钮）、联系客服
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                    9 -> {
                        //拒绝申请、接受申请
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "拒绝申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "接受申请"
                    }
                }
            }
        }

        private fun operationLeftButton(orderLeftOperation: HSTextView?, enable: Boolean) {
            if (enable) {
                orderLeftOperation?.setTextColor(Color.parseColor("#999999"))
                orderLeftOperation?.setBackgroundResource(R.drawable.product_order_left_btn_background)
            } else {
                orderLeftOperation?.setTextColor(Color.parseColor("#999999"))
                orderLeftOperation?.setBackgroundResource(R.drawable.product_order_left_btn_disable_background)
            }
        }

        private fun operationRightButton(orderRightOperation: HSTextView?, enable: Boolean) {
            if (enable) {
                orderRightOperation?.setTextColor(Color.parseColor("#FFFFFF"))
                orderRightOperation?.setBackgroundResource(R.drawable.product_order_right_btn_background)
            } else {
                orderRightOperation?.setTextColor(Color.parseColor("#FFFFFF"))
                orderRightOperation?.setBackgroundResource(R.drawable.product_order_right_btn_disable_background)
            }
        }

        /**
         * Handles a tap on either button. The operation is resolved from the same order data that
         * the buttons were labelled from, so the list type and isChat must match what the caller
         * used when drawing the row.
         */
        fun operationButtonClick(
            orderListType: Int? = 0,
            activity: FragmentActivity, order: NewOrder,
            isLeftButton: Boolean = true,
            isChat: Boolean = false,
            operationCallback: OrderOperationActionCallback) {
            // Returns without any dialog or callback when destroy(activity) is true.
            if (destroy(activity)) {
                return
            }
            val orderOperation = getOrderOperationBtnAction(orderListType, order, isLeftButton, isChat)
            // A null operation, from a missing parse result or a null side, makes the tap do
            // nothing.
            orderOperation?.let {
                // A non-empty dialogMessage means the operation needs confirmation, so the
                // callback runs only after the OK button. An empty or null message calls the
                // callback at once.
                if (!TextUtils.isEmpty(it.dialogMessage)) {
                    showOrderActionDialog(activity, order, it, operationCallback)
                } else {
                    operationCallback.orderOperationAction(order, it)
                }
            }
        }

        /**
         * Picks the dialog style for a confirmable operation. Either way, OK dismisses the dialog
         * and then hands the order and operation to the callback, while cancel only dismisses.
         */
        private fun showOrderActionDialog(
            activity: Activity,
            order: NewOrder,
            orderOperation: OrderOperation,
            operationCallback: OrderOperationActionCallback
        ) {
            // The two confirm-receipt codes get the timed dialog. Every other code gets a plain
            // dialog with no positive-button wait and no dismiss button setup.
            when (orderOperation.operationCode) {
                "BuyerConfirmReceipt", "SellerConfirmReceipt" -> {
                    showTimeOrderDialogs(activity, order, orderOperation, operationCallback)
                }
                else -> {
                    showOrderDialog(
                        activity,
                        orderOperation.dialogTitle,
                        orderOperation.dialogMessage,
                        orderOperation.dialogOkDisplay,
                        orderOperation.dialogCancelDisplay,
                        { di, _ ->
                            di.dismiss()
                            operationCallback.orderOperationAction(order, orderOperation)
                        },
                        { di, _ ->
                            di.dismiss()
                        })
                }
            }
        }

        /**
         * Builds and shows a CommonCornerDialog. The defaults of 0 seconds wait and a visible
         * dismiss button give the plain dialog.
         */
        private fun showOrderDialog(
            activity: Activity,
            title: String?,
            message: String?,
            okText: String?,
            cancelText: String?,
            okListener: DialogInterface.OnClickListener?,
            cancelListener: DialogInterface.OnClickListener?,
            dismissListener: DialogInterface.OnClickListener? = null,
            positiveBtnWaitTimeInSecond: Long = 0,
            isGoneDismissButton: Boolean = false
        ) {
            // Does nothing once the Activity is finishing or destroyed, because showing a dialog
            // on such an Activity can throw.
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            val dialog = CommonCornerDialog(activity)
            // The title is set only when it is non-null and non-empty, so a dialog with a blank
            // title shows no title.
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title)
                dialog.setMessageFont(activity.getString(R.string.regular))
            }
            // The message and buttons are applied in the show listener, so they take effect when
            // the dialog is displayed. A null OK or cancel text becomes an empty string, and the
            // OK button gets 333333 while cancel gets 999999.
            dialog.setOnShowListener {
                dialog.setCancelable(true)
                dialog.setMessage(message)
                dialog.setMessageFont(activity.getString(R.string.medium))
                dialog.setPositiveButton(okText ?: "", okListener, Color.parseColor("#333333"), positiveBtnWaitTimeInSecond)
                dialog.setNegativeButton(cancelText ?: "", cancelListener, Color.parseColor("#999999"))
                // Hiding takes precedence, so with isGoneDismissButton true a dismissListener is
                // never attached. Without hiding, the dismiss button is set only when a listener
                // is given.
                if (isGoneDismissButton) {
                    dialog.setDismissButtonGone()
                } else if (dismissListener != null) {
                    dialog.setDismissButton(dismissListener)
                }
            }
            dialog.show()
        }

        /**
         * Confirmation for receipt operations. It passes 5 as positiveBtnWaitTimeInSecond and true
         * for isGoneDismissButton, so the third listener here is unused by showOrderDialog.
         */
        fun showTimeOrderDialogs(
            activity: Activity,
            order: NewOrder,
            orderOperation: OrderOperation,
            operationCallback: OrderOperationActionCallback) {
            showOrderDialog(
                activity,
                orderOperation.dialogTitle,
                orderOperation.dialogMessage,
                orderOperation.dialogOkDisplay,
                orderOperation.dialogCancelDisplay,
                { di, _ ->
                    di.dismiss()
                    operationCallback.orderOperationAction(order, orderOperation)
                },
                { di, _ ->
                    di.dismiss()
                },
                { di, _ ->
                    di.dismiss()
                },
                5, true
            )
        }

        /**
         * Button operation action
         */
        fun getOrderOperationBtnAction(
            orderListType: Int? = 0,
            order: NewOrder?,
            isLeft: Boolean? = true,
            isChat: Boolean = false
        ): OrderOperation? {
            // parseOrderOperation takes the list type and isChat. A null order skips parsing and
            // yields null.
            val parseOrderOperation = order?.parseOrderOperation(orderListType, isChat)
            return if (parseOrderOperation != null) {
                // isLeft true picks leftOperation and false picks rightOperation. A null isLeft
                // returns null even when parsing succeeded.
                when(isLeft) {
                    true -> {
                        parseOrderOperation.leftOperation
                    }
                    false -> {
                        parseOrderOperation.rightOperation
                    }
                    else -> {
                        null
                    }
                }
            } else {
                null
            }
        }

        /**
         * Carries out a confirmed operation by its operationCode. Codes not listed below, and the
         * ones routed to the early return, change nothing. The from argument only affects
         * PayOrder.
         */
        fun doOrderOperation(
            activity: Activity?,
            order: NewOrder,
            orderOperation: OrderOperation,
            isShowProgressDialogCallback: ShowProgressDialogCallback? = null,
            param: ShowProgressDialogCallback,
            from: Int = 0
        ) {
            // A null Activity, or one for which destroy reports true, stops here before any
            // navigation, dialog or manager call.
            if (activity == null || destroy(activity)) {
                return
            }
            when (orderOperation.operationCode) {
                "ViewComment" -> {
                    lookComment(order)
                }
                "GoComment" -> {
                    toComment(order)
                }
                "RefuseApply", "AcceptApplication", "ViewLogistics", "CounterOffer", "PleaseContactWithSeller" -> {
                    // These codes are accepted but have no effect here.
                    return
                }
                "CancelApplication", "BuyerRefundCancel" -> {
                    // Both the cancel-application code and the buyer-refund-cancel code call the
                    // same dispute update.
                    OrderManager.updateDisputeV2(order)
                }
                "RemindShip" -> {
                    // Shows the toast on the application context, then posts
                    // OrderStatusV2ChangeEvent so that listeners can refresh.
                    toastMessage(BaseApplication.instance, "已提醒")
                    EventBusUtils.sendEvent(
                        OrderStatusV2ChangeEvent("已提醒")
                    )
                }
                "PayOrder" -> {
                    // from 0 opens the order detail screen for payment. Any other from value only
                    // posts NewOrderCreateEvent with the order, and subscribers decide what
                    // happens next.
                    if (from == 0) {
                        toPayOrderV2(order)
                    } else {
                        EventBusUtils.sendEvent(NewOrderCreateEvent("订单详情支付", order))
                    }
                }
                "RequestRefund" -> {
                    // Refund requests always go through a second confirmation, even after any
                    // dialog from operationButtonClick. The 5 and true arguments mirror the timed
                    // dialog, with a wait on the positive button and the dismiss button hidden.
                    DialogUtils.showConfirmReceiptDialog(activity, "", "每笔订单只有两次主动申请退款机会，" +
                            "请与卖家协商后再点击「申请退款」，若次数用完请联系edge客服",
                            "申请退款",
                            "再想想",
                            { di, _ ->
                                di.dismiss()
                                // The optional progress callback fires after the dialog is
                                // dismissed and before the close request, so the caller can show
                                // progress while closeV2Order runs.
                                isShowProgressDialogCallback?.isShowDialog()
                                order ?: return@showConfirmReceiptDialog
                                // The string "0" and null go to closeV2Order as fixed arguments,
                                // and this branch sets no other values.
                                OrderManager.closeV2Order(
                                    order,
                                    "0",
                                    null
                                )
                            },
                            { di, _ ->
                                di.dismiss()
                            }, { di, _ ->
                                di.dismiss()
                            }, 5, true)
                }
                "BuyerToDelivery" -> {
                    buyerToDeliveryV2(order, "BuyerToDelivery")
                }
                "BuyerCancelOrder", "SellerCancelOrder" -> {
                    // Cancel is the only navigation that passes the Activity to navigate. It also
                    // sends the OrderOperation under its own key, so the cancel page receives the
                    // exact operation that was tapped.
                    WhaleRouter.build("/product/order/cancel")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/product/order/cancel/page")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.ORDERV2", order)
                        .withSerializable("OrderOperation", orderOperation)
                        .navigate(activity)
                }
                "BuyerConfirmReceipt" -> {
                    OrderManager.confirmDeliverV2(order)
                }
                "SellerRefundAccept" -> {
                    // Accept and reject share refundOrderV2 and differ only in the flag: 1 for
                    // accept, 0 for reject.
                    OrderManager.refundOrderV2(order, 1)
                }
                "SellerRefundReject" -> {
                    OrderManager.refundOrderV2(order, 0)
                }
                "SellerToDelivery" -> {
                    buyerToDeliveryV2(order, "SellerToDelivery")
                }
                "SellerConfirmReceipt" -> {
                    OrderManager.confirmDeliverV2(order)
                }
                "Contact" -> {
                    // The contact dialog needs a FragmentActivity, so for a plain Activity this
                    // code does nothing.
                    if (activity is FragmentActivity) {
                        activity.showContactZalnoLixWXDialog()
                    }
                }
            }
        }

        /**
         * Opens the comment page in create mode, passing the whole order, and routes without an
         * Activity.
         */
        private fun toComment(order: NewOrder) {
            WhaleRouter.build("/product/order/comment/create")
                .withString("title", "给TA评价")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .withBoolean("com.zalnolix.android.app.IntentExtra.isNewGoods", true)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/product/order/comment/createv2/page")
                .navigate()
        }

        /**
         * Uses the same route as toComment but passes only order_detail_id under "OrderId" along
         * with a detail fragment path, so the page is given an id rather than the order object.
         */
        fun lookComment(order: NewOrder) {
            WhaleRouter.build("/product/order/comment/create")
                .withString("title", "评价详情")
                .withSerializable("OrderId", order.order_detail_id)
                .withBoolean("com.zalnolix.android.app.IntentExtra.isNewGoods", true)
                .withSerializable("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/comment/detail")
                .navigate()
        }

        /**
         * Payment goes through the order detail fragment, with the order serialized under the
         * ORDER key.
         */
        private fun toPayOrderV2(order: NewOrder?) {
            WhaleRouter.build("/activity/order")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/new/order/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .navigate()
        }

        /**
         * Serves both buyer return and seller shipping. The delivery code is passed through as
         * DeliverType, and only the title depends on it.
         */
        private fun buyerToDeliveryV2(order: NewOrder, deliveryType: String) {
            // An exact "SellerToDelivery" gives the ship title. Any other string, such as
            // "BuyerToDelivery", gives the send-back title.
            val title = if (deliveryType == "SellerToDelivery") "发货" else "回寄"
            WhaleRouter.build("/deliver/v2/product")
                .withString("title", title)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/deliver/v2/product/page")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDERV2", order)
                .withString("DeliverType", deliveryType)
                .navigate()
        }
    }

    /**
     * Called only from the RequestRefund confirmation, before the order close request, and only
     * when the caller supplied one.
     */
    interface ShowProgressDialogCallback {
        fun isShowDialog()
    }

    /**
     * Receives the resolved operation after a tap, either straight away or after the user presses
     * OK. Implementations typically pass the operation on to doOrderOperation.
     */
    interface OrderOperationActionCallback {
        fun orderOperationAction(order: NewOrder, orderOperation: OrderOperation)
    }
}
