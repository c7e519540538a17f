/*
 * Shows the products of one collection: a banner header, a sort/filter bar and a paged waterfall
 * product list. On view setup it registers for filter changes, lays out the header from the
 * collection passed in the intent extra and requests the full collection detail, through one of
 * two endpoints chosen by an A/B flag. Only after the detail arrives does it bind the filter view
 * model and start the first list refresh, since the list does not load itself on view creation.
 * Sort choices and filters are stored in shared stores keyed by getFilterPageId(), and each list
 * request reads them back from there. A random seed is sent with every page request and is
 * replaced only on pull-to-refresh.
 */
package com.zalnolix.android.app.collection

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterCommonProductBinding
import com.zalnolix.android.app.fragment.HomeProductFilterSortStore
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.product.fragment.ProductWaterfallFlowFragment
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.viewcontrol.search.SearchFilterSortViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchProductFilterSortCallback
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.SearchCollectionProductData
import com.zalnolix.android.dictionary.SortDictionary
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.getWidthInPx

import io.reactivex.Observable

import retrofit2.Response

import kotlin.random.Random

class CollectionFragment : ProductWaterfallFlowFragment<AdapterCommonProductBinding, SearchCollectionProductData>(),
    SearchProductFilterSortCallback, OnProductFilterChangeCallback {

    var collectionDetail: Collection? = null
    var isFirst = false
    private var collectionFilterLayout: ConstraintLayout? = null
    private var collectBannerHSImageView: HSImageView? = null

    /**
     * Random value from 0 to 9999 as text, sent as "seed" by both request builders; it stays the
     * same across pages of one load and changes only in onPullRefresh.
     */
    private var kotlinSeed = Random.nextInt(0, 10000).toString()

    /**
     * Keyed by "position_productId"; entries are only added, so each position/product pair sends
     * one exposure event for the life of this fragment.
     */
    private val recordViewProductMap = HashMap<String, Boolean>()

    /**
     * Collection passed in by the caller; getCollectionDetail() falls back to it until the detail
     * request has stored collectionDetail.
     */
    private val collectionExtra by extraDelegate<Collection>("com.zalnolix.android.app.IntentExtra.COLLECTION")

    private val searchFilterSortViewModel by lazy {
        getViewModel(SearchFilterSortViewModel::class.java)
    }

    /**
     * Returning false stops the base class from loading on view creation; the list is first loaded
     * by onPullRefresh in the detail observers, after the filter bar is bound.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun onPullRefresh(fromUserPullView: Boolean) {
        // 刷新时重新生成随机种子
        kotlinSeed = Random.nextInt(0, 10000).toString()
        super.onPullRefresh(fromUserPullView)
    }

    override fun onSortDictionary(sortDictionary: SortDictionary?, clickType: Int) {
        // clickType 4, 2 and 3 each send their own filter label to tracking; any other value,
        // including the default, sends the fallback label.
        when(clickType) {
            4 -> {
                ComplexTrackHelper.pageProductClickFilter("新品", "collection")
            }
            2 -> {
                ComplexTrackHelper.pageProductClickFilter("价格","collection")
            }
            3 -> {
                ComplexTrackHelper.pageProductClickFilter("筛选","collection")
            }
            else -> {
                ComplexTrackHelper.pageProductClickFilter("综合","collection")
            }
        }
        // The sort must be stored before the refresh, because getApiService and getApiServiceV2
        // read it back from the store by this page id.
        HomeProductFilterSortStore.updateSortDictionary(getFilterPageId(), sortDictionary)
        // Clearing the list first keeps rows from the old order from showing while the reloaded
        // list is fetched.
        setAdapterData(arrayListOf(), false)
        onPullRefresh()
    }

    /**
     * 筛选页面ID
     */
    fun getFilterPageId(): String {
        // Scopes sort and filter state to the host activity, for example "collection" followed by
        // its pageUniqueId; if the activity is not a BaseActivity the string template writes
        // "null" in its place.
        return "collection${(activity as? BaseActivity)?.pageUniqueId}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the next successful detail load as the first, so viewCollectionPage is tracked
        // once per fragment instance.
        isFirst = true
        ComplexTrackHelper.collectionDetailPv(collectionExtra?.id.toString())
    }

    override fun initComponent() {
        super.initComponent()
        // Registered here and removed in onDestroyView, so onProductFilterChange is only called
        // while the view exists.
        ProductFilterManager.registerCallbacks(this)

        initRecyclerView(false, true)
        supportWaterfallFlow()

        collectBannerHSImageView = view?.findViewById(R.id.collection_image)
        collectionFilterLayout = view?.findViewById(R.id.search_filter_order_layout)
        searchFilterSortViewModel.searchProductFilterSortCallback = this
        // Draws the header from the intent extra right away; the detail observers call this again
        // once the full collection has loaded.
        updateCollectionHeader()
        loadCollectionDetail()
    }

    /**
     * Offset-based request: offset is the base class's current from value and each page asks for
     * 30 items.
     */
    override fun getApiService(): Observable<Response<SearchCollectionProductData>> {
        val requestBody = RequestJsonBody().apply {
            add("seed", kotlinSeed)
            add("offset", this@CollectionFragment.from)
            add("limit", 30L)

            val sortDictionary = HomeProductFilterSortStore.getSortDictionary(getFilterPageId())
            if (sortDictionary != null) {
                // Only a price sort sends order_in with the sort's code, for the price direction;
                // every sort sends its type as order_by.
                if (TextUtils.equals("price", sortDictionary.type)) {
                    add("order_in", sortDictionary.code)
                }
                add("order_by", sortDictionary.type)
            }

            // 筛选器不为空时
            if (ProductFilterManager.getGetDictionary(getFilterPageId()) != null) {
                // Sent whenever a get-filter dictionary is stored for this page; its contents are
                // not read here.
                add("appraisal_supported", true)
            }
            ProductFilterManager.getProductConditionCode(getFilterPageId())?.let {
                add("condition", it)
            }

            ProductFilterManager.getProductSellerLabel(getFilterPageId())?.let {
                // An empty label list is left out of the request in the same way as a null one.
                if (it.size > 0) {
                    add("user_labels", it)
                }
            }

            ProductFilterManager.getProductFromPrice(getFilterPageId())?.let {
                add("from_price", it)
            }
            ProductFilterManager.getProductToPrice(getFilterPageId())?.let {
                add("to_price", it)
            }

            ProductFilterManager.getProductFilterFirstCategories(getFilterPageId())?.let {
                add("categories", it)
            }

            ProductFilterManager.getProductFilterCategoriesSize(getFilterPageId())?.let {
                add("category_sizes", it)
            }
        }

        // With no collection from either the extra or the detail, an empty id is sent.
        return WebService.getAPIService().searchCollectionProductsFilter(getCollectionDetail()?.id ?: "", requestBody.build())
    }

    /**
     * Page-based variant: the page number comes from getPage(30), the collection id travels in the
     * body and the seed is passed as a separate argument; the sort and filter fields match
     * getApiService.
     */
    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> {
        val requestBody = RequestJsonBody().apply {
            add("page", this@CollectionFragment.getPage(30))
            add("collection_id", getCollectionDetail()?.id ?: "")

            val sortDictionary = HomeProductFilterSortStore.getSortDictionary(getFilterPageId())
            if (sortDictionary != null) {
                if (TextUtils.equals("price", sortDictionary.type)) {
                    add("order_in", sortDictionary.code)
                }
                add("order_by", sortDictionary.type)
            }

            // 筛选器不为空时
            if (ProductFilterManager.getGetDictionary(getFilterPageId()) != null) {
                add("appraisal_supported", true)
            }
            ProductFilterManager.getProductConditionCode(getFilterPageId())?.let {
                add("condition", it)
            }

            ProductFilterManager.getProductSellerLabel(getFilterPageId())?.let {
                if (it.size > 0) {
                    add("user_labels", it)
                }
            }

            ProductFilterManager.getProductFromPrice(getFilterPageId())?.let {
                add("from_price", it)
            }
            ProductFilterManager.getProductToPrice(getFilterPageId())?.let {
                add("to_price", it)
            }

            ProductFilterManager.getProductFilterFirstCategories(getFilterPageId())?.let {
                add("categories", it)
            }

            ProductFilterManager.getProductFilterCategoriesSize(getFilterPageId())?.let {
                add("category_sizes", it)
            }
        }

        return WebService.getAPIService().queryProductExplores(requestBody.build(), kotlinSeed)
    }

    override fun getResponseProductList(response: Response<SearchCollectionProductData>):
            MutableList<Product>? {
        // This page's offset plus its own list is compared with the total. For example, a total of
        // 100 with offset 0 and 30 items leaves paging on, while offset 90 and 10 items stops it. A
        // missing body counts as a total of 0 and stops paging.
        setNoMoreData((response.body()?.total ?: 0) <= this.from + (response.body()?.data?.size ?: 0))
        return response.body()?.data
    }

    override fun getAdapterLayoutId(): Int {
        return R.layout.adapter_common_product
    }

    override fun getEmptyMessage(): String {
        return "暂无数据"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collection
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)

        // Records this page in the page trail before the click events are sent, using an empty
        // Bundle when the fragment has no arguments.
        HSPageTrackEventHelper.addPage(pageName, "/fragment/collection/detail", arguments?: Bundle())
        ComplexTrackHelper.collectionClickCollectionProduct(getCollectionDetail()?.title ?: "",
                product.id, product, position)

        ComplexTrackHelper.collectionUMAIAnalyticsItemClick(product.id.toString())
        ComplexTrackHelper.collectionDetailProductClick(
            product.id.toString(),
            getCollectionDetail()?.id.toString(),
            product.title
        )
    }

    /**
     * The error is ignored; every failure shows the same fixed message.
     */
    override fun showFailureMessage(error: HttpError): String {
        return "数据加载失败"
    }

    override fun onProductFilterChange(pageId: String) {
        super.onProductFilterChange(pageId)
        // Every registered page hears every filter change, so only changes for this page's id
        // clear the list, reload it and update the filter bar.
        if (TextUtils.equals(pageId, getFilterPageId())) {
            setAdapterData(arrayListOf(), false)
            onPullRefresh()
            searchFilterSortViewModel.onProductFilterChange()
        }
    }

    override fun onDestroyView() {
        // Unregistering before super keeps filter callbacks from reaching a fragment whose view is
        // being torn down.
        ProductFilterManager.unregisterCallbacks(this)
        super.onDestroyView()
    }

    /**
     * Handles the v1 detail response; lazy, so it is created on first use and tied to this
     * fragment's lifecycle registry.
     */
    private val collectionDetailsObserver: BaseObserver<Response<Collection>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Collection>> {
            override fun onSuccess(response: Response<Collection>) {
                // A response outside 200 to 299 goes down the failure path and leaves the current
                // detail and list unchanged.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                    return
                }

                showContent()

                // A null body leaves getCollectionDetail() falling back to the intent extra.
                collectionDetail = response.body()

                getCollectionDetail()?.let {
                    if (isFirst) {
                        isFirst = false
                        ProductTrackHelper.viewCollectionPage("${it.id}", it.title ?: "")
                    }
                    setToolbarTitle(it.title)
                }
                updateCollectionHeader()

                // The filter bar is bound with a config built from the loaded detail before the
                // first list refresh, so that request already sees this page's settings.
                searchFilterSortViewModel.bindView(requireView(), getProductFilterConfig(), getFilterPageId(), true)
                onPullRefresh()
            }

            override fun onFailure(error: HttpError) {
                showMessage("数据加载失败")
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * Same flow as the v1 observer, but success is decided by the wrapper's isSuccess() instead of
     * the HTTP status code.
     */
    private val collectionDetailsObserverV2: BaseObserver<BaseServiceData<Collection>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Collection>> {
            override fun onSuccess(response: BaseServiceData<Collection>) {
                if (response.isSuccess()) {
                    showContent()

                    collectionDetail = response.data

                    getCollectionDetail()?.let {
                        if (isFirst) {
                            isFirst = false
                            ProductTrackHelper.viewCollectionPage("${it.id}", it.title ?: "")
                        }
                        setToolbarTitle(it.title)
                    }
                    updateCollectionHeader()

                    searchFilterSortViewModel.bindView(requireView(), getProductFilterConfig(), getFilterPageId(), true)
                    onPullRefresh()
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage("数据加载失败")
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * With an image, the banner fills the screen width and keeps the image's aspect ratio: a
     * 750x375 image on a 1080 px wide screen gives a ratio of 2.0 and a height of 540. Without one
     * the banner is hidden.
     */
    fun updateCollectionHeader() {
        getCollectionDetail()?.image?.also {
            // Casts the banner's layout params to LinearLayout params, so the banner has to sit
            // inside a LinearLayout.
            val params = collectBannerHSImageView?.layoutParams as LinearLayout.LayoutParams
            val width = it.imageWidth()
            val height = it.imageHeight()
            params.width = requireContext().getWidthInPx()
            params.height = (requireContext().getWidthInPx() / (width / (height * 1.0))).toInt()
            collectBannerHSImageView?.layoutParams = params
            collectBannerHSImageView?.visibility = View.VISIBLE
            collectBannerHSImageView?.loadImage(getCollectionDetail()?.image?.imageBigUrl() ?: "")
        } ?: run {
            collectBannerHSImageView?.let {
                it.visibility = View.GONE
            }
        }

        // The sort/filter bar is shown only when the collection reports support for filtering or
        // ordering; a missing collection hides it.
        if (getCollectionDetail()?.supportFilterOrOrder() != true) {
            collectionFilterLayout?.let {
                it.visibility = View.GONE
            }
        } else {
            collectionFilterLayout?.let {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The JvmName is needed because the collectionDetail property already produces a JVM getter
     * called getCollectionDetail.
     */
    @JvmName("collectionDetailOf")
    fun getCollectionDetail(): Collection? {
        return collectionDetail ?: collectionExtra
    }

    /**
     * The filter view starts hidden and any supported feature shows it, while each unsupported
     * feature is switched off. For example, a collection that supports only price range shows the
     * view with every filter except price range disabled. With no collection at all the view is
     * shown and no feature is switched off.
     */
    fun getProductFilterConfig(): ProductFilterConfig {
        val config = ProductFilterConfig()
        config.hideFilterView = true
        getCollectionDetail()?.apply {
            if (supportAppraisal()) {
                config.hideFilterView = false
            } else {
                config.supportGet = false
            }

            if (supportCategory()) {
                config.hideFilterView = false
            } else {
                config.supportCategory = false
            }

            if (supportCondition()) {
                config.hideFilterView = false
            } else {
                config.supportCondition = false
            }

            if (supportCategorySize()) {
                config.hideFilterView = false
            } else {
                config.supportCategorySize = false
            }

            if (supportPriceRange()) {
                config.hideFilterView = false
            } else {
                config.supportPriceRange = false
            }

            if (supportUserLabel()) {
                config.hideFilterView = false
            } else {
                config.supportSellerLabel = false
            }
        } ?: run {
            config.hideFilterView = false
        }

        // Categories and category sizes come from the same collection; the last two settings are
        // fixed whatever the collection supports.
        config.addCategories(getCollectionDetail()?.getCategories())
        config.addCategorySizes(getCollectionDetail()?.getCategorySizeMap())
        config.sizeMatchCategoryMode = false
        config.hideNewSortView = true
        return config
    }

    override fun onAdapterBindBusinessProductViewHolder(holder: BaseViewHolder, position: Int, product: Product) {
        super.onAdapterBindBusinessProductViewHolder(holder, position, product)

        // For example, position 0 with product id 42 gives the key "0_42", and the event reports
        // rank 1, since positions are counted from 1.
        val viewIndex = "${position}_${product.id}"
        if (!recordViewProductMap.contains(viewIndex)) {
            recordViewProductMap[viewIndex] = true
            // Uses collectionDetail directly and not the extra fallback, so before the detail
            // loads the id and title are sent as the text of null.
            ProductTrackHelper.collectionProductExpose(collectionDetail?.id.toString(),
                collectionDetail?.title.toString(),
                position + 1,
                product)
        }
    }

    private fun loadCollectionDetail() {
        // When the "refactor" feature is in its B variant the v2 endpoint is used and this path
        // returns early.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            loadCollectionDetailV2()
            return
        }
        // The cover loader stays up until showContent() runs in the observer's success path.
        showCoverLoading()
        toSubscribe(WebService.getAPIService().loadCollectionDetail(getCollectionDetail()?.id ?: ""), collectionDetailsObserver)
    }

    private fun loadCollectionDetailV2() {
        showCoverLoading()
        toSubscribe(WebService.getAPIService().loadCollectionDetailV2(getCollectionDetail()?.id ?: ""), collectionDetailsObserverV2)
    }

}
