/*
 * Handles order actions on the conversation screen that aren't chat-specific. "CounterOffer" is
 * ignored. Any other code may show the cover loading and, when the passed object is an Order, runs
 * through OrderOperationHelper together with the offer model's offerAccept value.
 */
package com.zalnolix.android.app.conversation.fragment

import com.zalnolix.android.app.viewcontrol.order.OrderOperationActionCallback
import com.zalnolix.android.app.viewcontrol.order.OrderOperationHelper
import com.zalnolix.android.app.viewcontrol.order.ShowProgressDialogCallback
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation

import java.io.Serializable

class OrderOperationCallback(private val fragment: BaseConversationChatFragment) : OrderOperationActionCallback {

    override fun orderOperationAction(order: Serializable, orderOperation: OrderOperation) {
        when (orderOperation.operationCode) {
            "CounterOffer" -> {
                // counter offers are not handled here
            }
            else -> {
                // Same rule as the chat callback: page loading without refund loading shows the
                // cover loading.
                if (orderOperation.showPageLoading() && !orderOperation.showRequestRefundLoading()) {
                    fragment.showCoverLoading()
                }

                // For a non-Order object, nothing beyond the possible cover loading happens.
                if(order is Order) {
                    OrderOperationHelper.doOrderOperation(fragment.activity, order,orderOperation,fragment.conversationOfferModel.offerAccept,
                            object : ShowProgressDialogCallback {
                                override fun isShowDialog() {
                                    if (orderOperation.showPageLoading()) {
                                        fragment.showCoverLoading()
                                    }
                                }
                            }
                    )
                }
            }
        }
    }
}
