/*
 * A page of trade notices with its last id and a more-pages flag.
 */
package com.zalnolix.android.data

import java.io.Serializable

class TradeNoticeMessage : Serializable {
    var last_id = 0
    var has_next_page = false
        private set
    var items: List<TradeNoticeMessageItem>? = null
        private set
}
