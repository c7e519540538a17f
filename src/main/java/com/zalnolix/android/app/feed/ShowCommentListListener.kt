/*
 * Lets a feed item ask its host to show a bottom-sheet comment dialog for that feed.
 */
package com.zalnolix.android.app.feed

import com.zalnolix.android.data.Feed

interface ShowCommentListListener {
    fun showBottomSheetCommentDialog(feed: Feed)
}
