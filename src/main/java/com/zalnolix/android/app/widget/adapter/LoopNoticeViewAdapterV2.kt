/*
 * Uses the same paging scheme as LoopNoticeViewAdapter, but for RecommendActivityInfo items, with
 * a different fallback height divisor and a tracking event on each tap. Each page is an inflated
 * image view added to the container; destroyItem removes it, and isViewFromObject matches by
 * equality with that view. All pages take their height from the first item's detail_image and fall
 * back to 3.191 when it is null.
 */
package com.zalnolix.android.app.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.zalnolix.android.app.R
import com.zalnolix.android.data.RecommendActivityInfo
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class LoopNoticeViewAdapterV2(val context: Context,
                            private val noticeList: List<RecommendActivityInfo>,
                            private val realWidth: Int,
                            private val onNoticeItemViewClickListener: OnNoticeItemViewClickListenerV2) : PagerAdapter() {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.home_notice_item, container, false)
        val noticeImageView = view.findViewById<HSImageView>(R.id.home_item_notice_image)
        val fixPostion = position % noticeList.size
        (noticeImageView.layoutParams as FrameLayout.LayoutParams).run {
            // For example, realWidth 1080 / 3.191 = 338.45, truncated to 338px.
            val key = if (noticeList[0].detail_image == null) 3.191 else noticeList[0].detail_image!!.dimensionRatioNoBoundary()
            height = (realWidth / key).toInt()
            noticeImageView.layoutParams = this
        }
        // A null img_url loads an empty string instead of skipping the load.
        noticeImageView.loadImage(noticeList[fixPostion].img_url ?: "")
        noticeImageView.setOnCustomClickListener {
            // The event reports a 1-based index, so the first banner sends 1, and it is sent
            // before the listener runs.
            SHTracking("app_product_promotion_page_banner_click").add("index", fixPostion + 1).send()
            onNoticeItemViewClickListener.onNoticeItemViewClick(noticeList[fixPostion])
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return noticeList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
