/*
 * Opens a comment's attached image in the photo viewer by sending a one-element file list and
 * start position 0 to the /viewPhoto route.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.feed.FeedCommentUIData
import com.zalnolix.android.data.AttachFileBean
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import java.util.ArrayList

internal class FeedCommentImageClickListener(private val feedUIComment: FeedCommentUIData) : View.OnClickListener {

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // Nothing opens when the UI data has no comment or the comment has no image_url.
        feedUIComment.feedComment?.image_url?.let {
            val extra = ArrayList<AttachFileBean> ()
            // Only the image URL is filled in; every other field gets an empty string, zero or
            // null.
            extra.add(AttachFileBean("", "", it, "", 0, 0, null, 0, 0))
            WhaleRouter.build("/viewPhoto")
                    .withInt("InitImageBrowsePosition", 0)
                    .withSerializable("FilePathList", extra)
                    .navigate()
        }
    }

}
