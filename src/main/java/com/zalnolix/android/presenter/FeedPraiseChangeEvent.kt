/*
 * Pairs a feed with a label; posted on the event bus after a like or unlike succeeds.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Feed

class FeedPraiseChangeEvent(val description: String, val feed: Feed)
