/*
 * Carries a feed comment, its feed and a praise flag; the description stays private.
 */
package com.zalnolix.android.app.feed.fragment

import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment

class FeedCommentPraiseEvent(private val description: String,
                             val feed: Feed, val feedComment: FeedComment,
                             val praise: Boolean
)
