/*
 * Carries a comment view's height with a description, the nullable comment and the page's unique
 * ID.
 */
package com.zalnolix.android.app.feed.fragment

import com.zalnolix.android.data.FeedComment

class FeedCommentViewHeightEvent(val description: String,
                                    val feedComment: FeedComment?,
                                    val pageUniqueId : String,
                                    val viewHeight: Int)
