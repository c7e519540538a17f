/*
 * Keeps an image pager's position label and the stored image index in step as the user swipes
 * between story images.
 */
package com.zalnolix.android.app.feed

import androidx.viewpager.widget.ViewPager
import com.zalnolix.android.widget.HSTextView

class ViewPagerOnPageChangeListener(
    val storyImageIndex: HSTextView,
    val totalCount: Int,
    val feedUIData: FeedUIData
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        // NO-OP
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // NO-OP
    }

    override fun onPageSelected(position: Int) {
        // Stores the zero-based page in the feed's UI state.
        feedUIData.itemImageIndex = position
        // The label is one-based, so selecting page 2 of 5 shows "3/5".
        storyImageIndex.text = "${position + 1}/$totalCount"
    }
}
