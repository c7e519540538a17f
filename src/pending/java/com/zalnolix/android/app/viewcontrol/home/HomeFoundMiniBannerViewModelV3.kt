/*
 * Drives the home screen's four-slot mini banner strip. It fills the strip from a tab-data cache
 * when the view is bound, and from a network request that loadMiniBanners starts. Both paths feed
 * updateData, which shows or hides the header and container, reveals one card per banner up to
 * four, loads the images and then notifies the stored LoadCompleteCallback. The homeMiniBanners
 * field is the shared list that the click handlers index into, so both paths replace it before
 * updateData runs. A 2xx response also writes the list back to the cache under the key that
 * bindView reads.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppHomeTabDataDepository
import com.zalnolix.android.app.helper.HomeNoticeActionHelper
import com.zalnolix.android.data.HomeNotice
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import retrofit2.Response

class HomeFoundMiniBannerViewModelV3(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.home_mini_banner_1_image)
    @JvmField
    var homeMiniImageView1: HSImageView? = null

    @BindView(R.id.home_mini_banner_2_image)
    @JvmField
    var homeMiniImageView2: HSImageView? = null

    @BindView(R.id.home_mini_banner_3_image)
    @JvmField
    var homeMiniImageView3: HSImageView? = null

    @BindView(R.id.home_mini_banner_4_image)
    @JvmField
    var homeMiniImageView4: HSImageView? = null

    @BindView(R.id.home_mini_banner_1)
    @JvmField
    var homeMiniBanner1: CardView? = null

    @BindView(R.id.home_mini_banner_2)
    @JvmField
    var homeMiniBanner2: CardView? = null

    @BindView(R.id.home_mini_banner_3)
    @JvmField
    var homeMiniBanner3: CardView? = null

    @BindView(R.id.home_mini_banner_4)
    @JvmField
    var homeMiniBanner4: CardView? = null

    @BindView(R.id.home_recommend_header_container)
    @JvmField
    var homeMiniBannerTopView: View? = null

    @BindView(R.id.home_mini_banner_view)
    @JvmField
    var homeMiniBannerView: View? = null

    /**
     * Set by loadMiniBanners and invoked at the end of every updateData. It stays null until a
     * load is requested, so the cached fill in bindView notifies nobody unless loading was started
     * earlier.
     */
    private var callback: LoadCompleteCallback? = null
    var homeMiniBanners: List<HomeNotice> = ArrayList<HomeNotice>()

    override fun bindView(view: View) {
        super.bindView(view)

        // Cached banners from an earlier response let the strip render at once. With no cache
        // entry, the views keep their layout defaults until a load succeeds.
        AppHomeTabDataDepository.get("Found_Recommend_Mini")?.let {
            homeMiniBanners = it
            updateData(it)
        }

        // Each card reads homeMiniBanners at click time and checks its index against the size.
        // With two banners, taps on the third and fourth cards are ignored instead of throwing
        // IndexOutOfBoundsException.
        homeMiniBanner1?.setOnCustomClickListener {
            if (homeMiniBanners.size > 0) {
                onMiniBannerClick(homeMiniBanners[0], 0)
            }
        }

        homeMiniBanner2?.setOnCustomClickListener {
            if (homeMiniBanners.size > 1) {
                onMiniBannerClick(homeMiniBanners[1], 1)
            }
        }

        homeMiniBanner3?.setOnCustomClickListener {
            if (homeMiniBanners.size > 2) {
                onMiniBannerClick(homeMiniBanners[2], 2)
            }
        }

        homeMiniBanner4?.setOnCustomClickListener {
            if (homeMiniBanners.size > 3) {
                onMiniBannerClick(homeMiniBanners[3], 3)
            }
        }
    }

    private fun onMiniBannerClick(homeNotice: HomeNotice, i: Int) {
        // A banner whose target_content is null or empty is not tracked and triggers no action.
        if (TextUtils.isEmpty(homeNotice.target_content ?: "")) return
        SHTracking("click_discovery_banner", true).addParam("name", homeNotice.content ?: "").send()
        HomeNoticeActionHelper.handleNotice(homeNotice)
    }

    // Caches the loaded banners and refreshes the view on a 2xx response
    private val homeMiniBannerObserver: BaseObserver<Response<List<HomeNotice>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<HomeNotice>>> {
            override fun onSuccess(response: Response<List<HomeNotice>>) {
                // If the header view was never bound, the response is dropped without touching the
                // cache or the field.
                homeMiniBannerTopView?.let {
                    // Non-2xx responses leave the current banners and visibility unchanged.
                    if (response.code() in 200..299) {
                        // A null body becomes an empty list, which is cached and makes updateData
                        // hide the whole section.
                        homeMiniBanners = response.body() ?: ArrayList<HomeNotice>()
                        AppHomeTabDataDepository.set("Found_Recommend_Mini", homeMiniBanners)
                        it.visibility = View.VISIBLE
                        updateData(response.body() ?: ArrayList<HomeNotice>())
                    }
                }
            }

            // Connection errors and HTTP failures only hide the header; the callback is not
            // invoked on these paths.
            override fun onConnectError(message: String) {
                homeMiniBannerTopView?.visibility = View.GONE
            }

            override fun onFailure(error: HttpError) {
                homeMiniBannerTopView?.visibility = View.GONE
            }

        })
    }

    fun loadMiniBanners(callback: LoadCompleteCallback) {
        this.callback = callback
        // Overwrites any earlier callback, so only the most recent caller is notified.
        toSubscribe(WebService.getApiService().getHomeNotices("mini_explore"), homeMiniBannerObserver)
    }

    fun updateData(homeMiniBanners: List<HomeNotice>) {
        viewModelCallBack(5, "")
        // An empty list hides both the header and the container; any non-empty list shows both.
        if (homeMiniBanners.size == 0) {
            homeMiniBannerTopView?.visibility = View.GONE
            homeMiniBannerView?.visibility = View.GONE
        } else {
            homeMiniBannerTopView?.visibility = View.VISIBLE
            homeMiniBannerView?.visibility = View.VISIBLE
        }
        // Cards are reset to INVISIBLE rather than GONE, so hidden slots keep their space. For
        // example, three banners show cards one to three and leave card four as an empty gap.
        homeMiniBanner1?.visibility = View.INVISIBLE
        homeMiniBanner2?.visibility = View.INVISIBLE
        homeMiniBanner3?.visibility = View.INVISIBLE
        homeMiniBanner4?.visibility = View.INVISIBLE
        if (homeMiniBanners.size > 0) {
            homeMiniBanner1?.visibility = View.VISIBLE
            homeMiniImageView1?.setImageUri(homeMiniBanners[0].image_url ?: "")
            // When the first banner's target equals a fixed auction link, an
            // AuctionViewLoadCompleteEvent is posted on the event bus.
            if (TextUtils.equals(homeMiniBanners[0].target_content, "exampleapp://auction/main")) {
                EventBusUtils.postEvent(AuctionViewLoadCompleteEvent("View加载完成"))
            }
        }
        if (homeMiniBanners.size > 1) {
            homeMiniBanner2?.visibility = View.VISIBLE
            homeMiniImageView2?.setImageUri(homeMiniBanners[1].image_url ?: "")
        }
        if (homeMiniBanners.size > 2) {
            homeMiniBanner3?.visibility = View.VISIBLE
            homeMiniImageView3?.setImageUri(homeMiniBanners[2].image_url ?: "")
        }
        if (homeMiniBanners.size > 3) {
            homeMiniBanner4?.visibility = View.VISIBLE
            homeMiniImageView4?.setImageUri(homeMiniBanners[3].image_url ?: "")
        }
        // Runs after every update, including the empty case.
        callback?.completeCallback()
    }
}
