/*
 * Shows one home-page product tab on top of the category product list it extends, using the
 * HomeProductLabel passed in the fragment extras. The first call to loadProducts paints the last
 * cached product list for that label from HSCacheManager. It then requests either the base product
 * list or, when the label has a collection_id, the collection search endpoint. The first network
 * response clears whatever the cache painted, and successful responses are written back as JSON
 * under CACHE_KEY for the next start. The sort choice lives in HomeProductFilterSortStore, keyed
 * by getFilterPageId; it is read again each time a request body is built, and changing it clears
 * the list and reloads. The loading, message and content overlays are switched by hand and only
 * cover the list while it is empty.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.product.UIProductHelper
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewcontrol.search.SearchFilterFeatureViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchFilterSortViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchProductFilterSortCallback
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.HomeProductLabel
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.SearchCollectionProductData
import com.zalnolix.android.dictionary.SortDictionary
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.OnWaterfallFlowAdCallback
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSProgressBar
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

open class HomeProductListFragment : CategoryProductListFragment(), SearchProductFilterSortCallback, OnWaterfallFlowAdCallback {

    /**
     * The label this tab shows, read lazily from the fragment extras; when it is absent, every
     * label-derived value falls back to empty, false or default.
     */
    private val homeProductLabelExtra: HomeProductLabel? by extraDelegate("HomeProductLabel")
    private val searchFilterSortViewModel: SearchFilterSortViewModel by lazy {
        getViewModel(SearchFilterSortViewModel::class.java)
    }
    private val searchFilterFeatureViewModel: SearchFilterFeatureViewModel by lazy {
        getViewModel(SearchFilterFeatureViewModel::class.java)
    }
    @JvmField
    @BindView(R.id.home_product_list_consecutive_scroller_layout)
    var homeProductListConsecutiveScroller: ConsecutiveScrollerLayout? = null

    /**
     * Guards the one-time load in onResume; it is cleared only when that load actually fires, so a
     * first resume that already has data leaves it set.
     */
    private var isFirstResume = true
    /**
     * Set before the cache read starts, so only the first loadProducts call reads the offline
     * cache; later pages and refreshes skip it.
     */
    private var hasUsedOfflineData = false
    /**
     * Becomes true on the first network success. Until then the cached list may be on screen, so
     * that first response clears the adapter before adding its items, and a cache read that
     * finishes later is dropped.
     */
    var netWorkDataReturned:Boolean = false
    /**
     * Background cache read; cancelled in onDestroyView so it cannot reach the adapter after the
     * view is gone.
     */
    private var offlineDataJob: Job? = null
    /**
     * Cache key for this tab's product JSON. It is completed with the label id in
     * onActivityCreated, so tabs without a label id all share the key ending in '='.
     */
    var CACHE_KEY = "xapi/api/v1/homelist/productLable="


    override fun onSaveInstanceState(outState: Bundle) {
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setAutoTrackFragmentLife(PageLifeMode.DISABLE)
        super.onActivityCreated(savedInstanceState)
        // The label id can only be read once the extras are available, so the key is rebuilt here;
        // the first load comes later, from onResume.
        CACHE_KEY = "xapi/api/v1/homelist/productLable=" + (homeProductLabelExtra?.id ?: "")
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun isViewPageChildFragment(): Boolean {
        return true
    }


    override fun initComponent() {
        super.initComponent()
        // Filter and sort controls are enabled only when the label reports supportFilterAndSort,
        // and stay disabled with no label. Both view models report their clicks back to this
        // fragment through the callback set below.
        searchFilterSortViewModel.bindView(requireView(), getProductFilterConfig(), getFilterPageId(), homeProductLabelExtra?.supportFilterAndSort() ?: false)
        searchFilterFeatureViewModel.bindView(requireView(), getFilterPageId(), false)
        searchFilterSortViewModel.searchProductFilterSortCallback = this
        searchFilterFeatureViewModel.searchProductFilterSortCallback = this

        // Retrying from the message overlay reloads through the same pull-refresh path as a sort
        // change.
        setRetryMessageClick(retryClickListener = View.OnClickListener {
            onPullRefresh()
        })

        // Forwards the outer scroller's scroll state to the list's onScrollStateChanged, so
        // scroll-state handling in the list follows the outer scroll.
        homeProductListConsecutiveScroller?.setOnVerticalScrollChangeListener { _, _, _, scrollState ->
            recyclerView?.onScrollStateChanged(scrollState)
        }
    }


    /**
     * Starts with special offset off and price range on, then switches off each option whose
     * matching label flag returns true. For example, a label whose supportPriceRange() is true
     * ends with supportPriceRange = false. Categories and category sizes come from the label, or
     * are empty without one.
     */
    private fun getProductFilterConfig(): ProductFilterConfig {
        val productFilterConfig = ProductFilterConfig(supportSpecialOffset = false, supportPriceRange = true)
        if (homeProductLabelExtra?.supportAppraisal() == true) {
            productFilterConfig.supportGet = false
        }
        if (homeProductLabelExtra?.supportCondition() == true) {
            productFilterConfig.supportCondition = false
        }
        if (homeProductLabelExtra?.supportPriceRange() == true) {
            productFilterConfig.supportPriceRange = false
        }
        if (homeProductLabelExtra?.supportUserLabel() == true) {
            productFilterConfig.supportSellerLabel = false
        }
        if (homeProductLabelExtra?.supportBrands() == true) {
            productFilterConfig.supportBrand = false
        }
        val categories = homeProductLabelExtra?.getCategories() ?: arrayListOf()
        val categorySizeMap = homeProductLabelExtra?.getCategorySizeMap() ?: hashMapOf()
        productFilterConfig.addCategories(categories)
        productFilterConfig.addCategorySizes(categorySizeMap)

        return productFilterConfig
    }

    override fun onResume() {
        super.onResume()
        // Because supportViewCreateAutoLoadData is false, this branch is where the first load
        // comes from; isFirstResume is cleared only inside it.
        if (isFirstResume && currentDataList.size == 0) {
            onPullRefresh(false) // 首次显示且无数据时自动刷新一次
            isFirstResume = false
        }
    }

    override fun loadProducts() {
        // The cached list is painted first (only on the first call), then the network request goes
        // out.
        loadHomeProductsOffline()
        val id = homeProductLabelExtra?.collection_id
        // Labels without a collection_id use the base listing request and its
        // onSuccess/onSuccessV2 callbacks below.
        if (TextUtils.isEmpty(id)) {
            super.loadProducts()
        } else {
            val requestBody = getRequestBody()
            // The seed source depends on whether any filter or sort is active: getFilterNumber() >
            // 0 picks normalKotlinSeed, otherwise noPullRefreshKotlinSeed.
            requestBody.add("seed", if (getFilterNumber() > 0) normalKotlinSeed.toString() else noPullRefreshKotlinSeed.toString())
            // The collection endpoint takes the paging start as offset, so the base body's from
            // value is copied over before from is removed; the page size is fixed at 30.
            requestBody.add("offset", requestBody["from"])
            requestBody.remove("from")
            requestBody.add("limit", 30L)
            // id is non-empty here, because the empty case already went to the base request.
            toSubscribe(WebService.getAPIService().searchCollectionProductsFilter(id!!, requestBody.build()), collectionProductsObserver)
        }
    }

    override fun requestProductType(): Int {
        return 0
    }

    /**
     * Adds the stored sort for this page, the editor-pick flag and the label's own filter options
     * on top of the base body. A stored price sort sends both sort_by=price and sort_order set to
     * its code, while any other sort type sends sort_by alone.
     */
    override fun getRequestBody(): RequestJsonBody {
        val requestBody = super.getRequestBody()
        val sortDictionary = HomeProductFilterSortStore.getSortDictionary(getFilterPageId())
        if (sortDictionary != null) {
            if (TextUtils.equals("price", sortDictionary.type)) {
                requestBody.add("sort_order", sortDictionary.code)
            }
            requestBody.add("sort_by", sortDictionary.type)
        }
        if (searchFilterFeatureViewModel.featureFilter) {
            requestBody.add("editor_pick", true)
        }
        requestBody.mergeJsonObject(homeProductLabelExtra?.getFilterOptionsJsonObject())
        // The sort view model is notified each time a body is built, which includes every page
        // load.
        searchFilterSortViewModel.onProductFilterChange()
        return requestBody
    }


    /**
     * Created once on first use and reused for every collection page; BaseObserver is given this
     * fragment's lifecycle.
     */
    private val collectionProductsObserver: BaseObserver<Response<SearchCollectionProductData>> by lazy {
        val observer = object : RxHttpCallback<Response<SearchCollectionProductData>> {
            override fun onSuccess(response: Response<SearchCollectionProductData>) {
                showContent()
                if (response.isSuccessful) {
                    val data = response.body()
                    // productList falls back to an empty list when data is null. A null body still
                    // goes to the failure branch below.
                    val productList = data?.data ?: ArrayList()
                    if (response.body() != null) {
                        // The first network page replaces any cached items shown by
                        // loadHomeProductsOffline.
                        if (!netWorkDataReturned) {
                            clearAdapterData()
                            netWorkDataReturned = true
                        }
                        this@HomeProductListFragment.onSuccess(productList)
                        // The cache write runs off the main thread. Every successful page writes
                        // under the same key, so the stored JSON is whichever page was written
                        // last.
                        GlobalScope.launch {
                            HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.gson.toJson(productList))
                        }
                    } else {
                        onFailure(HttpError.default)
                    }
                } else {
                    // A 404 gets its own message, shown instead of the default error.
                    if (response.code() == 404) {
                        onFailure(HttpError(null, 404, "没有相关商品"))
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                this@HomeProductListFragment.onFailure(error)
            }

            override fun onConnectError(message: String) {
                this@HomeProductListFragment.onConnectError(message)
            }
        }

        BaseObserver(observer, lifecycle as LifecycleRegistry)
    }



    /**
     * Same first-response clearing as the collection observer, for the base product request; the
     * body is cached only when present.
     */
    override fun onSuccess(response: Response<List<Product>>) {
        if (!netWorkDataReturned) {
            clearAdapterData();
            netWorkDataReturned = true;
        }
        super.onSuccess(response)
        response.body()?.let {product ->
            GlobalScope.launch {
                HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.gson.toJson(product))
            }
        }
    }

    /**
     * Paginated variant: clears cached items on the first response, then caches this page's items.
     */
    override fun onSuccessV2(response: BaseServicePaginationData<Product>) {
        if (!netWorkDataReturned) {
            clearAdapterData();
            netWorkDataReturned = true;
        }
        super.onSuccessV2(response)
        val products = response.data?.items
        GlobalScope.launch {
            HSCacheManager.getInstance().addCache(CACHE_KEY, GsonManager.gson.toJson(products))
        }

    }


    override fun onAdapterBindProductViewHolder(holder: BaseViewHolder, position: Int, product: Product) {
        super.onAdapterBindProductViewHolder(holder, position, product)
        // Every bound product, plain or business, is reported as exposed with the label name
        // (empty without a label) and its adapter position.
        ComplexTrackHelper.homePageProductListExpose(product, homeProductLabelExtra?.name ?: "", position)
    }

    override fun onAdapterBindBusinessProductViewHolder(holder: BaseViewHolder, position: Int, product: Product) {
        super.onAdapterBindBusinessProductViewHolder(holder, position, product)
        ComplexTrackHelper.homePageProductListExpose(product, homeProductLabelExtra?.name ?: "", position)
    }

    override fun onAdapterBindCollectionViewHolder(holder: BaseViewHolder, position: Int, homeCollectionData: Collection) {
        super.onAdapterBindCollectionViewHolder(holder, position, homeCollectionData)
        ComplexTrackHelper.recommendedCollectionExpose(homeCollectionData)
    }


    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        ComplexTrackHelper.homeClickHomepageProductUMAIAnalytics(product)
        // The source string is the label name behind a fixed prefix; without a label, Kotlin
        // string concatenation writes "null" in its place.
        ComplexTrackHelper.homeClickHomepageProduct(product, position, "闲置-" + homeProductLabelExtra?.name)
    }

    override fun onProductAdClickListener(view: View, position: Int, ad: BusinessAd) {
        super.onProductAdClickListener(view, position, ad)
        ComplexTrackHelper.homeClickProductPageAd(ad.jump_target, position, homeProductLabelExtra?.name ?: "")
    }

    /**
     * A stored sort counts as one extra filter, so two base filters plus a sort gives 3. The count
     * drives the seed choice in loadProducts and whether ads are merged in setAdapterDataWithAd.
     */
    override fun getFilterNumber(): Int {
        return if (HomeProductFilterSortStore.getSortDictionary(getFilterPageId()) == null) {
            super.getFilterNumber()
        } else {
            super.getFilterNumber() + 1
        }
    }

    override fun onProductFilterChange(pageId: String) {
        super.onProductFilterChange(pageId)
        // Filter changes arrive with a page id; only changes for this tab's page update its bar.
        if (TextUtils.equals(pageId, getFilterPageId())) {
            searchFilterSortViewModel.onProductFilterChange()
        }
    }

    override fun onConnectError(message: String) {
        // Errors are handled only while the list is empty, and super is not called. The no-network
        // message is shown as an overlay; any other connect error just shows the content state.
        // With items on screen, nothing changes.
        if (currentDataList.size == 0) {
            if (TextUtils.equals(message, BaseApplication.instance.getString(R.string.no_network_available))) {
                showMessage(message)
            } else {
                showContent()
            }
        }
    }



    /**
     * 价格，新品，综合，筛选
     * @param sortDictionary
     */
    override fun onSortDictionary(sortDictionary: SortDictionary?, clickType: Int) {
        // Every click type is tracked. The filter button only opens filtering, so it returns
        // before storing a sort or reloading. Other types store the new sort (possibly null) for
        // this page, clear the list and reload.
        when (clickType) {
            SearchProductFilterSortCallback.TYPE_PRICE -> {ComplexTrackHelper.pageProductClickFilter("价格", "首页")}
            SearchProductFilterSortCallback.TYPE_FILTER -> {
                ComplexTrackHelper.homePageProductFilterClick()
                ComplexTrackHelper.pageProductClickFilter("筛选", "首页")
                return
            }
            SearchProductFilterSortCallback.TYPE_NEW_PRODUCT -> {ComplexTrackHelper.pageProductClickFilter("新品", "首页")}
            else -> {ComplexTrackHelper.pageProductClickFilter("综合", "首页")}
        }
        HomeProductFilterSortStore.updateSortDictionary(getFilterPageId(), sortDictionary)

        setAdapterData(ArrayList())
        onPullRefresh()
    }

    override fun onFeatureClick(featureFilter: Boolean) {
        // The feature flag itself is read from searchFilterFeatureViewModel in getRequestBody, so
        // the argument is not used here; the list is only cleared and reloaded.
        setAdapterData(ArrayList())
        onPullRefresh()
    }

    override fun supportPullRefreshEnabled(): Boolean {
        return false
    }

    override fun supportSpecialOffset(): Boolean {
        return false
    }

    /**
     * Automatic loading on view creation is off; onResume starts the first load instead.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_product_list
    }

    override fun getFilterPageId(): String {
        // Key for the stored sort and for filter-change events. It is the label's toString(), or
        // empty without a label, so labels that print the same text share sort state.
        return homeProductLabelExtra?.toString() ?: ""
    }

    override fun showContent() {
        super.showContent()
        // The destroy() check comes before requireView(), which throws when the fragment has no
        // view. After it, the list is shown and every part of the loading overlay is hidden.
        if (destroy()) return

        recyclerView?.apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.loading_root)?.apply {
            visibility = View.GONE
        }
        requireView().findViewById<HSProgressBar>(R.id.loading_progressbar)?.apply {
            visibility = View.GONE
        }
        requireView().findViewById<HSTextView>(R.id.loading_message)?.apply {
            visibility = View.GONE
        }
        requireView().findViewById<HSImageView>(R.id.loading_image)?.apply {
            visibility = View.GONE
        }
    }

    override fun showMessage(message: String, drawableResId: Int) {
        super.showMessage(message, drawableResId)
        if (destroy()) return

        // The message covers the list only while the list is empty. The image is set only when
        // drawableResId is not -1; otherwise it keeps whatever visibility it had.
        if (currentDataList.size == 0) {
            recyclerView?.apply {
                visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.loading_root)?.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<HSProgressBar>(R.id.loading_progressbar)?.apply {
                visibility = View.GONE
            }
            requireView().findViewById<HSTextView>(R.id.loading_message)?.apply {
                visibility = View.VISIBLE
                text = message
            }
            if (drawableResId != -1) {
                requireView().findViewById<HSImageView>(R.id.loading_image)?.apply {
                    visibility = View.VISIBLE
                    setImageResource(drawableResId)
                }
            }
        }
    }

    override fun showCoverLoading(interceptEvent: Boolean) {
        super.showCoverLoading(interceptEvent)
        if (destroy()) return

        // Spinner overlay for an empty list only; when items are already shown, the list stays
        // visible during the reload.
        if (currentDataList.size == 0) {
            recyclerView?.apply {
                visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.loading_root)?.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<HSProgressBar>(R.id.loading_progressbar)?.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<HSTextView>(R.id.loading_message)?.apply {
                visibility = View.GONE
            }
            requireView().findViewById<HSImageView>(R.id.loading_image)?.apply {
                visibility = View.GONE
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
        if (destroy()) return

        // Same overlay state as showCoverLoading: spinner on, message and image hidden, list
        // hidden only while empty.
        if (currentDataList.size == 0) {

            recyclerView?.apply {
                visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.loading_root)?.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<HSProgressBar>(R.id.loading_progressbar)?.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<HSTextView>(R.id.loading_message)?.apply {
                visibility = View.GONE
            }
            requireView().findViewById<HSImageView>(R.id.loading_image)?.apply {
                visibility = View.GONE
            }
        }
    }

    override fun setAdapterDataWithAd(): Boolean {
        // Ads are merged only into a list with no filter and no sort, that is, when
        // getFilterNumber() is 0.
        return getFilterNumber() == 0
    }

    override fun getAdType(): String {
        // Ad placement key taken from the label, empty without one.
        return homeProductLabelExtra?.key ?: ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeProductListEvent(event: RefreshHomeProductListEvent) {
        // Only the resumed tab reloads, so the other label pages in the pager ignore the event.
        if (isResumed) {
            onPullRefresh()
        }
    }

    private fun loadHomeProductsOffline() {

        if (hasUsedOfflineData) {
            return
        }
        // The flag is set before the coroutine starts, so a second loadProducts arriving before
        // the read finishes still skips it.
        hasUsedOfflineData = true
        
        offlineDataJob?.cancel()
        // Runs on GlobalScope's default dispatcher. An empty cache leaves products empty, and so
        // does a parse exception, whose stack trace is printed.
        offlineDataJob = GlobalScope.launch {

            val cache = HSCacheManager.getInstance().getCache(CACHE_KEY)
            var products: List<Product> = ArrayList()
            if (!TextUtils.isEmpty(cache)) {
                try {
                    products = GsonManager.gson.fromJson(cache, object : TypeToken<List<Product>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // UI work moves to the main thread. If the network has already answered, the cached
            // list is dropped so it cannot overwrite fresh data. Cached items go through the same
            // UI conversion and ad merge as network items.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned) {
                    if (products.isNotEmpty()) {
                        val uiProducts = UIProductHelper.productsToUIProducts(products)
                        setAdapterData(mergeBusinessAds(uiProducts), false, false)
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before super stops a pending cache read from reaching the adapter after the
        // view is torn down.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }

}
