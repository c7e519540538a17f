/*
 * Names the event strings used on the auction socket.
 */
package com.zalnolix.android.socket

class AuctionSocketEvent {
    companion object {
        const val FIRST_USER_EVENT = "first_users"
        /**
         * Holds the same string as SocketEvent.USER_JOIN_EVENT, so both constants match one event.
         */
        const val USER_JOIN_EVENT = "user_join"
        const val CURRENT_ITEM_EVENT = "current_item"

        const val BID_EVENT = "bid"
        const val CONTROL_EVENT = "control"
        const val COUNTDOWN_EVENT = "countdown"
        const val DEAL_EVENT = "deal"
    }
}
