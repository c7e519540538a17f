/*
 * Receives the results of liking and deleting a feed. Every method has an empty default, so an
 * implementer overrides only the results it needs.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Feed

interface FeedOperationCallback {
    fun praiseFeedSuccess(feed: Feed) {}
    fun praiseFeedFailure(feed: Feed, errorCode: Int?, message: String) {}
    fun deleteFeedSuccess(feed: Feed) {}
    fun deleteFeedFailure(feed: Feed, errorCode: Int?, message: String) {}
}
