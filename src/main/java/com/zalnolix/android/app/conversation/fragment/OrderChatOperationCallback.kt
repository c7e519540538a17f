/*
 * Handles order actions tapped in a chat by dispatching on the operation code. "BuyerToBuy" hands
 * the conversation's goods to the fragment's buy flow. "PersonalBuy" opens a price-input dialog
 * whose confirmation creates an offer through the fragment's offer model. Every other code goes to
 * ChatOrderOperationHelper. The cover loading may be shown before dispatch, and the helper's
 * callback can show it again.
 */
package com.zalnolix.android.app.conversation.fragment

import com.zalnolix.android.app.viewcontrol.order.ChatOrderOperationHelper
import com.zalnolix.android.app.viewcontrol.order.OrderOperationHelper
import com.zalnolix.android.app.widget.OnInputConfirmClickListener
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager

class OrderChatOperationCallback(private val fragment: BaseConversationChatFragment) : ChatOrderOperationHelper.OrderChatOperationActionCallback {

    override fun orderOperationAction(order: NewOrder, orderOperation: OrderOperation) {
        // Cover loading appears only for operations that want page loading and do not use the
        // refund loading, e.g. page loading true and refund loading false.
        if (orderOperation.showPageLoading() && !orderOperation.showRequestRefundLoading()) {
            fragment.showCoverLoading()
        }

        when (orderOperation.operationCode) {
            "BuyerToBuy" -> {
                fragment.toButGoods(fragment.conversationModel.goods)
            }
            "PersonalBuy" -> {
                // A missing conversation or id maps to -1, which stops the flow with a toast
                // before any dialog opens.
                val imConvId = fragment.conversationModel?.hsConversation?.id ?: -1
                if (imConvId == -1) {
                    fragment.toastMessage("创建聊天失败")
                    return
                }
                LoggerManager.error("PersonalBuy", "PersonalBuy--imConvId==$imConvId")
                // If the conversation has no goods, nothing further happens.
                fragment.conversationModel.goods?.apply {
                    // Picks the dialog wording by ownership: the owner edits the price, and anyone
                    // else makes a bargaining offer. Both branches create the same kind of offer.
                    if (isMyProduct()) {
                        // When canSendMessageOrOffer() returns true, only a toast is shown and no
                        // dialog opens; the other branch uses the same check.
                        if(fragment.canSendMessageOrOffer()) {
                            fragment.toastMessage("由于对方设置，你无法与ta进行对话、交易")
                            return
                        }
                        OrderOperationHelper.showInputOrderPriceDialog(
                            fragment.requireActivity(),
                            "修改价格",
                            this.price,
                            "商品价格：${this?.price()}",
                            "确认",
                            "取消",
                            object : OnInputConfirmClickListener {
                                override fun onInputConfirmClick(price: Int) {
                                    // The entered price becomes an "hsmessage_offer" offer tied to
                                    // this goods id and the conversation id resolved above.
                                    fragment.conversationOfferModel.createOfferV2(
                                        price,
                                        "hsmessage_offer",
                                        id,
                                        imConvId
                                    )
                                }
                            })
                    } else {
                        if(fragment.canSendMessageOrOffer()) {
                            fragment.toastMessage("由于对方设置，你无法与ta进行对话、交易")
                            return
                        }
                        OrderOperationHelper.showInputOrderPriceDialog(
                            fragment.requireActivity(),
                            "小刀一下，报个价",
                            this.price,
                            "输入金额",
                            "砍砍价",
                            "不刀啦",
                            object : OnInputConfirmClickListener {
                                override fun onInputConfirmClick(price: Int) {
                                    fragment.conversationOfferModel.createOfferV2(
                                        price,
                                        "hsmessage_offer",
                                        id,
                                        imConvId
                                    )
                                }
                            })
                    }
                }
            }
            else -> {
                // All other codes are delegated to the helper; its callback shows the cover
                // loading again whenever the operation wants page loading.
                ChatOrderOperationHelper.doOrderOperation(fragment.activity, order, orderOperation,
                    object : ChatOrderOperationHelper.ShowProgressDialogCallback {
                        override fun isShowDialog() {
                            if (orderOperation.showPageLoading()) {
                                fragment.showCoverLoading()
                            }
                        }
                    }, 0)
            }
        }
    }
}
