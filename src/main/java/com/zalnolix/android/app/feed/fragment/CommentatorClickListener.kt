/*
 * On click, opens the user screen for the comment's author, passing the user object and route
 * extras that select /fragment/user/main on the stories tab.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import com.zalnolix.android.data.FeedComment
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

internal class CommentatorClickListener(private val feedComment: FeedComment)
  : View.OnClickListener {

  override fun onClick(view: View?) {
    // A comment without a commentator makes the click do nothing.
    feedComment.commentator?.let {
      WhaleRouter.build("/activity/user")
          .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
          .withString("switch_tab", "stories")
          .withSerializable("com.zalnolix.android.app.IntentExtra.USER", it)
          .navigate()
    }
  }
}
