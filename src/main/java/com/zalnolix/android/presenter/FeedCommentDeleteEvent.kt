/*
 * Carries a description, a feed and a feed comment as one event payload.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment

class FeedCommentDeleteEvent(val description: String, val feed: Feed, val feedComment: FeedComment)
