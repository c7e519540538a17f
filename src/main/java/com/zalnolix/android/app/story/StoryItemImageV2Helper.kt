/*
 * Binds one story's images or video into an item view. It sizes the pager frame to the screen
 * width and the story's ratio, and swaps the pager's page-change listeners. It then sets a new
 * StoryImageAdapter and shows the index text and dots only for multi-image stories. The pager's
 * tag holds the listeners between binds, so each bind first removes what the previous bind added.
 */
package com.zalnolix.android.app.story

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.SlidingViewPager
import com.zalnolix.android.app.widget.adapter.StoryImageAdapter
import com.zalnolix.android.data.Story
import com.zalnolix.android.ui.StoryVideoPlayHelper
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.listener.OnDoubleClickListener
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class StoryItemImageV2Helper {
    companion object {
        fun setAdapterStoryImageView(
            itemView: View?,
            story: Story?,
            pagerRouter: String,
            onDoubleClickListener: OnDoubleClickListener? = null
        ) {
            // Nothing is bound when either the view or the story is null.
            itemView?.run {
                story?.run {
                    val viewPager: SlidingViewPager =
                        itemView.findViewById(R.id.story_image_pager)
                    val imageIndex: HSTextView = itemView.findViewById(R.id.story_image_index)
                    val imageIndicator: DotsIndicator =
                        itemView.findViewById(R.id.story_dots_indicator)
                    val storyImagePagerView: FrameLayout =
                        itemView.findViewById(R.id.story_image_pager_view)

                    val constraintLayoutParams = storyImagePagerView
                        .layoutParams as ConstraintLayout.LayoutParams
                    val layoutParams = constraintLayoutParams
                    val screenWidth = itemView.context.getWidthInPx()
                    // Height is the width divided by the ratio; for example, a width of 1080 px
                    // and a ratio of 0.75 give a height of 1440 px.
                    val imageSliderHeight: Float = (1.0F * screenWidth) / dimensionRatioValue()
                    layoutParams.width = screenWidth
                    layoutParams.height = imageSliderHeight.toInt()

                    // Reassigning the same params object is what makes the view apply and lay out
                    // the new size.
                    storyImagePagerView.layoutParams = layoutParams

                    // This text is a default; for more than one image it is set again below from
                    // the pager's current item.
                    imageIndex.text = "1/${imageCount()}"

                    // Recycled item views keep the old listeners in the tag; removing them stops a
                    // previous story's listener from updating the index with its old image count.
                    if (viewPager.tag != null) {
                        // Handles a tag that holds a single listener as well as the list form
                        // stored below.
                        if (viewPager.tag is StoryViewPagerOnPageChangeListener) {
                            viewPager.removeOnPageChangeListener(
                                viewPager.tag as StoryViewPagerOnPageChangeListener
                            )
                        }
                        (viewPager.tag as? List<*>)
                            ?.filterIsInstance<ViewPager.OnPageChangeListener>()
                            ?.forEach { viewPager.removeOnPageChangeListener(it) }
                    }

                    // Built with this story's image count so the index text matches the new story.
                    val onPageChangeListener =
                        StoryViewPagerOnPageChangeListener(imageIndex, imageCount())
                    viewPager.addOnPageChangeListener(onPageChangeListener)
                    val videoPlayListener = StoryVideoPlayHelper(viewPager)
                    viewPager.addOnPageChangeListener(videoPlayListener)
                    // Stored so the next bind of this view can remove them.
                    viewPager.tag = listOf(onPageChangeListener, videoPlayListener)

                    // A null image or video list binds an empty adapter rather than skipping the
                    // bind.
                    viewPager.adapter = (storyImagesOrVideo ?: ArrayList())
                        .let {
                            StoryImageAdapter(
                                itemView.context,
                                it,
                                story,
                                pagerRouter,
                                onDoubleClickListener,
                                true
                            )
                        }
                    // Called after the adapter is set, so the dots reflect this story's pages.
                    imageIndicator.setViewPager(viewPager)

                    // With zero or one image there is nothing to page through, so the index and
                    // dots are hidden.
                    if (imageCount() > 1) {
                        imageIndex.visibility = View.VISIBLE
                        imageIndicator.visibility = View.VISIBLE
                        // currentItem is zero-based; page 0 of 3 shows as "1/3".
                        imageIndex.text = "${viewPager.currentItem + 1}/${imageCount()}"
                    } else {
                        imageIndex.visibility = View.GONE
                        imageIndicator.visibility = View.GONE
                    }
                }
            }

        }


    }
}
