/*
 * Loads the recommend banner data, shows it as a looping, auto-advancing pager of notice banners,
 * and shows or hides an announcement bar. loadB2CHomeNotices subscribes b2cNoticesObserver. On
 * success it calls updateData, records an impression, sets the announcement and posts a
 * RecommendConfigEvent; on failure it reports code 1 through viewModelCallBack. updateData sizes
 * the pager from the first item's image ratio, rebuilds the adapter and schedules
 * switchNoticeRunnable on lopperHandler. Each page selection cancels pending callbacks and
 * schedules the next switch. onStop clears the timer and onResume restarts it. bindView must run
 * first so realWidth and the page listener are set.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.widget.ZoomOutPageTransformer
import com.zalnolix.android.app.widget.adapter.LoopNoticeViewAdapterV2
import com.zalnolix.android.app.widget.adapter.OnNoticeItemViewClickListenerV2
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Imageinfo
import com.zalnolix.android.data.RecommendActivityInfo
import com.zalnolix.android.data.RecommendAdInfo
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class GoodsRecommendViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.rl_notice)
    @JvmField
    var rl_notice: ConstraintLayout? = null

    @BindView(R.id.tv_notice)
    @JvmField
    var tv_notice: HSTextView? = null

    @BindView(R.id.home_notice_group)
    @JvmField
    var homeNoticeViewLayout: FrameLayout? = null

    @BindView(R.id.home_notice_viewpager)
    @JvmField
    var homeNoticeViewPager: HSViewPager? = null

    @BindView(R.id.home_notice_dots_indicator)
    @JvmField
    var homeNoticeDotsIndicator: DotsIndicator? = null

    @BindView(R.id.home_banner_space)
    @JvmField
    var homeBannerSpace: View? = null

    /**
     * Created lazily on first load and reused for later loads. A response whose isSuccess flag is
     * false goes through onFailure with HttpError.default, so it reports the same way as an HTTP
     * failure.
     */
    private val b2cNoticesObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<RecommendAdInfo>> {
            override fun onSuccess(response: BaseServiceData<RecommendAdInfo>) {
                if (response.isSuccess) {
                    response.data?.banners?.let {
                        updateData(it)
                    }
                    // Index 1 is reported on every successful response, even when banners is null
                    // and updateData was not called.
                    SHTracking("app_product_promotion_page_banner_imp")
                            .add("index", 1)
                            .send()

                    // TextUtils.isEmpty treats null as empty, so a missing announcement or missing
                    // data hides the bar.
                    if (TextUtils.isEmpty(response.data?.announcement)) {
                        rl_notice?.visibility = View.GONE
                    } else {
                        rl_notice?.visibility = View.VISIBLE
                        tv_notice?.text = response.data?.announcement

                    }
                    // The event carries response.data as is, which may be null.
                    EventBusUtils.sendEvent(RecommendConfigEvent(response.data))
                } else onFailure(HttpError.default)
            }

            override fun onFailure(error: HttpError) {
                // Both failure paths report code 1; only connect errors pass a message, other
                // failures pass an empty string.
                viewModelCallBack(1, "")
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(1, message)
            }
        })
    }

    /**
     * Screen width in pixels, set in bindView; while it is still 0 the computed pager height is 0.
     */
    var realWidth = 0

    var loopNoticeViewAdapter: LoopNoticeViewAdapterV2? = null

    var homeNotices: List<RecommendActivityInfo> = ArrayList()

    /**
     * Set to null in onDestroyView; every use is a safe call, so scheduling after that does
     * nothing.
     */
    var lopperHandler: Handler? = Handler()

    /**
     * 6000 ms between automatic page switches.
     */
    val delayMillis: Long = 6 * 1000

    private val onNoticeItemViewClickListener = object : OnNoticeItemViewClickListenerV2{
        override fun onNoticeItemViewClick(businessBanner: RecommendActivityInfo) {
            onHomeNoticeClick(businessBanner)
        }

    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Clearing callbacks before reposting means a manual swipe restarts the countdown instead
        // of adding a second pending switch.
        override fun onPageSelected(position: Int) {
            lopperHandler?.removeCallbacksAndMessages(null)
            LoggerManager.debug("homeNotice", "position:$position")
            // Reported index is 1-based: position 0 is sent as 1.
            SHTracking("app_product_promotion_page_banner_imp")
                    .add("index", position + 1)
                    .send()
            lopperHandler?.postDelayed(switchNoticeRunnable, delayMillis)
        }
    }

    private val switchNoticeRunnable = Runnable {
        // Wraps to the start, e.g. with 3 notices on item 2, nextPos is 3 and realPos is 0.
        val nextPos = (homeNoticeViewPager?.currentItem ?: 0) + 1
        val realPos = nextPos % homeNotices.size
        homeNoticeViewPager?.setCurrentItem(realPos)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // The non-null assertion requires super.bindView to have bound the pager.
        realWidth = homeNoticeViewPager!!.context.getWidthInPx()
        homeNoticeViewPager?.addOnPageChangeListener(onPageChangeListener)
        homeNoticeViewPager?.setPageTransformer(true, ZoomOutPageTransformer())
    }

    fun updateData(notices: List<RecommendActivityInfo>){
        // Returns before changing any state if the view has not been bound yet.
        homeNoticeViewLayout ?: return

        lopperHandler?.removeCallbacksAndMessages(null)
        homeNotices = notices

        for (item in homeNotices) {
            // Builds an Imageinfo that carries the item's own width and height so the height
            // calculation below can use them; skipped when either dimension is 0.
            if (item.detail_image == null && item.width != 0 && item.height != 0) {
                item.detail_image = Imageinfo("", "", width = item.width, height = item.height, size = 0L)
            }
        }

        //公告显示逻辑处理
        if (homeNotices.size == 0) {
            homeNoticeViewLayout?.visibility = View.GONE
            homeBannerSpace?.visibility = View.GONE
        } else {
            homeNoticeViewLayout?.visibility = View.VISIBLE
            homeBannerSpace?.visibility = View.VISIBLE

            val lp = homeNoticeViewPager?.layoutParams
            var newLp = lp as? FrameLayout.LayoutParams

            // The first notice decides the height of all pages: width divided by its aspect ratio,
            // or by 3.191 when it has no image, e.g. 1080 / 3.191 ≈ 338.45, truncated to 338.
            val newHeight = if(homeNotices[0].detail_image == null) (realWidth / 3.191).toInt() else (realWidth / homeNotices[0].detail_image!!.dimensionRatioNoBoundary()).toInt()

            // Existing FrameLayout params are reused; any other params type is replaced with
            // full-width params.
            if (newLp != null) {
                newLp.height = newHeight
            } else {
                newLp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    newHeight
                )
            }

            homeNoticeViewPager?.layoutParams = newLp
        }

        //启动轮播设置
        homeNoticeViewPager?.adapter = null
        loopNoticeViewAdapter = LoopNoticeViewAdapterV2(
            homeNoticeViewLayout!!.context,
            homeNotices,
            realWidth,
            onNoticeItemViewClickListener
        )
        homeNoticeViewPager?.adapter = loopNoticeViewAdapter
        // Bound after the new adapter is set so the dots follow the new page count.
        homeNoticeDotsIndicator?.setViewPager(homeNoticeViewPager!!)
        // With a single notice there are no dots and no automatic switching.
        if (homeNotices.size > 1) {
            homeNoticeDotsIndicator?.visibility = View.VISIBLE
            lopperHandler?.postDelayed(switchNoticeRunnable, delayMillis)
        } else {
            homeNoticeDotsIndicator?.visibility = View.GONE
        }

    }

    fun loadB2CHomeNotices() {
        val observable = WebService.getAPIService().getRecommendBanner()

        toSubscribe(observable, b2cNoticesObserver)
    }

    private fun onHomeNoticeClick(businessBanner: RecommendActivityInfo) {

        // Banners without a url ignore clicks.
        if (businessBanner.url.isNullOrEmpty()) {
            return
        }

        AdActionHelper.doActionV2(businessBanner)
    }

    /**
     * Also true before any data has loaded, since the list starts empty.
     */
    fun dataIsEmpty(): Boolean = homeNotices.size == 0

    override fun onResume() {
        super.onResume()

        // Restarts the timer that onStop cleared, but only when there is more than one notice to
        // rotate.
        if (homeNotices.size > 1) {
            lopperHandler?.postDelayed(switchNoticeRunnable, delayMillis)
        }

    }

    override fun onStop() {
        super.onStop()
        lopperHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        homeNoticeViewPager?.removeOnPageChangeListener(onPageChangeListener)
        lopperHandler?.removeCallbacksAndMessages(null)
        lopperHandler = null
        super.onDestroyView()
    }
}
