/*
 * Binds a feed card's first story to its views: an image or video pager sized from the screen
 * width and the story's aspect ratio, a page-index label with a dots indicator, and a horizontal
 * list of story marks. Recycled item views keep their pager listeners in two view tag slots, so
 * each bind removes the old page-change listener and video helper before adding new ones. The
 * saved feedUIData.itemImageIndex restores the visible page on rebind, and each control is shown
 * or hidden again on every bind so no state carries over from a previous feed.
 */
package com.zalnolix.android.app.feed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.app.widget.adapter.StoryImageAdapter
import com.zalnolix.android.app.widget.adapter.StoryMarkViewAdapterDelegate
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.data.StoryProduct
import com.zalnolix.android.ui.StoryVideoPlayHelper
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.listener.OnDoubleClickListener
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class FeedItemImageV2Helper {
    companion object {
        /**
         * Returns early, changing nothing, when the holder or the feed's first story is null, so
         * the views keep whatever the earlier bind left.
         */
        fun setAdapterFeedImageView(
            viewHolder: BaseViewHolder?,
            feed: Feed?,
            feedUIData: FeedUIData,
            pageRouter: String,
            onDoubleClickListener: OnDoubleClickListener? = null,
            position: Int = -1,
            autoPlay: Boolean = false
        ) {
            val itemView = viewHolder?.itemView ?: return
            val storyAtIndex = feed?.getStory(0) ?: return
            val itemProducts = mutableListOf<StoryImageTag>()
            for (item in storyAtIndex.getTagProductInfoList(0)) {
                itemProducts.add(item)
            }
            val feedImageViewPager =
                itemView.findViewById<HSViewPager>(R.id.feed_image_pager)
            val feedDotsIndicator =
                itemView.findViewById<DotsIndicator>(R.id.feed_dots_indicator)
            val feedImageIndexTextView =
                itemView.findViewById<HSTextView>(R.id.feed_image_index)
            val feedImageImagePagerView =
                itemView.findViewById<FrameLayout>(R.id.feed_image_pager_view)

            //精选流每个图片等高，宽度始终是屏幕宽。
            val feedImageImagePagerViewLayoutParams = feedImageImagePagerView.layoutParams as LinearLayout.LayoutParams
            val itemWidth = itemView.context.getWidthInPx()
            // Multiplying by 1f makes this a float division; for example, a width of 1080 px with
            // a ratio of 0.75 gives a height of 1440 px.
            val itemHeight: Float = itemWidth / ((storyAtIndex.dimensionRatioValue() * 1f))
            feedImageImagePagerViewLayoutParams.width = itemWidth
            feedImageImagePagerViewLayoutParams.height = itemHeight.toInt()
            feedImageImagePagerView.layoutParams = feedImageImagePagerViewLayoutParams

            // The index text is reset to the first page here and is only rewritten below when a
            // later page is restored.
            feedImageIndexTextView.text = "1/${storyAtIndex.imageCount()}"

            // The default tag slot holds the page-change listener from the previous bind; removing
            // it first stops listeners from stacking on a reused pager.
            val preListener =
                (feedImageViewPager.getTag() as? ViewPagerOnPageChangeListener)
            if (preListener != null) {
                feedImageViewPager.removeOnPageChangeListener(preListener)
            }

            val onPageChangeListener = ViewPagerOnPageChangeListener(
                feedImageIndexTextView, storyAtIndex.imageCount(), feedUIData
            )
            feedImageViewPager.addOnPageChangeListener(onPageChangeListener)
            feedImageViewPager.setTag(onPageChangeListener)

            // The video helper lives in a separate keyed tag slot so that it and the index
            // listener do not overwrite each other.
            val videoPlayHelper = feedImageViewPager.getTag(R.id.feed_adapter_viewpage_listener_cache) as? StoryVideoPlayHelper
            if (videoPlayHelper != null) {
                feedImageViewPager.removeOnPageChangeListener(videoPlayHelper)
            }
            val videoPlayHelperNew = StoryVideoPlayHelper(feedImageViewPager, autoPlay)
            feedImageViewPager.addOnPageChangeListener(videoPlayHelperNew)
            feedImageViewPager.setTag(R.id.feed_adapter_viewpage_listener_cache, videoPlayHelperNew)
            // The new helper is also stored on the holder so that code holding the holder can
            // reach this pager's video helper.
            viewHolder.extraAny = videoPlayHelperNew

            // A null image or video list becomes an empty list, so the pager always gets an
            // adapter.
            feedImageViewPager.adapter = StoryImageAdapter(
                itemView.context,
                storyAtIndex.getStoryImagesOrVideo() ?: arrayListOf(),
                storyAtIndex,
                pageRouter,
                onDoubleClickListener,
                autoPlay,
                "精选"
            )
            // The indicator is attached after the adapter is assigned so that it reads this
            // story's pages rather than the previous ones.
            feedDotsIndicator.setViewPager(feedImageViewPager)

            // 仅有一张图片是隐藏dots 和 index
            val itemImageCount = storyAtIndex.imageCount()
            // With a count of 0 or 1, both the label and the dots are hidden.
            if (itemImageCount > 1) {
                feedImageIndexTextView.visibility = View.VISIBLE
                feedDotsIndicator.visibility = View.VISIBLE

                // Index 0 is left to the new adapter's starting page; for example, an index of 2
                // with 5 images selects the third page and shows "3/5".
                if (feedUIData.itemImageIndex > 0) {
                    feedImageViewPager.currentItem = feedUIData.itemImageIndex
                    feedImageIndexTextView.text =
                        "${feedUIData.itemImageIndex + 1}/${storyAtIndex.imageCount()}"
                }
            } else {
                feedImageIndexTextView.visibility = View.GONE
                feedDotsIndicator.visibility = View.GONE
            }
        }

        fun setAdapterFeedMarkView(
            itemView: View?, feedMarkViewId: Int,
            feed: Feed?,
            position: Int,
            listener: OnFeedDataClickListener,
            trackBrandEvent: String,
            trackTopicEvent: String
        ) {
            // A null itemView makes the whole call do nothing.
            itemView?.let {
                val markViewList =
                    itemView.findViewById<SlidingHorizontalRecyclerView>(feedMarkViewId)
                markViewList?.visibility = View.GONE
                // When there is no first story, the list stays hidden and keeps its old adapter.
                val storyAtIndex = feed?.getStory(0) ?: return
                val markStoryList = storyAtIndex.storyMarkList
                markViewList?.visibility = View.GONE
                // A new horizontal layout manager and adapter are set on every bind; the adapter
                // delegate gets its own mutable copy of the mark list.
                markViewList?.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                val markViewListAdapter = BaseRecyclerAdapter<com.zalnolix.android.data.StoryMarkData>(
                    StoryMarkViewAdapterDelegate(
                        feed,
                        storyAtIndex,
                        markStoryList.toMutableList(),
                        listener,
                        trackBrandEvent,
                        trackTopicEvent
                    )
                )
                markViewList.adapter = markViewListAdapter
                // Decorations persist on a recycled RecyclerView, so one is added only the first
                // time; adding it on every bind would make the spacing grow each time.
                if (markViewList.itemDecorationCount == 0) {
                    markViewList.addItemDecoration(
                        LinearHorizontalDecoration(
                            itemView.context.dip2px(8f),
                            0,
                            itemView.context.dip2px(15f),
                            itemView.context.dip2px(15f)
                        )
                    )
                }
                // The list becomes visible only when there is at least one mark; otherwise it
                // stays GONE from the earlier step.
                if (markStoryList.size > 0) {
                    markViewList.visibility = View.VISIBLE
                }
            }
        }

        fun showStoryProduct(count: Int, context: Context, products: MutableList<StoryProduct?>) {

        }

    }

}
