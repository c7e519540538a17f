package com.zalnolix.android.app.feed.fragment

/**
 * Posted after a feed item has been forwarded.
 */
class ForWardFeedEvent(val description: String)
