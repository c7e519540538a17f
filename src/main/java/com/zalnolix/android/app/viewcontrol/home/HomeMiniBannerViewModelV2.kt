/*
 * Drives a home-screen strip of up to four mini banner cards whose views are bound by ButterKnife.
 * bindView shows any list already held in AppHomeTabDataDepository and wires each card's click to
 * the banner at the same index, and updateData is the one place that sets container and card
 * visibility and loads images. loadMiniBanners, depending on enable(), either clears the strip or
 * starts a one-time disk-cache read and then a network request. A successful response updates the
 * shared store, the screen and the disk cache, and the netWorkDataReturned flag stops a later
 * cache read from replacing that newer data.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.helper.AppHomeTabDataDepository
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class HomeMiniBannerViewModelV2(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    //小Banner
    @BindView(R.id.home_mini_banner_top_view)
    @JvmField
    var homeMiniBannerTopView: View? = null

    @BindView(R.id.home_product_mini_banner_view)
    @JvmField
    var homeMiniBannerView: View? = null

    @BindView(R.id.home_product_mini_banner_1)
    @JvmField
    var homeMiniBanner1: CardView? = null

    @BindView(R.id.home_product_mini_banner_2)
    @JvmField
    var homeMiniBanner2: CardView? = null

    @BindView(R.id.home_product_mini_banner_3)
    @JvmField
    var homeMiniBanner3: CardView? = null

    @BindView(R.id.home_product_mini_banner_4)
    @JvmField
    var homeMiniBanner4: CardView? = null

    @BindView(R.id.home_product_mini_banner_1_image)
    @JvmField
    var homeMiniImageView1: HSImageView? = null

    @BindView(R.id.home_product_mini_banner_2_image)
    @JvmField
    var homeMiniImageView2: HSImageView? = null

    @BindView(R.id.home_product_mini_banner_3_image)
    @JvmField
    var homeMiniImageView3: HSImageView? = null

    @BindView(R.id.home_product_mini_banner_4_image)
    @JvmField
    var homeMiniImageView4: HSImageView? = null
    /**
     * Key for both the disk-cache write after a network success and the offline read, so the two
     * must use the same value.
     */
    private var CACHE_KEY = "xapi/api/v1/announcements?type=mini"
    private var offlineDataJob: Job? = null
    /**
     * Indices 0 to 3 map to cards 1 to 4; click handlers read this field at click time, so they
     * always act on the latest list.
     */
    var homeMiniBanners: List<BusinessBanner> = mutableListOf()
    /**
     * Set only on network success and read by the offline job before it applies cached data.
     */
    private var netWorkDataReturned = false
    override fun bindView(view: View) {
        super.bindView(view)
        // Shows the in-memory copy at once; when it is null, the list stays empty and the views
        // keep their layout state.
        val notices = AppHomeTabDataDepository.getHomeNotice("Mini")
        notices?.let {
            updateData(notices)
        }
        homeMiniBanner1?.apply {
            setOnCustomClickListener {
                // Each size check guards its index; with two banners, tapping card 3 or 4 does
                // nothing.
                if (homeMiniBanners.size > 0) {
                    onMiniBannerClick(homeMiniBanners[0], 0)
                }
            }
        }
        homeMiniBanner2?.apply {
            setOnCustomClickListener {
                if (homeMiniBanners.size > 1) {
                    onMiniBannerClick(homeMiniBanners[1], 1)
                }

            }
        }
        homeMiniBanner3?.apply {
            setOnCustomClickListener {
                if (homeMiniBanners.size > 2) {
                    onMiniBannerClick(homeMiniBanners[2], 2)
                }
            }
        }
        homeMiniBanner4?.apply {
            setOnCustomClickListener {
                if (homeMiniBanners.size > 3) {
                    onMiniBannerClick(homeMiniBanners[3], 3)
                }
            }
        }
    }

    fun updateData(homeMiniBanners: List<BusinessBanner>) {
        this.homeMiniBanners = homeMiniBanners
        // An empty list hides both containers, while the cards below are still reset.
        if (homeMiniBanners.size == 0) {
            homeMiniBannerTopView?.visibility = View.GONE
            homeMiniBannerView?.visibility = View.GONE
        } else {
            homeMiniBannerTopView?.visibility = View.VISIBLE
            homeMiniBannerView?.visibility = View.VISIBLE
        }
        // Every card is reset to INVISIBLE first so a shorter list does not leave stale cards;
        // with three banners, card 4 stays INVISIBLE and still keeps its layout space.
        homeMiniBanner1?.visibility = View.INVISIBLE
        homeMiniBanner2?.visibility = View.INVISIBLE
        homeMiniBanner3?.visibility = View.INVISIBLE
        homeMiniBanner4?.visibility = View.INVISIBLE
        if (homeMiniBanners.size > 0) {
            homeMiniBanner1?.visibility = View.VISIBLE
            // A null image_url is passed as an empty string.
            homeMiniImageView1?.loadImage(homeMiniBanners[0].image_url ?: "")

            // Only the first banner is checked, and the event is posted only when its
            // target_content equals this exact string.
            if (TextUtils.equals(homeMiniBanners[0].target_content,"heishiapp://auction/main")){
                EventBusUtils.sendEvent(AuctionViewLoadCompleteEvent("View加载完成"))
            }

        }
        if (homeMiniBanners.size > 1) {
            homeMiniBanner2?.visibility = View.VISIBLE
            homeMiniImageView2?.loadImage(homeMiniBanners[1].image_url ?: "")
        }
        if (homeMiniBanners.size > 2) {
            homeMiniBanner3?.visibility = View.VISIBLE
            homeMiniImageView3?.loadImage(homeMiniBanners[2].image_url ?: "")
        }
        if (homeMiniBanners.size > 3) {
            homeMiniBanner4?.visibility = View.VISIBLE
            homeMiniImageView4?.loadImage(homeMiniBanners[3].image_url ?: "")
        }
    }

    fun enable(): Boolean {
        return false
    }

    fun loadMiniBanners() {
        //获取Notice
        if (enable()) {
            loadMiniBannersOffline()
            toSubscribe(WebService.apiService.getMiniAnnouncements(), homeMiniBannerObserver)
        } else {
            updateData(mutableListOf())
            // Reports with the same code 2 and empty message that the network success and failure
            // paths use.
            viewModelCallBack(2, "")
        }
    }

    /**
     * 处理Notice点击
     *
     * @param notice
     */
    private fun onMiniBannerClick(notice: BusinessBanner, position: Int) {
        // A banner with no target is ignored entirely: no tracking and no action.
        if (TextUtils.isEmpty(notice.target_content)) {
            return
        }
        SHTracking("Click Mini Banner", true).add("title", notice.content ?: "").send()
        SHTracking("homepage_minibanner_click").add("title", notice.content ?: "").add("banner_id", notice.id).add("position", position).send()
        AdActionHelper.doAction(notice)
    }


    private val homeMiniBannerObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<BusinessBanner>>> {
            override fun onSuccess(response: Response<List<BusinessBanner>>) {
                // Any code outside 200 to 299 goes to onFailure; for example, 304 only triggers
                // the callback and leaves the shown banners unchanged.
                if (200 > response.code() || 299 < response.code()) {
                    onFailure(HttpError.default)
                    return
                }
                netWorkDataReturned = true
                // A null body becomes an empty list, which hides the strip and is also stored and
                // cached.
                homeMiniBanners = response.body() ?: mutableListOf()
                AppHomeTabDataDepository.updateHomeNotice("Mini", homeMiniBanners)
                updateData(homeMiniBanners)
                viewModelCallBack(2, "")
                // The cache write runs in GlobalScope, so it is not tracked by offlineDataJob and
                // is not cancelled in onDestroyView.
                GlobalScope.launch {
                    HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.getGson().toJson(homeMiniBanners))
                }
            }

            override fun onFailure(error: HttpError) {
                viewModelCallBack(2, "")
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(2, message)
            }
        })
    }


    fun dataIsEmpty(): Boolean = homeMiniBanners.isEmpty()

    /**
     * Makes the cache read happen at most once per instance, even if loadMiniBanners is called
     * again.
     */
    private var hasUsedOfflineData = false
    private fun loadMiniBannersOffline() {
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var businessBannerList: List<BusinessBanner> = mutableListOf()
            val json = HSCacheManager.getInstance().getCache(CACHE_KEY)
            if (!TextUtils.isEmpty(json)) {
                try {
                    businessBannerList = GsonManager.getGson()
                        .fromJson(json, object : TypeToken<List<BusinessBanner>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            withContext(Dispatchers.Main) {
                // Cached data is applied only if no network result has arrived and the cache held
                // at least one banner.
                if (!netWorkDataReturned && businessBannerList.size > 0) {
                    updateData(businessBannerList)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the cache read so it does not call updateData after the views are torn down.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }
}
