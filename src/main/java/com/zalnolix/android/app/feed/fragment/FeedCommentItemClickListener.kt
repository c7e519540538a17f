/*
 * Forwards a click on a child view to the given item view, so the item's own click handling runs.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent

internal class FeedCommentItemClickListener(private val itemView: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        itemView.performClick()
    }

}
