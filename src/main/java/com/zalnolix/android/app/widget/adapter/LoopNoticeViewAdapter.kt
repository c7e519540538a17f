/*
 * Pages a list of BusinessBanner images through a ViewPager, inflating one image view per page and
 * forwarding taps to OnNoticeItemViewClickListener. Each page is a plain view that is added to the
 * container and removed from it again, so isViewFromObject matches it by equality with the
 * returned view. Every page takes its height from the first banner's detail_image, so all pages
 * share one height.
 */
package com.zalnolix.android.app.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class LoopNoticeViewAdapter(val context: Context,
                            private val noticeList: List<BusinessBanner>,
                            private val realWidth: Int,
                            private val onNoticeItemViewClickListener: OnNoticeItemViewClickListener) : PagerAdapter() {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.home_notice_item, container, false)
        val noticeImageView = view.findViewById<HSImageView>(R.id.home_item_notice_image)
        // Because getCount equals the list size, the remainder equals position; the modulo keeps
        // the index within the list for any larger position.
        val fixPostion = position % noticeList.size
        (noticeImageView.layoutParams as FrameLayout.LayoutParams).run {
            val key = if (noticeList[0].detail_image == null) 2.46 else noticeList[0].detail_image!!.dimensionRatioNoBoundary()
            // The width stays as the layout sets it; for example, realWidth 1080 with the fallback
            // 2.46 gives 439.02, truncated to 439px.
            height = (realWidth / key).toInt()
            noticeImageView.layoutParams = this
        }
        noticeImageView.loadImage(noticeList[fixPostion].image_url ?: "")
        noticeImageView.setOnCustomClickListener {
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
