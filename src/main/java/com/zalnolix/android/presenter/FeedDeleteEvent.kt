/*
 * Pairs a deleted feed with a label; posted on the event bus once a delete succeeds.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Feed

class FeedDeleteEvent(val description: String, val feed: Feed)
