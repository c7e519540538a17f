/*
 * Callback for feed loading, with a result method and an error method that each have an empty
 * default body.
 */
package com.zalnolix.android.app.feed

import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.FeedRecommendStoryData
import com.zalnolix.android.data.FeedRecommendUserData

interface FeedDataCallback {
    /**
     * Every argument defaults to null, so callers pass only what they have.
     */
    fun onFeedDataLoad(
        feedRecommendStoryData: FeedRecommendStoryData? = null,
        feedRecommendUserData: FeedRecommendUserData? = null,
        currentFeedData: FeedData? = null,
        max_key: Long? = null,
        reset_ad: Boolean? = null
    ) {}

    fun onFeedDataLoadError(message: String) {}
}
