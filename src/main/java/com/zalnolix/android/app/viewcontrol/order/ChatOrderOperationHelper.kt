/*
 * Drives the two action buttons shown for an order in order screens and chat. It labels and shows
 * the buttons from the order status and the buyer or seller side. It also turns a tap into an
 * OrderOperation, may confirm it in a dialog, and runs the operation by its code. A tap goes to
 * operationButtonClick, which looks up the operation through getOrderOperationBtnAction and then
 * calls the caller's OrderChatOperationActionCallback, either at once or after the user confirms a
 * dialog. doOrderOperation takes the same order and operation pair and maps each operation code to
 * an OrderManager call, an event bus post or a router page. All members sit in the companion
 * object and keep no state between calls.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.NewOrderCreateEvent
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.parseChatOrderOperation
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.CommonCornerDialog
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Has no instance members; callers use the companion functions through the class name.
 */
class ChatOrderOperationHelper {

    /**
     * Receives the order and the operation resolved for a tap, either right after the tap or after
     * the dialog's confirm button is pressed; the receiver decides what to run.
     */
    interface OrderChatOperationActionCallback {
        fun orderOperationAction(
            order: NewOrder,
            orderOperation: OrderOperation
        )
    }

    /**
     * Called by doOrderOperation only in the refund path, once the user confirms the refund
     * dialog.
     */
    interface ShowProgressDialogCallback{
        fun isShowDialog()
    }

    companion object {

        /**
         * Sets label text and visibility on the two buttons from orderBean.status; orderListType 0
         * selects the buyer table and any other value selects the seller table. Only the
         * properties a branch names are changed, so a button keeps any text, visibility or enabled
         * state left from an earlier order when its branch does not touch it, as in both else
         * branches when is_bought is true. Example: a seller view with status 3 hides the left
         * button but keeps its space, and shows the right one.
         */
        fun refreshOperationButton(
            orderListType: Int = 0,
            orderBean: NewOrder,
            leftButton: HSTextView?,
            rightButton: HSTextView?,
            onePrice: Boolean = true
        ) {
            //0-买家 1-卖家
            if (orderListType == 0) {
                // Logs the status and onePrice at error level on each buyer refresh; the seller
                // branch below does the same.
                LoggerManager.error(
                    "refreshOperationButton",
                    "买家==orderBean.status==${orderBean.status}---onPrice=${onePrice}"
                )
                // Buyer statuses 3, 4 and 8 get the same two labels; any status outside 0 to 9
                // reaches else and changes the buttons only when the order is not bought.
                when (orderBean.status) {
                    0 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消订单"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "立即支付"
                    }
                    1 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消订单"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "提醒发货"
                    }
                    2 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "申请退款"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "确认收货"
                    }
                    3, 4   -> {
                        leftButton?.visibility = View.VISIBLE
                        rightButton?.visibility = View.VISIBLE
                        leftButton?.text = "再次购买"
                        rightButton?.text = "我要砍价"
                    }
                    5 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                    6 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "去发货"
                    }
                    7 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "联系客服"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "提醒收货"
                    }
                    8 -> {
                        leftButton?.visibility = View.VISIBLE
                        rightButton?.visibility = View.VISIBLE
                        leftButton?.text = "再次购买"
                        rightButton?.text = "我要砍价"
                    }
                    9  -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                    else -> {
                        if (!orderBean.is_bought) {
                            leftButton?.visibility = View.VISIBLE
                            leftButton?.text = "立即购买"
                            rightButton?.visibility = View.VISIBLE
                            rightButton?.text = "我要砍价"
                        }
                    }
                }
                // With onePrice false, the right button is disabled and given the solid operation
                // background after its label was set above, so the label shows but taps do not
                // reach its click listener.
                if (!onePrice) {
                    rightButton?.setEnabled(false)
                    rightButton?.setBackgroundResource(
                        R.drawable.order_operation_solid_btn
                    )
                }
            } else {
                LoggerManager.error(
                    "refreshOperationButton",
                    "卖家==orderBean.status==${orderBean.status}---onPrice=${onePrice}"
                )
                // Seller status 0 removes both buttons from the layout with GONE, while statuses
                // 3, 4 and 8 make the left one INVISIBLE so the right button keeps its place.
                when (orderBean.status) {
                    0 -> {
                        leftButton?.visibility = View.GONE
                        rightButton?.visibility = View.GONE
                    }
                    1 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "取消订单"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "去发货"
                    }
                    2 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "联系客服"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "提醒收货"
                    }
                    3 -> {
                        leftButton?.visibility = View.INVISIBLE
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "专属报价"
                    }
                    4  -> {
                        leftButton?.visibility = View.INVISIBLE
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "专属报价"
                    }
                    5 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "拒绝申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "接受申请"
                    }
                    6 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "提醒发货"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "联系客服"
                    }
                    7 -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "联系客服"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "确认收货"
                    }
                    8 -> {
                        leftButton?.visibility = View.INVISIBLE
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "专属报价"
                    }
                    9  -> {
                        leftButton?.visibility = View.VISIBLE
                        leftButton?.text = "拒绝申请"
                        rightButton?.visibility = View.VISIBLE
                        rightButton?.text = "接受申请"
                    }
                    else -> {
                        // As on the buyer side, a bought order with an unlisted status leaves both
                        // buttons as they were.
                        if (!orderBean.is_bought) {
                            leftButton?.visibility = View.INVISIBLE
                            rightButton?.visibility = View.VISIBLE
                            rightButton?.text = "专属报价"
                        }
                    }
                }
                if (!onePrice) {
                    rightButton?.setEnabled(false)
                    rightButton?.setBackgroundResource(
                        R.drawable.order_operation_solid_btn
                    )
                }
            }

        }

        /**
         * Picks the enabled or disabled left-button background from enable; the text color is the
         * same grey value in both cases.
         */
        private fun operationLeftButton(
            orderLeftOperation: HSTextView?,
            enable: Boolean
        ) {
            if (enable) {
                orderLeftOperation?.setTextColor(Color.parseColor("#999999"))
                orderLeftOperation?.setBackgroundResource(R.drawable.product_order_left_btn_background)
            } else {
                orderLeftOperation?.setTextColor(Color.parseColor("#999999"))
                orderLeftOperation?.setBackgroundResource(R.drawable.product_order_left_btn_disable_background)
            }
        }

        /**
         * Picks the enabled or disabled right-button background from enable; the text stays white
         * in both cases.
         */
        private fun operationRightButton(
            orderRightOperation: HSTextView?,
            enable: Boolean
        ) {
            if (enable) {
                orderRightOperation?.setTextColor(Color.parseColor("#FFFFFF"))
                orderRightOperation?.setBackgroundResource(R.drawable.product_order_right_btn_background)
            } else {
                orderRightOperation?.setTextColor(Color.parseColor("#FFFFFF"))
                orderRightOperation?.setBackgroundResource(R.drawable.product_order_right_btn_disable_background)
            }
        }
        /**
         * Resolves a tap on one of the two buttons and hands it on. It stops when destroy reports
         * the activity as gone, or when no operation is configured for that side. A dialogMessage
         * that TextUtils.isEmpty does not flag (it treats null and empty alike) sends the tap
         * through a confirm dialog; otherwise the callback runs at once.
         */
        fun operationButtonClick(
            orderListType: Int? = 0,
            activity: FragmentActivity,
            order: NewOrder,
            isLeftButton: Boolean = true,
            isChat: Boolean = false,
            operationCallback: OrderChatOperationActionCallback
        ) {
            if (destroy(activity)) {
                return
            }
            val orderOperation = getOrderOperationBtnAction(orderListType,order, isLeftButton, isChat) ?: return
            val operationCode = orderOperation.operationCode
            when {
                !TextUtils.isEmpty(orderOperation.dialogMessage) -> {
                    showOrderActionDialog(activity, order, orderOperation, operationCallback)
                }
                else -> {
                    operationCallback.orderOperationAction(order, orderOperation)
                }
            }
        }

        /**
         * Confirm-receipt codes get the timed dialog from showTimeOrderDialogs. Any other code
         * gets a plain dialog with no dismiss listener, a wait time of 0 and no change to the
         * close button.
         */
        private fun showOrderActionDialog(
            activity: Activity,
            order: NewOrder,
            orderOperation: OrderOperation,
            operationCallback: OrderChatOperationActionCallback
        ) {
            val operationCode = orderOperation.operationCode

            when (operationCode) {
                "BuyerConfirmReceipt",
                "SellerConfirmReceipt" -> {
                    showTimeOrderDialogs(
                            activity, order, orderOperation, operationCallback)
                }

                else -> {
                    showOrderDialog(
                        activity, orderOperation.dialogTitle, orderOperation.dialogMessage,
                        orderOperation.dialogOkDisplay, orderOperation.dialogCancelDisplay,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface?,
                                which: Int
                            ) {
                                // The dialog is dismissed before the callback, so the callback
                                // runs with no dialog left open; cancel only dismisses.
                                dialog?.dismiss()
                                operationCallback.orderOperationAction(
                                    order,
                                    orderOperation
                                )
                            }
                        },
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                            }
                        }
                    )
                }
            }
        }

        /**
         * Builds and shows a CommonCornerDialog. It returns without showing when the activity is
         * destroyed or finishing, so no dialog is opened on an activity that is going away.
         */
        private fun showOrderDialog(
            activity: Activity,
            title: String?,
            message: String?,
            okText: String?,
            cancelText: String?,
            okListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener,
            dismissListener: DialogInterface.OnClickListener? = null,
            positiveBtnWaitTimeInSecond: Long = 0,
            isGoneDismissButton: Boolean = false
        ) {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            val dialog = CommonCornerDialog(activity)
            // The title and a regular message font are set before show. The show listener below
            // sets the message font again to medium, and because it runs later, the medium font is
            // what stays.
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title)
                dialog.setMessageFont(activity.getString(R.string.regular))
            }
            // Message, buttons and close button are applied only once the dialog is shown; null
            // button texts become empty strings, and positiveBtnWaitTimeInSecond is passed to the
            // positive button unchanged.
            dialog.setOnShowListener({
                dialog.setCancelable(true)
                dialog.setMessage(message)
                dialog.setMessageFont(activity.getString(R.string.medium))
                dialog.setPositiveButton(
                    okText ?: "",
                    okListener,
                    Color.parseColor("#333333"),
                    positiveBtnWaitTimeInSecond
                )
                dialog.setNegativeButton(
                    cancelText ?: "",
                    cancelListener,
                    Color.parseColor("#999999")
                )
                // The two close-button options exclude each other: when isGoneDismissButton is
                // true the close button is hidden and dismissListener is ignored; otherwise the
                // listener is attached only if it is non-null.
                if(isGoneDismissButton){
                    dialog.setDismissButtonGone()
                }else{
                    if (dismissListener != null) {
                        dialog.setDismissButton(dismissListener)
                    }
                }

            })
            dialog.show()
        }

        /**
         * Runs the same confirm-then-callback flow as the plain dialog, but passes 5 as the
         * positive-button wait time and hides the close button. Because of that flag,
         * showOrderDialog never attaches the third listener built here.
         */
        fun showTimeOrderDialogs(
            activity: Activity,
            order: NewOrder,
            orderOperation: OrderOperation,
            operationCallback: OrderChatOperationActionCallback
        ) {
            showOrderDialog(
                activity,
                orderOperation.dialogTitle,
                orderOperation.dialogMessage,
                orderOperation.dialogOkDisplay,
                orderOperation.dialogCancelDisplay,
                object : DialogInterface.OnClickListener {
                    override fun onClick(
                        dialog: DialogInterface?,
                        which: Int
                    ) {
                        dialog?.dismiss()
                        operationCallback.orderOperationAction(
                            order,
                            orderOperation
                        )

                    }
                },
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                    }
                },
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()

                    }
                },
                5L, true
            )
        }
        /**
         * Parses the order's operation config for the list type and chat flag, and returns its
         * left or right operation. A null order, a null config or a null isLeft each give null,
         * which operationButtonClick treats as nothing to do.
         */
        fun getOrderOperationBtnAction(
            orderListType: Int? = 0,
            order: NewOrder?, isLeft: Boolean? = true, isChat: Boolean = false
        ): OrderOperation? {
            val orderOperationConfig = order?.parseChatOrderOperation(orderListType,isChat)
            return orderOperationConfig?.let {
                when (isLeft){
                    true->it.leftOperation
                    false->it.rightOperation
                    else->null
                }
            }
        }

        /**
         * Runs an operation by its operationCode. It returns early for a null activity, or when
         * destroy reports the activity as gone. Codes without a branch do nothing here.
         */
        fun doOrderOperation(
            activity: Activity?, order: NewOrder,
            orderOperation: OrderOperation,
            isShowProgressDialogCallback: ShowProgressDialogCallback? = null, from: Int = 0
        ) {
            if(activity == null){
                return
            }
            if(destroy(activity)){
                return
            }
            val operationCode = orderOperation.operationCode
            when (operationCode) {
                "PayOrder" -> {
                    // A from of 0 opens the order detail page for payment; any other value posts
                    // NewOrderCreateEvent with the order instead of navigating.
                    if (from == 0) {
                        toPayOrderV2(order)
                    } else {
                        EventBusUtils.sendEvent(NewOrderCreateEvent("订单详情支付", order))
                    }
                }
                "RequestRefund" -> {
                    // Asks for confirmation before the refund starts; only the confirm button
                    // leads to closeV2Order, while the other two buttons just dismiss.
                    DialogUtils.showConfirmReceiptDialog(
                        activity, "",
                        "每笔订单只有两次主动申请退款机会，请与卖家协商后再点击「申请退款」，若次数用完请联系edge客服",
                        "申请退款",
                        "再想想",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                                // The progress callback fires before closeV2Order starts, which is
                                // called with reason "0".
                                isShowProgressDialogCallback?.isShowDialog()
                                order ?: return
                                com.zalnolix.android.OrderManager.closeV2Order(
                                    order,
                                    reason = "0",
                                    observer = null
                                )
                            }
                        }, object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                            }
                        }, object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                            }
                        }, 5L, true
                    )
                }

                "SellerRefundAccept" -> {
                    // Accept and reject share refundOrderV2 and differ only in is_agree, which is
                    // 1 for accept and 0 for reject.
                    com.zalnolix.android.OrderManager.refundOrderV2(
                        order,
                        is_agree = 1
                    )
                }
                "SellerRefundReject" -> {
                    com.zalnolix.android.OrderManager.refundOrderV2(
                        order,
                        is_agree = 0
                    )
                }
                "BuyerConfirmReceipt",
                "SellerConfirmReceipt" -> {
                    // Both confirm-receipt codes end in the same confirmDeliverV2 call with the
                    // order alone.
                    com.zalnolix.android.OrderManager.confirmDeliverV2(order)
                }
                "BuyerRefundCancel" -> {
                    // BuyerRefundCancel and CancelApplication both end in updateDisputeV2 with the
                    // order alone.
                    com.zalnolix.android.OrderManager.updateDisputeV2(order)
                }

                "BuyerToDelivery",
                "SellerToDelivery" -> {
                    // The code itself is passed on, and buyerToDeliveryV2 uses it to pick the page
                    // title and fill DeliverType.
                    buyerToDeliveryV2(order, operationCode)
                }
                "CancelApplication" -> {
                    com.zalnolix.android.OrderManager.updateDisputeV2(order)
                }
                "GoComment" -> {
                    toComment(order)
                }
                "Contact" -> {
                    // The contact dialog is an extension on FragmentActivity, so a plain Activity
                    // gets no dialog for this code.
                    if(activity is FragmentActivity){
                        (activity as FragmentActivity).showContactZalnoLixWXDialog()
                    }
                }
                "RemindShip" -> {
                    // This branch only shows a toast on the application context and posts
                    // OrderStatusV2ChangeEvent; it makes no OrderManager call.
                    toastMessage(BaseApplication.instance, "已提醒")
                    EventBusUtils.sendEvent(OrderStatusV2ChangeEvent("已提醒"))
                }
                "CounterOffer" -> {

                }
                "AcceptApplication" -> {

                }
                "RefuseApply" -> {

                }
                "PleaseContactWithSeller" -> {

                }
                    "ViewComment" -> {
                        lookComment(order)
                    }
            }
            // Cancel codes have no branch in the when above and are handled here after it.
            if (operationCode == "BuyerCancelOrder" ||
                operationCode == "SellerCancelOrder"
            ) {
                // Unlike the other routes here, this one passes the activity to navigate; the
                // cancel page receives both the order and the operation under separate keys.
                WhaleRouter.build("/product/order/cancel")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/product/order/cancel/page"
                    )
                    .withSerializable(
                        "com.zalnolix.android.app.IntentExtra.ORDERV2",
                        order
                    )
                    .withSerializable(
                        "OrderOperation",
                        orderOperation
                    )
                    .navigate(activity)
            }
        }


        /**
         * Opens the comment creation page for the whole order, with isNewGoods set to true and the
         * createv2 page route.
         */
        fun toComment(order: NewOrder) {
            WhaleRouter.build("/product/order/comment/create")
                .withString("title", "给TA评价")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .withBoolean("com.zalnolix.android.app.IntentExtra.isNewGoods", true)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/product/order/comment/createv2/page")
                .navigate()
        }
        /**
         * Uses the same router path as toComment but with the comment detail page route, and
         * passes only order_detail_id under OrderId instead of the whole order.
         */
        fun lookComment(order: NewOrder) {
            WhaleRouter.build("/product/order/comment/create")
                .withString("title", "评价详情")
                .withSerializable("OrderId", order.order_detail_id)
                .withBoolean("com.zalnolix.android.app.IntentExtra.isNewGoods", true)
                .withSerializable(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/comment/detail"
                )
                .navigate()
        }


        /**
         * Payment goes through the order detail page, which receives the whole order under the
         * ORDER key.
         */
        private fun toPayOrderV2(order: NewOrder) {
            WhaleRouter.build("/activity/order")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/new/order/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .navigate()
        }
        private fun buyerToDeliveryV2(order: NewOrder, deliveryType: String) {
            // Example: SellerToDelivery gives the first title, and BuyerToDelivery or any other
            // code gives the second.
            val title = if (deliveryType == "SellerToDelivery") "发货" else "回寄"

            // DeliverType carries the raw operation code that was passed in.
            WhaleRouter.build("/deliver/v2/product")
                .withString("title", title)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/deliver/v2/product/page")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDERV2", order)
                .withString("DeliverType",deliveryType)
                .navigate()
        }

    }

}
