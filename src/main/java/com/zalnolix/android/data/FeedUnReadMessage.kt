/*
 * Unread state as a mutable flag and count, which default to false and zero.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FeedUnReadMessage : Serializable {
    var has_unread: Boolean = false
    var unread_count: Int = 0
}
