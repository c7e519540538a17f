/*
 * Supplies one section of recommended stories to a delegate-based adapter. It reports the story
 * list's size as its item count and returns the same layout id for every position. On bind, it
 * hands the story to a data-binding object and wires a tap on the whole row to the feed click
 * listener. The other overrides pass straight to the BaseAdapterDelegate defaults.
 */
package com.zalnolix.android.app.feed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedRecommendStoryItemBinding
import com.zalnolix.android.data.Story
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

class FeedRecommendStoryAdapter(private val storyList : List<Story>,
                                private val onFeedDataClickListener: OnFeedDataClickListener) : BaseAdapterDelegate {

    override fun getAdapterItemCount(): Int {
        return storyList.size
    }

    override fun getAdapterItemViewType(position: Int): Int {
        return super.getAdapterItemViewType(position)
    }

    override fun getAdapterLayoutId(position: Int): Int {
        return R.layout.adapter_feed_recommend_story_item
    }

    override fun isStickyItemByType(position: Int): Boolean {
        return super.isStickyItemByType(position)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A position past the end of storyList yields null rather than throwing; that row then
        // binds a null story, and tapping it does nothing.
        val story = if (storyList.size > position) {
                        storyList[position]
                    } else {
                        null
                    }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                story?.let {
                    // The first argument is always null from this adapter; only the story
                    // identifies what was tapped.
                    onFeedDataClickListener.onRecommendStoryClick(null, it)
                }
            }
        })

        val binding = DataBindingUtil.bind<AdapterFeedRecommendStoryItemBinding>(holder.itemView)
        binding?.let{
            it.story = story
        }

        // Applies the new story right away, so a recycled row does not briefly show the story it
        // held before.
        binding?.executePendingBindings()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>?) {
        return super.onAdapterBindViewHolder(holder, position, payloads)
    }

    override fun onAdapterViewAttachedToWindow(holder: BaseViewHolder) {
        return super.onAdapterViewAttachedToWindow(holder)
    }

    override fun onAdapterViewDetachedFromWindow(holder: BaseViewHolder) {
        return super.onAdapterViewDetachedFromWindow(holder)
    }
}
