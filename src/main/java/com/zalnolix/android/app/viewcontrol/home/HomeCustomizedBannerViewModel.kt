/*
 * Fills a home-screen grid of customized banners first from a disk cache and then from the
 * network. loadCustomizedAnnouncements or loadB2CMarketCustomized picks currentCacheKey, starts a
 * one-time cache read on a background coroutine and subscribes b2cCustomizedBannerObserver to the
 * API. A 2xx response goes through handleCustomizedResult, which trims the list, stores it in
 * AppHomeTabDataDepository, shows it through updateData and writes it back to the cache under that
 * key. netWorkDataReturned keeps a late cache read from replacing network data, and bindView
 * attaches the five-column grid and replays any stored list.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.helper.AppHomeTabDataDepository
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeCustomizedBannerViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.home_customized_top_view)
    @JvmField
    var homeCustomizedBannerTopView: View? = null
    @BindView(R.id.home_customized_view)
    @JvmField
    var homeCustomizedView: CardView? = null
    @BindView(R.id.home_customized_recycler_view)
    @JvmField
    var homeCustomizedBannerRecyclerView: RecyclerView? = null
    /**
     * Default key, restored by loadCustomizedAnnouncements before each load.
     */
    private var CACHE_KEY = "xapi/api/v1/announcements?type=customized"
    /**
     * Prefix joined directly to the market id, so market "42" is cached under "/v1/shop/mini42".
     */
    private val mBusinessCacheKey = "/v1/shop/mini"

    /**
     * Set on the first offline load and never reset here, so the cache is read at most once per
     * instance, even if the key later changes.
     */
    private var hasUsedOfflineData = false
    /**
     * Set by an observer on a 2xx response and checked on the main thread before cached banners
     * are applied.
     */
    var netWorkDataReturned = false
    /**
     * Called at click time to fill the "label" tracking field; an empty string is sent when it is
     * null.
     */
    var trackLabel: (() -> String)? = null
    private var offlineDataJob: Job? = null

    /**
     * Read by the offline loader and by handleCustomizedResult to choose where the list is read
     * from and saved.
     */
    var currentCacheKey = CACHE_KEY

    private val customizedBannerObserver by lazy {
        // Takes a bare list body; a null body becomes an empty list, which hides the section.
        BaseObserver(object : RxHttpCallback<retrofit2.Response<List<BusinessBanner>>> {
            override fun onSuccess(response: retrofit2.Response<List<BusinessBanner>>) {
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                } else {
                    netWorkDataReturned = true
                    handleCustomizedResult(response.body() ?: arrayListOf())
                }
            }

            override fun onFailure(error: HttpError) {
                // Code 3 is also sent after a successful result, so the caller gets the same code
                // whether the load succeeds or fails.
                viewModelCallBack(3, "")
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(3, message)
            }

        })
    }

    private val b2cCustomizedBannerObserver by lazy {
        // The list sits inside BaseServiceData; a null body or null data is treated as an empty
        // list.
        BaseObserver(object : RxHttpCallback<retrofit2.Response<BaseServiceData<List<BusinessBanner>>>> {
            override fun onSuccess(response: retrofit2.Response<BaseServiceData<List<BusinessBanner>>>) {
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                } else {
                    netWorkDataReturned = true
                    handleCustomizedResult(response.body()?.data ?: arrayListOf())
                }
            }

            override fun onFailure(error: HttpError) {
                viewModelCallBack(3, "")
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(3, message)
            }
        })
    }

    /**
     * With 7 banners maxNumber is 5 and the first 5 are kept; with 12 it is 10 and the first 10
     * are kept. Inserting at index works because indexes arrive in order from zero.
     */
    fun handleCustomizedResult(result: List<BusinessBanner>) {
        val customizedList = arrayListOf<BusinessBanner>()
        // Keep at most 10 banners when there are 10 or more, otherwise at most 5
        val maxNumber = if (result.size >= 10) 10 else 5
        result.forEachIndexed { index, announcement ->
            if (index < maxNumber) {
                customizedList.add(index, announcement)
            }
        }
        // Stored under "Customized" so bindView on a recreated view can show the list without
        // waiting for a request.
        AppHomeTabDataDepository.updateHomeNotice("Customized", customizedList)
        viewModelCallBack(3, "")

        updateData(customizedList)
        val cacheKey = currentCacheKey
        GlobalScope.launch {
            // The key is taken before the coroutine starts, so the list is saved under the key
            // that was current when the result was handled.
            HSCacheManager.getInstance().addCache(cacheKey, GsonManager.getGson().toJson(customizedList))
        }
    }

    /**
     * Backs both the item count and the binding, so it must match what the adapter was last filled
     * with.
     */
    var homeCustomizedBanners: List<BusinessBanner> = arrayListOf()

    private val homeCustomizedBrandAdapter: BaseRecyclerAdapter<BusinessBanner> = BaseRecyclerAdapter(object : BaseAdapterDelegate {
        override fun getAdapterLayoutId(viewType: Int): Int {
            return R.layout.adapter_home_customized_banner
        }

        override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {

            val data = homeCustomizedBanners[position]
            val iconImageView: HSImageView = holder.itemView.findViewById(R.id.home_customized_banner_icon)
            val nameTextView: HSTextView = holder.itemView.findViewById(R.id.home_customized_banner_name)
            val lp = iconImageView.layoutParams
            // Icons are square, sized from the width computed in bindView.
            lp.width = itemViewWidth.toInt()
            lp.height = itemViewWidth.toInt()
            iconImageView.layoutParams = lp
            iconImageView.loadImage(data.image_url ?: "")
            nameTextView.text = data.content
        }

        override fun getAdapterItemCount(): Int {
            return homeCustomizedBanners.size
        }
    })

    /**
     * Pixel width used until bindView measures the screen.
     */
    var itemViewWidth = 90f

    override fun bindView(view: View) {
        super.bindView(view)
        // Five columns share the screen width less 30dp of margin and four 5dp gaps; at 1080px
        // wide and density 3 that is (1080 - 90 - 60) / 5 = 186px.
        itemViewWidth = (getWidthInPx(context) - dip2px(context, 30f) - dip2px(context, 5f) * 4) / 5f
        homeCustomizedBrandAdapter.onItemClickListener = onItemClickListener
        if (homeCustomizedBannerRecyclerView != null) {
            homeCustomizedBannerRecyclerView!!.layoutManager = GridLayoutManager(homeCustomizedBannerRecyclerView!!.context, 5)
        }
        if (homeCustomizedBannerRecyclerView != null) {
            homeCustomizedBannerRecyclerView!!.adapter = homeCustomizedBrandAdapter
        }
        // Replays a list saved by an earlier handleCustomizedResult, if any.
        val customizedList = AppHomeTabDataDepository.getHomeNotice("Customized")
        if (customizedList != null) {
            updateData(customizedList)
        }
    }

    private val onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener {
        override fun onItemClickListener(view: View, position: Int) {
            onCustomizedBannerClick(homeCustomizedBanners.get(position), position)
        }
    }

    fun updateData(newHomeMiniBanners: List<BusinessBanner>) {
        // The first fill refreshes the whole grid; later fills diff the old list against the new
        // one so only changed items update.
        if (homeCustomizedBrandAdapter.itemCount == 0) {
            homeCustomizedBanners = newHomeMiniBanners
            homeCustomizedBrandAdapter.fillDataList(newHomeMiniBanners)
            homeCustomizedBrandAdapter.notifyDataSetChanged()
        } else {
            // Computed before homeCustomizedBanners is replaced, because the diff needs the old
            // list.
            val diff = calculateDiff(homeCustomizedBanners, newHomeMiniBanners, false)
            homeCustomizedBrandAdapter.fillDataList(newHomeMiniBanners)
            diff.dispatchUpdatesTo(homeCustomizedBrandAdapter)
            homeCustomizedBanners = newHomeMiniBanners
        }

        // An empty list hides both the header and the card.
        if (homeCustomizedBanners.size == 0) {
            homeCustomizedBannerTopView?.visibility = View.GONE
            homeCustomizedView?.visibility = View.GONE
        } else {
            homeCustomizedBannerTopView?.visibility = View.VISIBLE
            homeCustomizedView?.visibility = View.VISIBLE
        }
    }

    fun loadCustomizedAnnouncements() {
        // Resets the key so the cache read and the later cache write use the default key and not a
        // market key.
        currentCacheKey = CACHE_KEY
        loadCustomizedAnnouncementsOffline()
        toSubscribe(WebService.getAPIService().getCustomizedAnnouncementsV2(), b2cCustomizedBannerObserver)
    }

    fun loadB2CMarketCustomized(marketId: String) {
        // Each market gets its own cache entry.
        currentCacheKey = "$mBusinessCacheKey$marketId"
        loadCustomizedAnnouncementsOffline()
        toSubscribe(WebService.getAPIService().getMarketCustomized(marketId, UserAccountManager.getUserId() ?: ""), b2cCustomizedBannerObserver)
    }

    private fun onCustomizedBannerClick(data: BusinessBanner, position: Int) {
        // Banners without a target do nothing: no tracking and no action.
        if (TextUtils.isEmpty(data.target_content ?: "")) {
            return
        }

        var style = data.style
        // "default" is reported as "none" in the first event.
        if (TextUtils.equals(style, "default")) {
            style = "none"
        }
        // Two events are sent for each click, each with its own fields.
        SHTracking("click_customized_banner", true)
                .add("title", data.content ?: "")
                .add("style", style)
                .add("label", trackLabel?.let { it() } ?: "")
                .send()

        SHTracking("homepage_custombanner_click")
                .add("title", data.content ?: "")
                .add("banner_id", data.id)
                .add("position", position)
                .send()

        AdActionHelper.doAction(data)
    }

    /**
     * True only when the shown list has no items.
     */
    fun dataIsEmpty(): Boolean {
        if (homeCustomizedBanners.size == 0) {
            return true
        }

        return false
    }

    // Shows cached banners once, unless the network result has already arrived
    private fun loadCustomizedAnnouncementsOffline() {
        if (hasUsedOfflineData) {
            return
        }
        hasUsedOfflineData = true
        // Cancels any earlier cache job so two reads cannot race to update the grid.
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var result: List<BusinessBanner> = arrayListOf()
            // The key is read when the coroutine runs, so a key change made before then is used.
            val cacheStr = HSCacheManager.getInstance().getCache(currentCacheKey)
            if (!TextUtils.isEmpty(cacheStr)) {
                try {
                    result = GsonManager.getGson().fromJson(cacheStr, object : TypeToken<List<BusinessBanner>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                // Cached data is applied only if it is not empty and no network result has arrived
                // while it was being read.
                if (!netWorkDataReturned && result.size > 0) {
                    updateData(result)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the supplier is not held after the view is gone.
        trackLabel = null
        // Stops a pending cache read from updating views after they are destroyed.
        offlineDataJob?.cancel()

        super.onDestroyView()
    }
}
