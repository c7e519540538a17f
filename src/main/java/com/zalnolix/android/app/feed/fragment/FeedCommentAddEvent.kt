/*
 * Immutable holder pairing a description and feed with an optional comment and the created
 * comment.
 */
package com.zalnolix.android.app.feed.fragment

import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment

class FeedCommentAddEvent(val description: String, val feed: Feed, val feedComment: FeedComment?, val createFeedComment: FeedComment)
