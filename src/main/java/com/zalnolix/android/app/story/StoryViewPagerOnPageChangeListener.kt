/*
 * Shows the selected page as a one-based counter in the given text view, so position 0 of 5 reads
 * 1/5. The scroll callbacks do nothing.
 */
package com.zalnolix.android.app.story

import androidx.viewpager.widget.ViewPager
import com.zalnolix.android.widget.HSTextView

class StoryViewPagerOnPageChangeListener(
    val storyImageIndex: HSTextView,
    val totalCount: Int
) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        storyImageIndex.setText((position + 1).toString() + "/" + totalCount)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
