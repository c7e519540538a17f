/*
 * Listens for an ExpandableTextView expanding or shrinking. It stores the state in the feed item's
 * itemExpend flag and shows or hides a marker view to match. Only expanding sends a tracking
 * event, built from the constructor's label and offset plus the first story's id, type and user.
 */
package com.zalnolix.android.app.feed

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.ExpandableTextView

internal class ExpandableTextViewStatusEvent(val feedUIData: FeedUIData?, val markView: View,
                                             val trackEvent: String, val offset: String, val label: String)
    : ExpandableTextView.OnExpandListener {
    override fun onShrink(view: ExpandableTextView?) {
        feedUIData?.itemExpend = false
        markView.visibility = View.GONE
        // VdsAgent is told about each visibility change, next to the direct setter.
        VdsAgent.onSetViewVisibility(markView, View.GONE)
    }

    override fun onExpand(view: ExpandableTextView?) {
        feedUIData?.itemExpend = true
        markView.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(markView, View.VISIBLE)
        SHTracking(trackEvent, true)
            .add("label", label)
            .add("offset", offset)
            .add("story_id", feedUIData?.feedData?.getStory(0)?.id)
            .add("story_type", feedUIData?.feedData?.getStory(0)?.storyType)
            .add("user_id", feedUIData?.feedData?.getStory(0)?.user_id)
            .send()
    }
}
