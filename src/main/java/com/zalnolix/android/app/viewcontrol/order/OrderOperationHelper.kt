/*
 * Turns an order's status configuration into the action buttons on an order card or chat header,
 * and carries out whatever a tapped button asks for. refreshOperationButton decides which buttons
 * are visible and how they look. A tap goes to operationButtonClick, operationButtonClickV2 or
 * operationMoreButtonClick, which look up the matching OrderOperation. If that operation has a
 * dialogMessage, a confirmation dialog is shown first. The caller's OrderOperationActionCallback
 * then receives the operation. doOrderOperation is the dispatcher that maps each operationCode to
 * a route, an OrderManager request or another dialog. The helper keeps no state of its own, so
 * every call works only from the order and views passed in.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.OrderManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.widget.CommonDeliveryDialog
import com.zalnolix.android.app.widget.CommonInputDialog
import com.zalnolix.android.app.widget.OnDeliveryDialogClickListener
import com.zalnolix.android.app.widget.OnInputConfirmClickListener
import com.zalnolix.android.app.widget.OrderMorePopupWindow
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationButton
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.event.OrderQueryAppraisalsEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.parseOrderOperation
import com.zalnolix.android.extensions.parseOrderStatus
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.CommonCornerDialog
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.util.ArrayList
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * Holds no instance state; all behaviour sits in the companion so callers use it as
 * OrderOperationHelper.method(...).
 */
class OrderOperationHelper {
    companion object {

        /**
         * Lays out up to three slots: the first button goes left and the second goes right, and
         * any third or later button only reveals the "more" frame. With a single button, the right
         * slot shows it and the left slot stays INVISIBLE, so it keeps its space. Every view is
         * nullable and updated with ?., so a missing view is skipped.
         */
        fun refreshOperationButton(
            order: Order?,
            orderLeftOperation: HSTextView?,
            orderRightOperation: HSTextView?,
            orderMoreOperation: FrameLayout?,
            isChat: Boolean = false
        ) {
            // A null order also gives null here, so it falls into the same branch as an order
            // whose status has no config.
            val orderStatusConfig = order?.parseOrderStatus()
            // This branch leaves orderMoreOperation as it was and does not set the right button's
            // text.
            if (orderStatusConfig == null) {
                orderLeftOperation?.visibility = View.INVISIBLE
                orderRightOperation?.visibility = View.VISIBLE
            } else {
                // Chat screens read a separate button list from the same status config, so the
                // same order can show different actions in chat.
                val orderOperationButtons = if (isChat) {
                    orderStatusConfig.orderChatOperationButtons
                } else {
                    orderStatusConfig.orderOperationButtons
                }
                // Example: a list of 3 buttons shows [0] left and [1] right and makes "more"
                // visible; operationMoreButtonClick then offers [2] onward.
                if (orderOperationButtons.size == 1) {
                    orderMoreOperation?.visibility = View.GONE
                    orderLeftOperation?.visibility = View.INVISIBLE
                    orderRightOperation?.visibility = View.VISIBLE
                    orderRightOperation?.text = orderOperationButtons[0].btnText
                    operationRightButton(orderRightOperation, orderOperationButtons[0].btnEnable)
                } else if (orderOperationButtons.size == 2) {
                    orderLeftOperation?.visibility = View.VISIBLE
                    orderRightOperation?.visibility = View.VISIBLE
                    orderLeftOperation?.text = orderOperationButtons[0].btnText
                    operationLeftButton(orderLeftOperation, orderOperationButtons[0].btnEnable)
                    orderRightOperation?.text = orderOperationButtons[1].btnText
                    operationRightButton(orderRightOperation, orderOperationButtons[1].btnEnable)
                    orderMoreOperation?.visibility = View.GONE
                } else if (orderOperationButtons.size >= 3) {
                    orderLeftOperation?.visibility = View.VISIBLE
                    orderRightOperation?.visibility = View.VISIBLE
                    orderLeftOperation?.text = orderOperationButtons[0].btnText
                    operationLeftButton(orderLeftOperation, orderOperationButtons[0].btnEnable)
                    orderRightOperation?.text = orderOperationButtons[1].btnText
                    operationRightButton(orderRightOperation, orderOperationButtons[1].btnEnable)
                    orderMoreOperation?.visibility = View.VISIBLE
                } else {
                    orderLeftOperation?.visibility = View.GONE
                    orderRightOperation?.visibility = View.GONE
                    orderMoreOperation?.visibility = View.GONE
                }
            }
        }

        /**
         * Text colour is the same in both states; only the background drawable marks the enabled
         * or disabled look.
         */
        private fun operationLeftButton(
            orderLeftOperation: HSTextView?,
            operationStatus: Boolean
        ) {
            if (operationStatus) {
                orderLeftOperation?.setTextColor(Color.parseColor("#999999"))
                orderLeftOperation?.setBackgroundResource(R.drawable.product_order_left_btn_background)
            } else {
                orderLeftOperation?.setTextColor(Color.parseColor("#999999"))
                orderLeftOperation?.setBackgroundResource(R.drawable.product_order_left_btn_disable_background)
            }
        }

        /**
         * Same pattern as the left button: white text either way, with the background picked by
         * operationStatus.
         */
        private fun operationRightButton(
            orderRightOperation: HSTextView?,
            operationStatus: Boolean
        ) {
            if (operationStatus) {
                orderRightOperation?.setTextColor(Color.parseColor("#FFFFFF"))
                orderRightOperation?.setBackgroundResource(R.drawable.product_order_right_btn_background)
            } else {
                orderRightOperation?.setTextColor(Color.parseColor("#FFFFFF"))
                orderRightOperation?.setBackgroundResource(R.drawable.product_order_right_btn_disable_background)
            }
        }

        /**
         * Handles a tap on the left or right button. Stops at once if the activity is already
         * destroyed, so no dialog is attached to a dead window.
         */
        fun operationButtonClick(
            activity: Activity,
            order: Order,
            isLeftButton: Boolean = true,
            isChat: Boolean = false,
            operationCallback: OrderOperationActionCallback
        ) {
            if (activity.destroyed()) {
                return
            }
            // The OrderOperation comes from parseOrderOperation and not from the button list used
            // for display. Both must describe the same slots, or the tap acts on a different
            // operation than the label shows.
            val operationBtnAction = getOrderOperationBtnAction(
                order,
                isLeftButton,
                isChat
            )

            // A null operation, from no parsed operations or isLeft being null, makes the tap do
            // nothing.
            operationBtnAction?.let { operationBtnAction ->
                if (!operationBtnAction.operationEnable && !order.isAuctionOrder()) {
                    DialogUtils.showDialog(
                        activity = activity,
                        title = "提示",
                        message = "待Get鉴定完成发往买家后，方可申请退款或者确认收货",
                        okText = "确认",
                        okListener = DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        }
                    )
                } else {
                    when (operationBtnAction.operationCode) {
                    }
                    // An operation with dialog text asks for confirmation first; one without it
                    // goes straight to the callback.
                    if (!TextUtils.isEmpty(operationBtnAction.dialogMessage))
                        showOrderActionDialog(
                            activity,
                            order,
                            operationBtnAction,
                                operationCallback
                        )
                    else
                        operationCallback.orderOperationAction(
                            order,
                            operationBtnAction
                        )
                }

            }

        }


        /**
         * Same flow as operationButtonClick but without the enabled check, so disabled operations
         * still reach the dialog or the callback.
         */
        fun operationButtonClickV2(
            activity: Activity,
            order: Order,
            isLeftButton: Boolean = true,
            isChat: Boolean = false,
            operationCallback: OrderOperationActionCallback
        ) {
            if (activity.destroyed()) {
                return
            }
            val operationBtnAction = getOrderOperationBtnAction(
                order,
                isLeftButton,
                isChat
            )

            operationBtnAction?.let { operationBtnAction ->
             
                    if (!TextUtils.isEmpty(operationBtnAction.dialogMessage))
                        showOrderActionDialog(
                            activity,
                            order,
                            operationBtnAction,
                                operationCallback
                        )
                    else
                        operationCallback.orderOperationAction(
                            order,
                            operationBtnAction
                        )
                }
            

        }

        /**
         * Opens the popup for buttons beyond the first two. Each visible label comes from the
         * status config, and the actions come from the parsed moreOperationList.
         */
        fun operationMoreButtonClick(
            activity: Activity,
            order: Order,
            isChat: Boolean = false,
            anchor: View,
            operationCallback: OrderOperationActionCallback
        ) {
            if (activity.destroyed()) {
                return
            }
            val orderStatusConfig = order.parseOrderStatus()
            val orderOperationActions = getOrderMoreOperationBtnAction(order, isChat)
            // The popup gets the button labels and the action list as two separate lists; it is up
            // to the popup to pair them.
            val orderMorePopupWindow = OrderMorePopupWindow(activity)
            val list = ArrayList<OrderOperationButton>()
            // 前两个按钮已显示在外面，其余放入更多弹窗
            if (isChat) {
                // 2 until size is empty when there are two or fewer buttons, so the popup then
                // opens with no labels.
                for (i in 2 until orderStatusConfig.orderChatOperationButtons.size) {
                    list.add(orderStatusConfig.orderChatOperationButtons[i])
                }
            } else {
                for (i in 2 until orderStatusConfig.orderOperationButtons.size) {
                    list.add(orderStatusConfig.orderOperationButtons[i])
                }
            }
            // The callback is handed to the popup, so a choice made there reaches the same
            // OrderOperationActionCallback as the inline buttons.
            orderMorePopupWindow.orderOperationButtonList = list
            orderMorePopupWindow.orderOperationList = orderOperationActions
            orderMorePopupWindow.order = order
            orderMorePopupWindow.orderOperationActionCallback = operationCallback
            orderMorePopupWindow.show(anchor)
        }


        /**
         * Confirmation step reached only when the operation has a dialogMessage. The callback runs
         * only after the user presses OK.
         */
        private fun showOrderActionDialog(
            activity: Activity,
            order: Order,
            orderOperation: OrderOperation,
            mOrderOperationActionCallback: OrderOperationActionCallback
        ) {

            // BuyerConfirmReceipt skips the configured dialog. It starts an appraisal query
            // through OrderManager and does not call the callback on this path.
            when (orderOperation.operationCode) {
                "BuyerConfirmReceipt" -> {
                    // 确认收货前先查询订单鉴定信息
                    OrderManager.queryOrderAppraisals(order, orderOperation)
                }
                else -> {
                    // Any other code uses the operation's own title, message and button texts;
                    // cancelling only closes the dialog.
                    showOrderDialog(activity,
                            orderOperation.dialogTitle,
                            orderOperation.dialogMessage,
                            orderOperation.dialogOkDisplay,
                            orderOperation.dialogCancelDisplay,
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                mOrderOperationActionCallback.orderOperationAction(
                                        order,
                                        orderOperation
                                )
                            },
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                            }
                    )
                }
            }
        }

        /**
         * Same dialog as the non-receipt branch of showOrderActionDialog, but with no special
         * handling for BuyerConfirmReceipt.
         */
        private fun showOrderDialog(
            activity: Activity,
            order: Order,
            orderOperation: OrderOperation,
            operationCallback: OrderOperationActionCallback
        ) {
            showOrderDialog(activity,
                    orderOperation.dialogTitle,
                    orderOperation.dialogMessage,
                    orderOperation.dialogOkDisplay,
                    orderOperation.dialogCancelDisplay,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        operationCallback.orderOperationAction(order, orderOperation)
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }
            )
        }

        /**
         * Fragment entry point. requireActivity() throws if the fragment is not attached, so call
         * it only while the fragment is on screen.
         */
        fun showOrderDialog(
                fragment: BaseFragment,
                order: Order,
                orderOperation: OrderOperation,
                operationCallback: OrderOperationActionCallback
        ) {
            val activity = fragment.requireActivity()
            // Passes a wait of 5 and isGoneDismissButton = true. Because the hide flag is checked
            // first when the dialog shows, the dismiss listener given here is never installed.
            showOrderDialog(
                    activity,
                    orderOperation.dialogTitle,
                    orderOperation.dialogMessage,
                    orderOperation.dialogOkDisplay,
                    orderOperation.dialogCancelDisplay,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        operationCallback.orderOperationAction(order, orderOperation)
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    },
                    5,
                    true
            )
        }

        /**
         * Main dispatcher from operationCode to an action. A null or destroyed activity does
         * nothing, and so does any code without a branch.
         */
        fun doOrderOperation(
            activity: Activity?,
            order: Order,
            orderOperation: OrderOperation,
            offer: Offer? = null,
            isShowProgressDialogCallback: ShowProgressDialogCallback? = null
        ) {
            if (activity != null && !activity.destroyed()) {
                when (orderOperation.operationCode) {
                    "BuyerConfirmAppraisalResult" -> {
                        // Opens the appraisal detail screen. The target fragment is chosen by the
                        // FRAGMENT_ROUTER extra, and the order is passed as a Serializable.
                        WhaleRouter.build("/activity/offline/appraisal/detail")
                                .withString(
                                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                        "/fragment/offline/appraisal/detail"
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                                .navigate()
                    }
                    "PleaseContactWithSeller" -> {
                        // Opens the conversation screen titled with the seller's nickname; an
                        // empty title is used when there is no seller or nickname.
                        WhaleRouter.build("/hsConversation/detail")
                                .withString(
                                        "title", order.seller?.nickname ?: ""
                                )
                                .withString(
                                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                        "/hsConversation/detail/page"
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                                .navigate()
                    }
                    "PayOrder" -> {
                        // offer is optional; toPayOrder adds it to the route only when it is
                        // non-null.
                        toPayOrder(order, offer)
                    }
                    "SellerToPayDeposit" -> {
                        // The deposit screen opens only when seller_deposit is non-null. This uses
                        // the same route, request code (DepositRequestCode.ORDER) and extras as the deposit branch in
                        // sellerToDelivery, so keep the two in step.
                        order.seller_deposit?.let {
                            // navigate(activity) is called with the activity and a request code
                            // here, while most other routes call navigate() with no context.
                            WhaleRouter.build("/activity/common/deposit")
                                    .withString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/common/deposit"
                                    )
                                    .withRequestCode(DepositRequestCode.ORDER)
                                    .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                                    .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", it)
                                    .navigate(activity)
                        }
                    }
                    "SellerToDelivery" -> {
                        // The literal code is passed on as the DeliverType extra of the deliver
                        // screen.
                        sellerToDelivery(activity, order, "SellerToDelivery")
                    }
                    "BuyerToDelivery" -> {
                        buyerToDelivery(order, "BuyerToDelivery")
                    }
                    "ViewLogistics" -> {
                        toLookDeliveryDetail(order)
                    }
                    "SellerConfirmReceipt" -> {
                        // Both confirm-receipt codes send the server's operationValue. The buyer
                        // variant adds true as a third argument.
                        OrderManager.confirmDeliver(order, orderOperation.operationValue)
                    }
                    "BuyerConfirmReceipt" -> {
                        OrderManager.confirmDeliver(order, orderOperation.operationValue, true)
                    }
                    "ViewComment" -> {
                        lookComment(order)
                    }
                    "RequestRefund" -> {
                        // Shows a refund warning. On confirm it triggers the caller's progress
                        // indicator first and then OrderManager.createDispute; the indicator
                        // callback may be null and is then skipped.
                        DialogUtils.showConfirmReceiptDialog(
                                activity,
                                "",
                                "每笔订单只有两次主动申请退款机会，请与卖家协商后再点击「申请退款」，若次数用完请联系edge客服",
                                "申请退款",
                                "再想想",
                                DialogInterface.OnClickListener { dialog, _ ->
                                    dialog.dismiss()
                                    isShowProgressDialogCallback?.isShowDialog()
                                    OrderManager.createDispute(order)
                                },
                                DialogInterface.OnClickListener { dialog, _ ->
                                    dialog.dismiss()
                                },
                                DialogInterface.OnClickListener { dialog, _ ->
                                    dialog.dismiss()
                                },
                                5,
                                true
                        )
                    }
                    "SellerRefundAccept" -> {
                        // The three refund codes share refundOrder and differ only in the label
                        // text and in the path segment ("refund/accept", "refund/reject",
                        // "refund/cancel").
                        OrderManager.refundOrder(
                                "同意退款申请",
                                order,
                                "refund/accept"
                        )
                    }
                    "SellerRefundReject" -> {
                        OrderManager.refundOrder(
                                "拒绝退款申请",
                                order,
                                "refund/reject"
                        )
                    }
                    "BuyerRefundCancel" -> {
                        OrderManager.refundOrder(
                                "取消订单",
                                order,
                                "refund/cancel"
                        )
                    }
                    "AcceptApplication" -> {
                        // The dispute codes send the operation's operationValue to updateDispute
                        // together with a label for the action.
                        OrderManager.updateDispute(
                                "接受退款申请",
                                order,
                                orderOperation.operationValue
                        )
                    }
                    "RefuseApply" -> {
                        OrderManager.updateDispute(
                                "拒绝退款申请",
                                order,
                                orderOperation.operationValue
                        )
                    }
                    "CancelApplication" -> {
                        OrderManager.updateDispute(
                                "取消退款申请",
                                order,
                                orderOperation.operationValue
                        )
                    }
                    "BuyerCancelOrder" -> {
                        // If the order can request a refund, a confirmation dialog calls
                        // refundOrder with the plain "refund" path. Otherwise the user is sent to
                        // the cancel page, which receives the OrderOperation as an extra.
                        if (order.canRequestRefund()) {
                            // Auction orders get a longer message, which adds that cancelling
                            // gives up the payment chance and the deposit is deducted.
                            val message = if(order.auction){
                                "取消订单需要向卖家发起申请，同意后可立即收到退款，订单也将关闭。取消即自动放弃本竞价品付款机会，保证金将会被扣除。如有疑问请微信搜索<edge 客服>联系客服"
                            } else {
                                "取消订单需要向卖家发起申请，同意后可立即收到退款，订单也将关闭。如有疑问请微信搜索<edge客服>联系客服"
                            }
                            DialogUtils.showDialog(
                                    activity,
                                    message,
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        dialog.dismiss()
                                        OrderManager.refundOrder(
                                                "取消订单",
                                                order,
                                                "refund"
                                        )
                                    },
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        dialog.dismiss()
                                    }
                            )
                        } else {
                            WhaleRouter.build("/product/order/cancel")
                                    .withString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/product/order/cancel/page"
                                    )
                                    .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                                    .withSerializable(
                                            "OrderOperation",
                                            orderOperation
                                    )
                                    .navigate(activity)
                        }
                    }
                    "SellerCancelOrder" -> {
                        //取消订单
                        WhaleRouter.build("/product/order/cancel")
                                .withString(
                                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                        "/product/order/cancel/page"
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                                .withSerializable(
                                        "OrderOperation",
                                        orderOperation
                                )
                                .navigate(activity)
                    }
                    "RemindShip" -> {
                        // Sends a ship reminder request for the order; no dialog or navigation
                        // follows.
                        OrderManager.reminderDeliver(order)

                    }
                    "GoComment" -> {
                        toComment(order)
                    }
                    "CounterOffer" -> {
                    }
                    "Contact" -> {
                        // The contact dialog is an extension on FragmentActivity, so a plain
                        // Activity skips this code without error.
                        if (activity is FragmentActivity) {
                            activity.showContactZalnoLixWXDialog()
                        }
                    }
                }
            }
        }


        /**
         * Builds the order route first and adds the "Offer" extra only for a non-null offer, so
         * the target never gets a null Offer extra.
         */
        private fun toPayOrder(order: Order, offer: Offer?) {
            val router = WhaleRouter.build("/activity/order")
                    .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/detail"
                    )
                    .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
            if (offer != null)
                router.withSerializable("Offer", offer)
            router.navigate()
        }

        /**
         * isLeft == true returns the left operation and false returns the right one. A null
         * isLeft, or an order that yields no parsed operations, returns null.
         */
        fun getOrderOperationBtnAction(
            order: Order?, isLeft: Boolean? = true, isChat: Boolean = false
        ): OrderOperation? {
            val orderOperation = order?.parseOrderOperation(isChat)
            if (orderOperation != null) {
                if (isLeft == true) {
                    return orderOperation.leftOperation
                } else if (isLeft == false) {
                    return orderOperation.rightOperation
                }
            }
            return null
        }

        /**
         * Never returns null: a null order or a missing moreOperationList gives a new empty list.
         */
        private fun getOrderMoreOperationBtnAction(
            order: Order?, chat: Boolean = false
        ): List<OrderOperation> {
            val orderOperation = order?.parseOrderOperation(chat)
            if (orderOperation?.moreOperationList != null) {
                return orderOperation.moreOperationList
            }
            return ArrayList()
        }

        /**
         * 显示通用dialog
         */
        private fun showOrderDialog(
            activity: Activity,
            title: String,
            message: String,
            okText: String,
            cancelText: String,
            okListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener,
            dismissListener: DialogInterface.OnClickListener? = null,
            positiveBtnWaitTimeInSecond: Long = 0,
            isGoneDismissButton: Boolean = false
        ) {
            // Checks both isDestroyed and isFinishing, so no dialog is shown for an activity that
            // is closing.
            if (activity.isDestroyed || activity.isFinishing)
                return
            val dialog = CommonCornerDialog(activity)
            dialog.apply {
                // An empty title skips setTitle. The regular font set here is then replaced by the
                // medium font when the dialog shows.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title)
                    setMessageFont(activity.getString(R.string.regular))
                }
                setOnShowListener(
                    DialogInterface.OnShowListener {
                        setCancelable(true)
                        setMessage(message)
                        setMessageFont(activity.getString(R.string.medium))
                        // The wait value (seconds, by its name) is passed straight to
                        // setPositiveButton. It defaults to 0; the appraisal, fragment and refund
                        // dialogs pass 5.
                        setPositiveButton(
                            okText, okListener,
                            Color.parseColor("#333333"),
                            positiveBtnWaitTimeInSecond
                        )
                        setNegativeButton(
                            cancelText, cancelListener,
                            Color.parseColor("#999999")
                        )
                        // The hide flag takes priority, so a dismissListener is installed only
                        // when isGoneDismissButton is false.
                        if (isGoneDismissButton) {
                            setDismissButtonGone()
                        } else if (dismissListener != null) {
                            setDismissButton(dismissListener)
                        }
                    }
                )
                show()
            }
        }

        /**
         * Price input dialog. The OK listener, max price and default text are set up before show,
         * and the title, hint and buttons are set in the OnShowListener.
         */
        fun showInputOrderPriceDialog(
            activity: Activity,
            title: String,
            maxPrice: Double,
            hint: String,
            okText: String,
            cancelText: String,
            okListener: OnInputConfirmClickListener,
            defaultText: String = "",
            cancelListener: DialogInterface.OnClickListener? = null,
            watcher: TextWatcher? = null
        ) {
            // Only isFinishing is checked here, not isDestroyed as in showOrderDialog.
            if (activity.isFinishing)
                return
            val dialog = CommonInputDialog(activity)
            dialog.setCancelable(true)
            dialog.isInputPrice = true
            dialog.inputDefaultText = defaultText
            // maxPrice is handed to the dialog together with isInputPrice = true; any limit on
            // what is typed is applied there.
            dialog.maxPrice = maxPrice
            dialog.setOnShowListener(DialogInterface.OnShowListener {
                dialog.setInputTitle(title)
                dialog.setHint(hint)
                dialog.setPositiveButton(
                    okText,
                    okListener
                )
                dialog.setNegativeButton(cancelText, cancelListener)
                dialog.setTextWatcher(watcher)
                // Clears the info line each time the dialog is shown, so old text does not carry
                // over.
                dialog.infoText?.text = ""
                dialog.inputEditText?.requestFocus()
                // The !! throws if the dialog has no inputEditText by the time it is shown; the
                // keyboard opens only after focus is requested.
                KeyBoardUtils.showKeyBoard(dialog.inputEditText!!)
            })
            // Closes the keyboard however the dialog ends, by OK, cancel or a tap outside, since
            // setCancelable(true) allows the last.
            dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                KeyBoardUtils.closeKeyBoard(activity)
            })
            dialog.show()
        }

        /**
         * Opens the comment-create route in write mode, with its own title and the whole order as
         * an extra.
         */
        private fun toComment(order: Order) {
            WhaleRouter.build("/product/order/comment/create")
                .withString("title", "给TA评价")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/product/order/comment/create/page"
                )
                .navigate()
        }

        /**
         * Shared by the SellerToDelivery code and the deposit success dialog. A seller who still
         * owes a deposit is sent to the deposit screen instead of the shipping page.
         */
        fun sellerToDelivery(
            activity: Activity,
            order: Order,
            deliveryType: String
        ) {
            // 需要先支付保证金时跳转保证金页面
            if (order.sellerNeedPayDepositMoney()) {
                // If a deposit is owed but seller_deposit is null, nothing opens; the return below
                // still stops the shipping route.
                order.seller_deposit?.let {
                    WhaleRouter.build("/activity/common/deposit")
                        .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/common/deposit"
                        )
                        .withRequestCode(DepositRequestCode.ORDER)
                        .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                        .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", it)
                        .navigate(activity)
                }
                return
            }
            // The shipping page is reached only when no deposit is owed; its title and DeliverType
            // tell it that this is the seller's shipment.
            WhaleRouter.build("/deliver/product")
                .withString(
                    "title", "发货"
                )
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/deliver/product/page"

                )
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .withString("DeliverType", deliveryType)
                .navigate()
        }

        /**
         * Same deliver route as sellerToDelivery but with the return-shipment title and no deposit
         * check.
         */
        private fun buyerToDelivery(
            currentOrder: Order,
            deliveryType: String
        ) {
            WhaleRouter.build("/deliver/product")
                .withString("title", "回寄")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/deliver/product/page"
                )
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", currentOrder)
                .withString("DeliverType", deliveryType)
                .navigate()
        }

        /**
         * Logistics screen for the older Order type, passed under the ORDER key.
         */
        fun toLookDeliveryDetail(order: Order) {
            WhaleRouter.build("/activity/order/logical")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/order/logical"
                )
                .navigate()
        }


        /**
         * Same screen for NewOrder, passed under the NEW_ORDER key, so the target can tell the two
         * apart by key.
         */
        fun toLookDeliveryDetailV2(order: NewOrder) {
            WhaleRouter.build("/activity/order/logical")
                .withSerializable("com.zalnolix.android.app.IntentExtra.NEW_ORDER", order)
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/order/logical"
                )
                .navigate()
        }

        /**
         * Shows carrier and tracking number in a confirm dialog. The carrier code is mapped to a
         * display name through DictionaryManager before the dialog opens.
         */
        fun lookDelivery(
            activity: Activity,
            order: Order,
            logistic: String,
            logisticNo: String,
            dialogInterface: OnDeliveryDialogClickListener? = null
        ) {
            if (activity.isDestroyed || activity.isFinishing) return
            val logisticCN = DictionaryManager.getLogisticCN(logistic)
            val dialog = CommonDeliveryDialog(activity)
            dialog.setCancelable(true)
            dialog.setOnShowListener(DialogInterface.OnShowListener {
                dialog.setTitle("物流信息")
                // The positive listener may be null; the negative button always gets a null
                // listener.
                dialog.setPositiveButton("确认", dialogInterface)
                dialog.setNegativeButton("取消", null)
                dialog.setLogisticText(logisticCN)
                dialog.setLogisticNoText(logisticNo)
            })
            dialog.show()
        }

        /**
         * Opens the web view with an empty title, started from the application instance and not
         * from the given activity.
         */
        fun lookUrl(activity: Activity, order: Order, url: String) {
            WhaleRouter.build("/activity/webview")
                .withString(
                    "title", ""
                )
                .withString("url", url)
                .navigate(HSApplication.getInstance())
        }

        /**
         * Reuses the comment-create route but points FRAGMENT_ROUTER at the comment detail
         * fragment and passes only the order id, unlike toComment.
         */
        fun lookComment(order: Order) {
            WhaleRouter.build("/product/order/comment/create")
                .withString("title", "评价详情")
                .withSerializable("OrderId", order.id)
                .withSerializable(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/comment/detail"
                )
                .navigate()
        }

        /**
         * Public shortcut with no title; the empty title makes the main overload skip setTitle.
         */
        fun showOrderDialog(
            activity: Activity,
            message: String,
            okText: String,
            cancelText: String,
            okListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener
        ) {
            showOrderDialog(activity, "", message, okText, cancelText, okListener, cancelListener)
        }

        /**
         * Receipt confirmation that depends on the appraisal query. OK confirms receipt with the
         * event's operationValue and the buyer flag true. Cancel opens the appraisal publish
         * screen.
         */
        fun showOrderAppraisalsDialog(activity: Activity, event: OrderQueryAppraisalsEvent) {

            showOrderDialog(
                activity = activity,
                title = "",
                message = "确认收货后订单交易完成，无法操作退款，货款将直接转给卖家",
                okText = "确认收货",
                cancelText = "先去鉴定",
                okListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    OrderManager.confirmDeliver(
                        event.order,
                        event.orderOperation.operationValue,
                        true
                    )
                },
                cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    WhaleRouter.build("/user/appraisals/publish")
                        .withString("title", "发布鉴定")
                        .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/appraisals/publish/page"
                        )
                        .withSerializable("AppraisalsBrand", event.appraisalsBrand!!)
                        .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", event.order)
                        .navigate()
                },
                dismissListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                },
                positiveBtnWaitTimeInSecond = 5,
                isGoneDismissButton = true
            )

        }

        /**
         * Tells the seller the deposit is paid and offers to go straight on to shipping.
         */
        fun showOrderDepositSuccessDialog(activity: Activity, order: Order) {
            // 保证金金额以分为单位，转换为元
            val depositPrice = (order.seller_deposit?.total_amount_as_fen ?: 0.0) / 100
            DialogUtils.showDialog(
                activity,
                "保证金支付成功",
                "¥" + NumberUtils.formatPriceWithInteger(depositPrice, "0.00"),
                "现在发货",
                "再等等",
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // sellerToDelivery checks sellerNeedPayDepositMoney again, so if the order
                    // still reports a deposit owed, this opens the deposit screen instead of the
                    // shipping page.
                    sellerToDelivery(activity, order, "SellerToDelivery")
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                },
                false,
                null,
                26f,
                null,
                null,
                14f
            )
        }

    }


}
