/*
 * Names the general socket events for joins, user totals, chat, errors and finish.
 */
package com.zalnolix.android.socket

class SocketEvent {
    companion object {
        /**
         * Holds the same string as AuctionSocketEvent.USER_JOIN_EVENT.
         */
        const val USER_JOIN_EVENT = "user_join"
        const val USER_TOTAL_EVENT = "user_total"
        const val NEW_MESSAGE_EVENT = "chat"
        const val EXCEPTION_EVENT = "exception"
        const val FINISH_EVENT = "finish"
    }
}
