/*
 * Sends a tap on the shared feed's user to the fragment's onUserClick, together with the currently
 * bound feed. When the shared feed or its user is null, the tap does nothing.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.data.Feed

internal class ShareUserClickListener(
    private val fragment: BaseFeedFragment,
    private val shareFeed: Feed?,
    private val feedUIData: FeedUIData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        shareFeed?.user?.let { fragment.onUserClick(feedUIData.feedData, it) }
    }
}
