/*
 * Carries a deleted comment and its feed; the description stays private.
 */
package com.zalnolix.android.app.feed.fragment

import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment

class FeedCommentDeleteEvent(
        private val description: String,
        val feed: Feed,
        val feedComment: FeedComment
)
