package com.zalnolix.android.data

import java.io.Serializable

/**
 * Only type and unread_count can be reassigned after creation.
 */
class InteractMessage : Serializable {
    var type: String = ""
    val text: String = ""
    var unread_count: Int = 0
    val src: String = ""
    val last_viewed_at: Long = 0

    val last_updated_at: Long = 0

    fun lastUpdatedAt(): Long {
        return last_viewed_at
    }
}
