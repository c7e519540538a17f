/*
 * Event object that carries a Feed, with a description readable only inside the class.
 */
package com.zalnolix.android.event

import com.zalnolix.android.data.Feed

class FeedPraiseChangeEvent (private val description: String, val feed: Feed)
