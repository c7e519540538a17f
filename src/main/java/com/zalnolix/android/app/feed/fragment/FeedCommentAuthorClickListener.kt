/*
 * Opens the profile of a comment's author on tap, routing to the user activity with the main user
 * fragment, the stories tab selected and the commentator object attached.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.data.FeedComment
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

internal class FeedCommentAuthorClickListener(private val feedComment: FeedComment) : View.OnClickListener {

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // If the comment has no commentator, the tap is reported but nothing opens.
        feedComment.commentator?.let {
            WhaleRouter.build("/activity/user")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                    .withString("switch_tab", "stories")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", it)
                    .navigate()
        }
    }

}
