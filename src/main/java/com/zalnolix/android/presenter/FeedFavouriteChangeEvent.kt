/*
 * Pairs a feed with a label; posted on the event bus after its first story's favourite state
 * changes.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.Feed

class FeedFavouriteChangeEvent(val description: String, val feed: Feed)
