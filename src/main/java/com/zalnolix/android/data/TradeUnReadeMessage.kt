/*
 * Holds the unread order message count, zero by default.
 */
package com.zalnolix.android.data

import java.io.Serializable

class TradeUnReadeMessage : Serializable {
    var orderMessage = 0
        private set
}
