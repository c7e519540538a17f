/*
 * Shows one row per entry of markDataList in the adapter_story_mark layout and handles clicks by
 * the runtime type of each entry's data. A Topic entry shows the icon view; on click it sends the
 * trackTopicEvent tracking event with the topic id and name, then calls onStoryTopicClick. A Brand
 * entry hides the icon; on click it sends trackBrandEvent with the brand's en field, then calls
 * onStoryBrandClick. Any other data type shows text only and does nothing on click. Every click
 * also passes along the feed and story given to the constructor.
 */
package com.zalnolix.android.app.widget.adapter

import android.view.View
import com.zalnolix.android.app.R
import com.zalnolix.android.app.feed.OnFeedDataClickListener
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.StoryMarkData
import com.zalnolix.android.data.Topic
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

/**
 * Story mark view delegate
 */
class StoryMarkViewAdapterDelegate @JvmOverloads constructor(
        private val feed: Feed,
        private val story: Story,
        private val markDataList: MutableList<StoryMarkData>,
        private val listener: OnFeedDataClickListener,
        private val trackBrandEvent: String,
        private val trackTopicEvent: String
) : BaseAdapterDelegate {

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_story_mark
    }

    override fun getAdapterItemCount(): Int {
        return markDataList.size
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val markText = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_mark_text)
        val markIcon = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_mark_icon)

        markText.text = markDataList[position].text
        // Setting GONE in the else branch matters because a recycled holder may still have the
        // icon VISIBLE from an earlier Topic row.
        if (markDataList[position].data is Topic) {
            markIcon.visibility = View.VISIBLE
        } else {
            markIcon.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            val data = markDataList[position].data

            if (data is Topic) {
                SHTracking(trackTopicEvent).apply {
                    add("topic_id", data.id)
                    add("topic_name", data.name)
                }.send()

                listener.onStoryTopicClick(feed = feed, story = story, topic = data)
            } else if (data is Brand) {
                SHTracking(trackBrandEvent).apply {
                    add("brand_name", data.en)
                }.send()

                listener.onStoryBrandClick(feed = feed, story = story, brand = data)
            }
        }
    }
}
