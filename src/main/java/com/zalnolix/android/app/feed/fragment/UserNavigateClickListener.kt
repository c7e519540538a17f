/*
 * Opens the user activity, routed to the main user fragment, for the user of the feed bound in
 * feedUIData.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.feed.FeedUIData
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.Serializable

internal class UserNavigateClickListener(
    private val feedUIData: FeedUIData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        // When the feed or its user is null, an empty String goes into the user extra, so the
        // navigation still takes place.
        WhaleRouter.build("/activity/user")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .withSerializable(
                "com.zalnolix.android.app.IntentExtra.USER",
                (feedUIData.feedData?.user ?: "") as Serializable
            )
            .navigate()
    }
}
