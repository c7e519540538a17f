/*
 * Event carrying a feed, one of its comments, and whether it was liked.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment

class FeedCommentPraiseEvent(val description: String, val feed: Feed, val feedComment: FeedComment, val isLike: Boolean)
