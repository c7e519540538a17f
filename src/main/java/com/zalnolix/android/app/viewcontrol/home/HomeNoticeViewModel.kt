/*
 * Drives a home-screen notice carousel: it loads banner notices from one of two endpoints, shows a
 * cached copy first when there is one, filters the notices, sizes the pager and pages through them
 * on a timer. A load call sets the cache key, starts a one-time offline read on a background
 * coroutine, then subscribes the network observer. A successful response marks network data as
 * returned, stores the list in the tab repository, refreshes the view and writes JSON to the cache
 * under the current key. bindView must run before updateData, which does nothing while the layout
 * is unbound. Page changes and lifecycle hooks restart or stop the timer.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.helper.AppHomeTabDataDepository
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.ZoomOutPageTransformer
import com.zalnolix.android.app.widget.adapter.LoopNoticeViewAdapter
import com.zalnolix.android.app.widget.adapter.OnNoticeItemViewClickListener
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.Imageinfo
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class HomeNoticeViewModel(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl):BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @JvmField
    @BindView(R.id.home_notice_group)
    var homeNoticeViewLayout: FrameLayout? = null
    @JvmField
    @BindView(R.id.home_notice_viewpager)
    var homeNoticeViewPager: HSViewPager? = null
    @JvmField
    @BindView(R.id.home_notice_dots_indicator)
    var homeNoticeDotsIndicator: DotsIndicator? = null

    @JvmField
    @BindView(R.id.home_banner_space)
    var homeBannerSpace: View? = null

    var loopNoticeViewAdapter: LoopNoticeViewAdapter? = null

    /**
     * Screen width in pixels, set in bindView; the pager height and the adapter page width are
     * both derived from it.
     */
    var realWidth: Int  = 0

    private val CACHE_KEY = "xapi/api/v1/announcements"
    private val BUSINESS_CACHE_KEY = "/v1/shop/get_banner"

    /**
     * Shared by the offline read and the cache write; the write reads it when the response
     * arrives, so it uses the key of the most recent load call.
     */
    private var currentCacheKey = CACHE_KEY
    private var netWorkDataReturned = false //指定是否已经获取到了网络数据
    // 是否使用过离线的数据，只用一次就够了
    private var hasUsedOfflineData = false

    private val homeNoticesObserver: BaseObserver<Response<List<BusinessBanner>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<BusinessBanner>>> {
            override fun onSuccess(data: Response<List<BusinessBanner>>) {
                val code = data.code()
                // Any status outside 200..299 goes to onFailure, which only notifies the caller
                // and leaves the shown notices unchanged.
                if(200>code||299<code) onFailure(HttpError.default)
                else {
                    netWorkDataReturned = true
                    val result = data.body()?:ArrayList()
                    AppHomeTabDataDepository.updateHomeNotice("Notice", result)
                    updateData(result)
                    // The callback fires with code 1 on success, failure and connection error
                    // alike; only a connection error passes a message.
                    viewModelCallBack(1, "")
                    // The cache write runs off the calling thread, so serialising the list does
                    // not delay the UI update above.
                    GlobalScope.launch {
                        HSCacheManager.getInstance().addCache(currentCacheKey, GsonManager.getGson().toJson(result))
                    }
                }
            }
            override fun onFailure(e: HttpError) {
                viewModelCallBack(1, "")
            }
            override fun onConnectError(msg: String) {
                viewModelCallBack(1, msg)
            }
        })
    }

    private val b2cNoticesObserver: BaseObserver<Response<BaseServiceData<List<BusinessBanner>>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<List<BusinessBanner>>>> {
            override fun onSuccess(data: Response<BaseServiceData<List<BusinessBanner>>>) {
                val code = data.code()
                if(200>code||299<code) onFailure(HttpError.default)
                else {
                    netWorkDataReturned = true
                    // A null body or null data becomes an empty list, which makes updateData hide
                    // the notice area and the banner space.
                    val result = data.body()?.data?: mutableListOf<BusinessBanner>()
                    AppHomeTabDataDepository.updateHomeNotice("Notice", result)
                    updateData(result)
                    viewModelCallBack(1, "")
                    GlobalScope.launch {
                        HSCacheManager.getInstance().addCache(currentCacheKey, GsonManager.getGson().toJson(result))
                    }
                }
            }
            override fun onFailure(e: HttpError) {
                viewModelCallBack(1, "")
            }
            override fun onConnectError(msg: String) {
                viewModelCallBack(1, msg)
            }
        })
    }





    var homeNotices: MutableList<BusinessBanner> = ArrayList()
    /**
     * Set to null in onDestroyView, after which every post or cancel through the safe calls does
     * nothing.
     */
    var lopperHandler: Handler? = Handler()
    val delayMillis = 6000L

    override fun bindView(view: View) {
        super.bindView(view)
        realWidth = homeNoticeViewPager!!.context.getWidthInPx()
        homeNoticeViewPager?.addOnPageChangeListener(onPageChangeListener)
        homeNoticeViewPager?.setPageTransformer(true, ZoomOutPageTransformer())
        AppHomeTabDataDepository.getHomeNotice("Notice")?.let {
            updateData(it)
        }
    }

    private val onNoticeItemViewClickListener = object: OnNoticeItemViewClickListener {
        override fun onNoticeItemViewClick(businessBanner: BusinessBanner) {
            onHomeNoticeClick(businessBanner)
        }
    }

    private val onPageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // Each selection, manual or automatic, clears pending switches and schedules a new one, so
        // the next switch comes 6 s after the latest selection.
        override fun onPageSelected(position: Int) {
            lopperHandler?.removeCallbacksAndMessages(null)
            LoggerManager.debug("homeNotice", "position:"+position)
            lopperHandler?.postDelayed(switchNoticeRunnable, delayMillis)
        }
    }

    private val switchNoticeRunnable = Runnable {
        var nextIndex = (homeNoticeViewPager?.getCurrentItem() ?: 0) + 1
        // Wraps to the first page, e.g. with 3 notices and current item 2, (2 + 1) % 3 = 0.
        nextIndex%=homeNotices.size
        homeNoticeViewPager?.setCurrentItem(nextIndex)
    }

    fun updateData(notices: List<BusinessBanner>) {
        if( homeNoticeViewLayout == null ) {
            return
        }
        // A pending switch is cancelled before the list is replaced, so it cannot fire against the
        // old adapter.
        lopperHandler?.removeCallbacksAndMessages(null)
        // Keeps a notice only if both checks pass.
        this.homeNotices = notices.filter {
            it.isNotExpired() && it.isStarted()
        }.toMutableList()
        homeNotices.forEach {
            // A notice with no detail image but known width and height gets an Imageinfo holding
            // those sizes, so the height calculation below can use its ratio.
            if( it.detail_image == null && it.width != 0 && it.height != 0 ) {
                it.detail_image = Imageinfo("", "", it.height, null, 0L, it.width)
            }

        }
        if(homeNotices.size == 0) {
            homeNoticeViewLayout?.visibility = View.GONE
            homeBannerSpace?.visibility = View.GONE
        } else {
            homeNoticeViewLayout?.visibility = View.VISIBLE
            homeBannerSpace?.visibility = View.VISIBLE
            val params = homeNoticeViewPager?.layoutParams as? FrameLayout.LayoutParams
                    ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only the first notice sets the height: with no image the fixed ratio applies, e.g.
            // realWidth 1080 / 2.678 gives 403 px; otherwise the width is divided by the image's
            // own ratio.
            params.height = if(homeNotices[0].detail_image == null) {
                (realWidth/2.678).toInt()
            } else {
                (realWidth/(homeNotices[0].detail_image!!.dimensionRatioNoBoundary())).toInt()
            }
            homeNoticeViewPager?.layoutParams = params
        }
        // The adapter is cleared before the new one is set, so the pager drops the old pages; the
        // dots are then rebound to the new adapter.
        homeNoticeViewPager?.adapter = null
        loopNoticeViewAdapter = LoopNoticeViewAdapter(homeNoticeViewLayout!!.context, this.homeNotices, realWidth, onNoticeItemViewClickListener)
        homeNoticeViewPager?.adapter = loopNoticeViewAdapter
        homeNoticeDotsIndicator?.setViewPager(homeNoticeViewPager!!)
        // Dots and auto-advance appear only for two or more notices; a single notice stays static.
        if(homeNotices.size > 1) {
            homeNoticeDotsIndicator?.visibility = View.VISIBLE
            lopperHandler?.postDelayed(switchNoticeRunnable, delayMillis)
        } else {
            homeNoticeDotsIndicator?.visibility = View.GONE
        }
    }

    fun loadHomeNotices() {
        currentCacheKey = CACHE_KEY
        loadHomeNoticesOffline()
        // Both load methods feed the same observer, so responses from either endpoint are handled
        // the same way.
        toSubscribe(WebService.aPIService.getHomeAnnouncementsV2(), b2cNoticesObserver)
    }
    fun loadB2CHomeNotices(channelId: String) {
        // Each channel has its own cache entry, e.g. channelId "12" gives "/v1/shop/get_banner12".
        currentCacheKey = "$BUSINESS_CACHE_KEY$channelId"
        loadHomeNoticesOffline()
        // With no user id, an empty string is sent.
        toSubscribe(WebService.aPIService.getMarketAnnouncement(channelId, UserAccountManager.getUserId()?:""), b2cNoticesObserver)
    }

    private fun onHomeNoticeClick(notice: BusinessBanner) {
        // A notice without target content is ignored: it is not tracked and no action runs.
        if(TextUtils.isEmpty(notice.target_content)) {
            return
        }
        ComplexTrackHelper.homePageProductClickAnnouncement(notice.content?:"")
        ComplexTrackHelper.homePageProductAnnouncementClick(notice.content?:"",notice.id)
        AdActionHelper.doAction(notice)
    }

    fun dataIsEmpty() = homeNotices.isEmpty()

    override fun onResume() {
        super.onResume()
        // Restarts the timer that onStop cancelled; with one notice or none there is nothing to
        // page through.
        if(homeNotices.size > 1) lopperHandler?.postDelayed(switchNoticeRunnable, delayMillis)
    }

    override fun onStop() {
        super.onStop()
        lopperHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        homeNoticeViewPager?.removeOnPageChangeListener(onPageChangeListener)
        lopperHandler?.removeCallbacksAndMessages(null)
        // Dropping the handler stops any later page selection or resume from scheduling switches.
        lopperHandler = null;
        super.onDestroyView()
    }



    /**
     * 找出并使用离线的数据，离线数据只读取一次，且只在还没有获取到网络数据时使用
     */
    private fun loadHomeNoticesOffline() {
        // The flag is set before the read starts, so a second load call never reads the cache
        // again, even for a different key.
        if (hasUsedOfflineData) return
        hasUsedOfflineData = true

        GlobalScope.launch {
            var cacheDataList: List<BusinessBanner> = ArrayList()
            val offlineCache = HSCacheManager.getInstance().getCache(currentCacheKey)
            if (!TextUtils.isEmpty(offlineCache)) {
                try {
                    // If parsing fails, the list stays empty and nothing is shown from the cache.
                    cacheDataList = GsonManager.getGson().fromJson(offlineCache, object : TypeToken<List<BusinessBanner>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // updateData touches views, so it runs on the main thread; the check there drops the
            // cached list if network data has already arrived.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned && cacheDataList.size > 0) {
                    updateData(cacheDataList)
                }
            }
        }
    }
}
