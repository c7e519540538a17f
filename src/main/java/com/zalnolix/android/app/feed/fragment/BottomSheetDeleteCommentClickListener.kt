/*
 * Turns a tap on the delete option of a comment's bottom sheet into
 * FeedCommentBottomSheetFragment's delete confirmation for that comment.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.data.FeedComment

internal class BottomSheetDeleteCommentClickListener(private val dialog: BottomSheetDialog,
                                                     private val fragment: FeedCommentBottomSheetFragment,
                                                     private val feedComment: FeedComment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        fragment.showDeleteFeedCommentDialog(feedComment)
        // The sheet always closes after the confirmation is requested, whatever the user later
        // picks in that confirmation.
        dialog.dismiss()
    }

}
