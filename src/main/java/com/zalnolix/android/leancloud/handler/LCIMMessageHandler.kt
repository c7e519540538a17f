/*
 * Checks incoming LeanCloud typed instant-messaging messages against the chat kit's current user
 * and routes them. onMessage discards messages without an id. It closes the client when no current
 * user is set or when the client belongs to someone else, and otherwise records the conversation.
 * Relation messages become block or unblock events through parseBlockUserEvent. All other messages
 * may raise a notification and then pass to sendEvent, which reloads linked orders or products and
 * posts the message on the event bus. Receipts are only logged.
 */
package com.zalnolix.android.leancloud.handler

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMTypedMessage
import cn.leancloud.im.v2.LCIMTypedMessageHandler
import cn.leancloud.im.v2.messages.LCIMImageMessage
import cn.leancloud.im.v2.messages.LCIMTextMessage

import com.zalnolix.android.OrderManager
import com.zalnolix.android.ProductManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.BaseIMMessage
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.HSConversationBlockEvent
import com.zalnolix.android.event.HSConversationUnBlockEvent
import com.zalnolix.android.leancloud.LCIMNotificationUtils
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.leancloud.event.LCIMIMTypeMessageEvent
import com.zalnolix.android.log.LoggerManager

class LCIMMessageHandler(val context: Context) : LCIMTypedMessageHandler<LCIMTypedMessage>() {
    override fun onMessage(message: LCIMTypedMessage?, conversation: LCIMConversation, client: LCIMClient) {
        LoggerManager.verbose("LeanCloud", "LCIMMessageHandler::onMessage(clientId:${client.clientId}, creator:${conversation.creator}" +
                "+ message.from=${message?.from}" +
                "+--LeanCloudChatKit.currentUserId==${LeanCloudChatKit.currentUserId}")
        // Returns when the message or its messageId is null; past this line the compiler treats
        // message as non-null, which lets later lines read message.from directly.
        message?.messageId ?: run {
            LoggerManager.error("LeanCloud", "may be SDK Bug, message or message id is null")
            return
        }

        // With no current user id, the client is closed and the message is not logged, stored or
        // dispatched.
        if (TextUtils.isEmpty(LeanCloudChatKit.currentUserId)) {
            LoggerManager.error("LeanCloud", "selfId is null, please call LeanCloudChatKit.open!")
            client.close(null)
        } else {
            showMessageLog(message)
            // Runs only when a current user exists but the receiving client's id differs from it;
            // this case also closes the client and drops the message.
            if (!TextUtils.equals(client.clientId, LeanCloudChatKit.currentUserId)) {
                LoggerManager.error("LeanCloud", "selfId is null, please call LeanCloudChatKit.open!")
                client.close(null)
            } else {
                // The conversation is updated before any notification or event is produced for
                // this message.
                LeanCloudChatKit.updateConversation(conversation)
                val imMessage = BaseIMMessage(message)
                // Relation messages take only this path, so they never raise a notification and
                // never reach sendEvent.
                if (imMessage.isRelationMessage()) {
                    Log.e("AppPushManager", "showConversationNotificationsss02")
                    parseBlockUserEvent(imMessage, conversation)
                } else {
                    // A notification needs both the conversation's setting and a sender other than
                    // the current user, so the user's own messages never notify; sendEvent runs
                    // either way.
                    if (LCIMNotificationUtils.isShowNotification(conversation.conversationId) && !TextUtils.equals(message.from, LeanCloudChatKit.currentUserId)) {
                        Log.e("AppPushManager", "showConversationNotificationsss01")
                        showNotification(message, conversation)
                    }
                    sendEvent(message, conversation)
                }
            }
        }
    }

    private fun parseBlockUserEvent(imMessage: BaseIMMessage, conversation: LCIMConversation) {
        // Block state is only propagated while a user is authenticated.
        if (!UserAccountManager.isAuthenticated()) {
            return
        }
        val customMessage = imMessage.hsCustomIMMessage
        // The target user id is the custom payload's content; a missing payload or content gives
        // "", and then nothing is sent.
        val targetUserId = customMessage?.content ?: ""
        if (!TextUtils.isEmpty(targetUserId)) {
            // Only the actions "block" and "unblock" produce an event; any other action is
            // ignored.
            when (imMessage.systemMessageAction) {
                //拉黑事件
                "block" -> {
                    EventBusUtils.sendEvent(HSConversationBlockEvent("LeanCloud同步拉黑消息", null, null, targetUserId))
                }
                //解除拉黑事件
                "unblock" -> {
                    EventBusUtils.sendEvent(HSConversationUnBlockEvent("LeanCloud同步解除拉黑消息", null, null, targetUserId))
                }
                else -> {}
            }
        }
    }

    /**
     * Used only for logging. Text messages log their full JSON, images log their file URL, and
     * every other type logs only the sender, at error level.
     */
    private fun showMessageLog(message: LCIMTypedMessage) {
        when (message) {
            is LCIMTextMessage -> {
                LoggerManager.verbose("LeanCloud", "onTextMessage:form=" + message.from + "," + message.toJSONString())
            }
            is LCIMImageMessage -> {
                LoggerManager.verbose("LeanCloud", "onImageMessage:form=" + message.from + ",fileUrl=" + message.fileUrl)
            }
            else -> {
                LoggerManager.error("LeanCloud", "onMessage:form=" + message.from)
            }
        }
    }

    /**
     * Calls the base handler first, then applies the same null-id guard as onMessage; conversation
     * may be null, so its name is read with a safe call.
     */
    override fun onMessageReceipt(message: LCIMTypedMessage?, conversation: LCIMConversation?, client: LCIMClient?) {
        super.onMessageReceipt(message, conversation, client)
        message?.messageId ?: run {
            LoggerManager.error("LeanCloud", "may be SDK Bug, message or message id is null")
            return
        }
        LoggerManager.verbose("LeanCloud", "onMessageReceipt:" + message.from + ',' + conversation?.name)
    }

    /**
     * 刷新相关订单/商品，并通过EventBus分发消息事件
     */
    private fun sendEvent(message: LCIMTypedMessage, conversation: LCIMConversation) {
        // Two independent checks follow, so a single message can trigger both an order-status
        // reload and a reload driven by its custom payload.
        val imMessage = BaseIMMessage(message)
        if (imMessage.isOrderStatusChangeMessage()) {
            val orderId = imMessage.getOrderId()
            if (!TextUtils.isEmpty(orderId)) {
                LoggerManager.verbose("LeanCloud_Order", "会话消息,${orderId},${imMessage.systemMessageTitle}")
                // The non-null assertion holds because TextUtils.isEmpty returns true for null, so
                // a null id never gets this far.
                OrderManager.loadOrderDetail(orderId!!)
            }
        }
        if (imMessage.isSystemMessage && imMessage.hsCustomIMMessage != null) {




            // Here the id is the payload's contentId: "order" reloads the order and "review"
            // reloads the product, while other types only fall through to the event below.
            when (imMessage.hsCustomIMMessage?.type) {
                "order" -> {
                    val orderId = imMessage.hsCustomIMMessage?.contentId ?: ""
                    if (!TextUtils.isEmpty(orderId)) {
                        LoggerManager.verbose("LeanCloud_Order", "系统消息,${orderId},${imMessage.systemMessageTitle}")
                        OrderManager.loadOrderDetail(orderId)
                    }
                }
                "review" -> {
                    val productId = imMessage.hsCustomIMMessage?.contentId ?: ""
                    if (!TextUtils.isEmpty(productId)) {
                        LoggerManager.verbose("LeanCloud_Product", "系统消息,${productId},${imMessage.systemMessageTitle}")
                        ProductManager.loadProductDetail(productId)
                    }
                }
                else -> {

                }
            }
        }
        // Posted for every message that reaches sendEvent, whether or not a reload took place.
        val imTypeMessageEvent = LCIMIMTypeMessageEvent(message, conversation)
        EventBusUtils.sendEvent(imTypeMessageEvent)
    }

    private fun showNotification(message: LCIMTypedMessage, conversation: LCIMConversation) {
        Log.e("AppPushManager", "showConversationNotificationsss00")
        // If no push callback is registered, the safe call skips the notification silently.
        LeanCloudChatKit.getAndroidPushCallBack()?.showConversationNotification(message, conversation)
    }
}
