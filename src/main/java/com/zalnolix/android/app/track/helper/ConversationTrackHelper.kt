/*
 * Sends analytics events for the message list and its transaction-notification entry, one static
 * method per event, each building an SHTracking and sending it immediately. Some events are built
 * with a second constructor argument of true and others with the one-argument form; no method here
 * calls addVersion.
 */
package com.zalnolix.android.app.track.helper

import com.zalnolix.android.data.TradeNoticeMessageItem
import com.zalnolix.android.tracking.SHTracking

class ConversationTrackHelper {
    companion object {
        fun conversationClickTransactionNotificationEntrance(hasTradeRedDot: Boolean) {
            SHTracking("click_transaction_notification_entrance")
                    .add("red_dot", hasTradeRedDot)
                    .send()
        }

        fun conversationClickMessageNavigation(name: String) {
            SHTracking("click_message_navigation")
                    .add("name", name)
                    .send()
        }

        fun conversationCrowdCheckEntryIconClick() {
            SHTracking("crowdcheck_entryicon_click")
                    .send()
        }

        fun conversationViewTransactionNotificationEntranceRedDot() {
            SHTracking("view_transaction_notification_entrance_red_dot", true).send()
        }

        /**
         * The from field is fixed to "buyer"; callers cannot vary it.
         */
        fun conversationMessageListMessageDetailClick() {
            SHTracking("message_list_message_detail_click")
                    .add("from", "buyer")
                    .send()
        }

        fun conversationMessageListPv() {
            SHTracking("message_list_pv").send()
        }

        fun conversationViewTransactionNotificationRedDot() {
            SHTracking("view_transaction_notification_red_dot", true).send()
        }

        /**
         * The red_dot flag comes from the message's is_unread field and content from its title, so
         * the event reflects the notification's state at click time.
         */
        fun conversationClickTransactionNotification(tradeNoticeMessage: TradeNoticeMessageItem) {
            SHTracking("click_transaction_notification", true)
                    .add("red_dot", tradeNoticeMessage.is_unread)
                    .add("content", tradeNoticeMessage.title)
                    .send()
        }
    }
}
