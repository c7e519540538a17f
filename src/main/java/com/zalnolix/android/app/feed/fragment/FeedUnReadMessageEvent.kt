/*
 * Unread-feed change event; the total is count only when hasUnReadFeed is set.
 */
package com.zalnolix.android.app.feed.fragment

/**
 * 消息未读数改变事件
 */
class FeedUnReadMessageEvent(
    val description: String,
    val hasUnReadFeed: Boolean,
    val count: Int = 0,
) {
    fun getTotalNumber() =
        if (!hasUnReadFeed) 0 else count
}
