/*
 * Shows product search results for a search key and switches to related-product recommendations
 * when the results are thin. Requests are built from the search scene extra, the stored filter and
 * sort for this page's filter id, and the feature toggle. The first page decides the mode through
 * successOperateData: a normal paged list, or recommendation mode when six or fewer products come
 * back. In recommendation mode, load-more and the item-title rows come from
 * SearchRelatedProductPresenter callbacks. The fields isLoadRecommendData, currentProductList and
 * the recommend offset and page carry that mode across callbacks. initComponent registers with
 * ProductFilterManager and onDestroyView unregisters, while clicks, binds and sort changes send
 * tracking events.
 */
package com.zalnolix.android.app.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.alibaba.fastjson.JSON
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.extensions.toUIProduct
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.product.UIProductHelper
import com.zalnolix.android.app.product.UIProductType
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment
import com.zalnolix.android.app.search.SearchProductFilterSortStore
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.story.SearchProductChooseEvent
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.viewcontrol.search.SearchFilterFeatureViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchFilterSortViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchProductFilterSortCallback
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.SearchBrand
import com.zalnolix.android.dictionary.SortDictionary
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.SearchRelatedProductCallback
import com.zalnolix.android.presenter.SearchRelatedProductPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable

import kotlin.random.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

import retrofit2.Response

class SearchProductFragment: CategoryProductListFragment(), OnProductFilterChangeCallback, SearchProductFilterSortCallback, SearchRelatedProductCallback {

    /**
     * Set to true once the first page returns six or fewer products; it routes onPullLoadMore to
     * the presenter and picks the recommend click label.
     */
    private var isLoadRecommendData = false
    /**
     * Starts from the scene extra, can be replaced by the filter JSON keyword, and is replaced
     * again by each SearchEvent.
     */
    private var realSearchKey: String? = ""
    private var realSearchBrand: SearchBrand? = null
    /**
     * Offset sent to the presenter, equal to the number of recommended items already loaded.
     */
    private var recommendProductFrom = 0
    @JvmField var searchCategoryFilterView: View? = null
    @JvmField var searchCategoryFilter: com.zalnolix.android.widget.HSTextView? = null
    @JvmField var search_product_category_banner_view: android.widget.LinearLayout? = null
    /**
     * Tracking labels: no natural results, or a few natural results followed by recommendations.
     */
    private val TYPE_RECOMMEND_NO_PRODUCT = "recommend-0"
    private val TYPE_RECOMMEND_ANY_PRODUCT = "recommend-1"

    /**
     * Returns false so nothing loads when the view is created; the first load comes from onResume
     * when the list is still empty.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    //region 初始化
    private var clickFirstSearchedStory: Boolean by PreferenceDelegate("click_first_searched_story", true)
    /**
     * Search scene passed as an extra under this key; every use below is null-safe and falls back
     * to empty values.
     */
    private val searchSceneExtra: SearchScene? by extraDelegate<SearchScene>("com.zalnolix.android.app.IntentExtra.searchScene")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before super.onActivityCreated so the base sees the view-pager life mode during its
        // own setup.
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        super.onActivityCreated(savedInstanceState)
    }

    override fun initComponent() {
        // The scene key and brand are read first so that parseSearchFilterJson can then override
        // the key with a filter keyword.
        realSearchKey = searchSceneExtra?.searchKey
        realSearchBrand = searchSceneExtra?.searchBrand

        parseSearchFilterJson()
        super.initComponent()
        ProductFilterManager.registerCallbacks(this)

        // The recycler must exist before addRecyclerHeadView, and the header view is passed to the
        // feature view model just below.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        addRecyclerHeadView()
        searchFilterSortViewModel.bindView(requireView(), getProductFilterConfig(), getFilterPageId(), true)
        searchFilterFeatureViewModel.bindView(getRecyclerHeadView(), getFilterPageId(), true)
        searchFilterSortViewModel.searchProductFilterSortCallback = this
        searchFilterFeatureViewModel.searchProductFilterSortCallback = this
        // Syncs the filter count indicator with whatever parseSearchFilterJson stored; this does
        // not load data.
        onProductFilterChange()
        setRetryMessageClick { onPullRefresh(true) }
    }

    private val searchFilterSortViewModel: SearchFilterSortViewModel by lazy {
        getViewModel(SearchFilterSortViewModel::class.java)
    }

    private val searchFilterFeatureViewModel: SearchFilterFeatureViewModel by lazy {
        getViewModel(SearchFilterFeatureViewModel::class.java)
    }

    /**
     * The lifecycle is cast with as, so a lifecycle that is not a LifecycleRegistry throws
     * ClassCastException on first use of the presenter.
     */
    private val searchRelatedProductPresenter: SearchRelatedProductPresenter by lazy {
        SearchRelatedProductPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun onItemClickListener(view: View, position: Int) {
        // In the publish module a click chooses a product tag instead of opening it: a plain
        // product posts the choose event and closes, a business product routes to its group page,
        // and any other type shows a toast.
        if (TextUtils.equals(searchSceneExtra?.moduleType, "publish")) {
            // The cast assumes every item at this position is a UIProduct and the position is
            // inside the current list.
            val uiProduct = getCurrentDataList()[position] as UIProduct
            val product = uiProduct.product?: return
            SHTracking("tag_product", true)
                .add("product_source", "搜索")
                .add("product_id", product.id)
                .send()
            when(uiProduct.type) {
                UIProductType.PRODUCT.type -> {
                    EventBusUtils.sendEvent(SearchProductChooseEvent("发布笔记选择商品标签", product))
                    activity?.finish()
                }
                UIProductType.BUSINESS_PRODUCT.type -> WhaleRouter.build("/activity/product/group/children")
                    .withString("title", product.title)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/group/children")
                    .withString("GoodsId", product.id.toString())
                    .navigate()
                else -> {
                    toastMessage("不支持类型")
                }
            }
        } else {
            super.onItemClickListener(view, position)
        }
    }

    override fun addRecyclerHeadView() {
        // The header is added only when the feature filter is enabled, matching the layout chosen
        // in getHeadViewId.
        if (searchFilterFeatureViewModel.enable()) {
            super.addRecyclerHeadView()
        }
    }

    override fun getHeadViewId(): Int {
        return if (searchFilterFeatureViewModel.enable()) {
            R.layout.adapter_search_product_header
        } else {
            super.getHeadViewId()
        }
    }

    /**
     * Random seed sent with each request, from 0 up to but not including Int.MAX_VALUE.
     */
    private var kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
    override fun getApiService(): Observable<Response<List<Product>>> {
        val api = WebService.getAPIService()
        // A new seed is drawn only for the first page (from == 0) and reused on later pages, so
        // every page of one listing carries the same value, for example 12345 for pages one, two
        // and three.
        kotlinSeed = if (from == 0) Random.nextInt(0, Int.MAX_VALUE) else kotlinSeed
        val request = getRequestBody()
        request.add("query", realSearchKey)
        return api.getHomeProductExplores(request.build(), kotlinSeed.toString())
    }

    // 搜索-筛选页
    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> {
        LoggerManager.info("baize_refactor", "搜索-筛选页")
        val api = WebService.getAPIService()
        kotlinSeed = if (from == 0) Random.nextInt(0, Int.MAX_VALUE) else kotlinSeed
        val request = getRequestBody()
        // With an empty key neither query nor brands is added, so only the filter and sort
        // parameters apply.
        if (!TextUtils.isEmpty(realSearchKey)) {
            // 从商品详情或搜索导航进入时，搜索词按品牌查询
            if (TextUtils.equals(searchSceneExtra?.scene, "/fragment/product/detail") || TextUtils.equals(searchSceneExtra?.scene, "/fragment/searchNavigation/main")) {
                // The key becomes a one-element brands array, for example a key Foo is sent as
                // ["Foo"], built with fastjson and re-parsed into an org.json JSONArray.
                request.add("brands", JSONArray(JSON.toJSONString(arrayOf(realSearchKey))))
            } else {
                request.add("query", realSearchKey)
            }
        }
        return api.queryProductExplores(request.build(), kotlinSeed.toString())
    }

    override fun getRequestBody(): RequestJsonBody {
        val request = super.getRequestBody()
        val style  = searchSceneExtra?.searchFilterJson?.style
        if (!TextUtils.isEmpty(style)) {
            request.add("style", style)
        }
        // The sort stored for this page id adds sort_by whenever one exists, and sort_order only
        // when the sort type is price.
        val sortDictionary = SearchProductFilterSortStore.getSortDictionary(getFilterPageId())
        sortDictionary?.let { dictionary ->
            if (TextUtils.equals("price", dictionary.type)) {
                request.add("sort_order", dictionary.code)
            }
            request.add("sort_by", dictionary.type)
        }

        // The feature toggle is read from the view model here, so onFeatureClick only needs to
        // reload.
        if (searchFilterFeatureViewModel.featureFilter) {
            request.add("editor_pick", true)
        }
        return request
    }

    override fun onProductFilterChange(pageId: String) {
        // Filter callbacks reach every registered listener, so changes for another page id are
        // ignored.
        if (!TextUtils.equals(pageId, getFilterPageId())) {
            return
        }
        onProductFilterChange()
        // The list is cleared before the refresh so old results don't stay on screen while the
        // filtered page loads.
        setAdapterData(ArrayList())
        onPullRefresh()
    }

    override fun getResponseProductList(response: Response<List<Product>>): MutableList<Product> {
        // Tracking runs only for the first page; a null body counts as 0 items and yields an empty
        // list.
        if (from == 0) {
            var filterStr = ComplexTrackHelper.searchResultFilterParams(getFilterPageId(), false)
            val listSize = response.body()?.size ?: 0
            // 搜索-商品列表-new_search_product_pv
            ComplexTrackHelper.searchResultSearchProductNewPv(realSearchKey, listSize)
            // 搜索-商品列表成功-search_result_first_search_success
            ComplexTrackHelper.searchResultFirstSearchSuccess(listSize, realSearchKey, filterStr, "商品", searchSceneExtra?.searchQueryId?: "")
        }
        return response.body().orEmpty().toMutableList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEvent(event: SearchEvent) {
        // A new search from the host replaces key and brand and reloads on the main thread.
        realSearchKey = event.searchKey
        realSearchBrand = event.searchBrand
        onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchNextChooseProductEvent(event: SearchProductChooseEvent) {
        // Any SearchProductChooseEvent delivered while this fragment is registered closes the
        // hosting activity.
        activity?.finish()
    }
    //endregion

    override fun onDestroyView() {
        // Matches the registerCallbacks call in initComponent.
        ProductFilterManager.unregisterCallbacks(this)
        super.onDestroyView()
    }

    override fun supportAutoShowEmptyMessage(): Boolean {
        return false
    }

    override fun isViewPageChildFragment(): Boolean {
        return true
    }

    //region private
    private fun parseSearchFilterJson() {
        // Without filter JSON nothing is stored; otherwise the filter is saved under this page id
        // before the views bind to it.
        val searchFilterJson = searchSceneExtra?.searchFilterJson?: return
        ProductFilterManager.updateFilterQuery(getFilterPageId(), searchFilterJson, false)

        searchFilterJson.keyword?.let {
            realSearchKey = it
        }
    }


    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        // Cleared on every product click, before the position check.
        clickFirstSearchedStory = false
        if (position >= getCurrentDataList().size) {
            return
        }
        // Assumes 30 items per page, rounded up: 61 items gives 61 / 30 + 1 = 3 pages, and 60
        // items gives 2.
        val totalPage = if(getCurrentDataList().size%30 == 0) getCurrentDataList().size/30 else getCurrentDataList().size/30+1
        // page 更新
        HSPageTrackEventHelper.addPage(pageName, "/search/result/product", arguments?: Bundle())

        // 智能搜索 UMAI埋点-new_amai_product_click
        ComplexTrackHelper.searchResultClickSearchProductUMAIAnalytics(product.id)

        // In recommend mode, with 4 natural results (positions 0 to 3), a click at position 4 or
        // later is labelled recommend-1; with no natural results every click is recommend-0;
        // outside recommend mode every click is natural.
        val from = if (isLoadRecommendData) {
            if (currentProductList.size == 0){ TYPE_RECOMMEND_NO_PRODUCT } else if (position >= currentProductList.size) TYPE_RECOMMEND_ANY_PRODUCT else "natural"
        } else "natural"

        ComplexTrackHelper.searchResultClickSearchProduct(
            realSearchKey,
            product,
            position,
            searchSceneExtra?.searchQueryId?: "",
            from
        )  // 搜索-商品列表-点击-search_result_click_search_product

        ComplexTrackHelper.searchResultProductClick(
            realSearchKey,
            product,
            position,
            totalPage
        )  // 搜索-点击商品-search_result_product_click

        // Reports only the first click after a list was replaced; the time is converted to
        // seconds, with anything under 1000 ms reported as 1, for example 2500 ms gives 2.
        if (showFirstPageProductTime > 0) {
            var stayTime = (ServiceTimeManager.getServiceTime() - showFirstPageProductTime)
            stayTime = if (stayTime < 1000) 1 else stayTime / 1000L
            ComplexTrackHelper.searchResultClickFirstSearchProduct(
                realSearchKey,
                stayTime,
                from, searchSceneExtra?.searchQueryId?:"",
                product
            )  // 搜索-商品列表-首次点击-search_result_click_first_search_product
            // Setting -1 blocks further first-click reports until setAdapterData replaces the list
            // again.
            showFirstPageProductTime = -1
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Fires for positions 0, 4, 8 and so on, each time such a row is bound, including rebinds.
        if (position % 4 == 0) {
            ComplexTrackHelper.searchResultSearchProductListSlide(position)
        }
    }

    /**
     * Deduplicates exposure by position plus product id; it is never cleared here, so each pair is
     * reported once for the fragment's lifetime.
     */
    private var recordViewProductMap = HashMap<String, Boolean>()
    override fun onAdapterBindProductViewHolder(holder: BaseViewHolder, position: Int, product: Product) {
        super.onAdapterBindProductViewHolder(holder, position, product)
        // This list-expose event is sent on every bind and is not deduplicated by the map.
        ComplexTrackHelper.searchResultSearchProductListExpose(product)

        val key = position.toString() + "_" + product.id
        // 根据productid和当前的位置埋点曝光
        if (!recordViewProductMap.containsKey(key)) {
            recordViewProductMap.apply {
                put(key, true)
            }
            ProductTrackHelper.searchResultProductExpose(
                realSearchKey, product,  position
            ) //搜索-商品曝光-search_result_product_expose
        }
    }

    override fun onAdapterBindBusinessProductViewHolder(
        holder: BaseViewHolder,
        position: Int,
        product: Product
    ) {
        super.onAdapterBindBusinessProductViewHolder(holder, position, product)
        ComplexTrackHelper.searchResultSearchProductListExpose(product)
        val key = position.toString() + "_" + product.id
        // 根据productid和当前的位置埋点曝光
        if (!recordViewProductMap.containsKey(key)) {
            recordViewProductMap.apply {
                put(key, true)
            }
            ProductTrackHelper.searchResultProductExpose(
                realSearchKey, product,  position
            ) //搜索-商品曝光-search_result_product_expose
        }
    }

    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        // Only the first resume with an empty list loads; later resumes keep the current data.
        if (getCurrentDataList().size == 0 && isFirstResume) {
            onPullRefresh()
        }
        isFirstResume = false
    }

    private var recommendProductPage = 1
    /**
     * Holds the six or fewer natural results shown above the recommendations.
     */
    private val currentProductList = ArrayList<Product>()
    /**
     * Only its size is read, as the offset for the next recommendation page.
     */
    private val currentRecommendProductList = mutableListOf<UIProduct>()

    override fun onPullLoadMore() {
        if (!isLoadRecommendData) {
            super.onPullLoadMore()
            return
        }
        // The offset is the count already loaded and the page is advanced before the request;
        // onSearchRelatedProductFailure steps the page back.
        recommendProductFrom = currentRecommendProductList.size
        recommendProductPage++
        searchRelatedProductPresenter.searchRelatedProduct(realSearchKey ?: "", recommendProductFrom.toString(), recommendProductPage.toString())
    }

    override fun onSuccess(response: Response<List<Product>>) {
        // Any code other than 200 is handled as a default HTTP failure.
        if (response.code() != 200) {
            onFailure(HttpError.getDefault())
            return
        }
        successOperateData(getResponseProductList(response)?: arrayListOf())
    }

    override fun onSuccessV2(response: BaseServicePaginationData<Product>) {
        // An unsuccessful V2 response shows the empty state instead of an error.
        if (response.isSuccess) {
            successOperateData(getResponseProductListV2(response))
        } else {
            showMessage(getEmptyMessage(), getEmptyDrawable())
        }
    }

    private fun successOperateData(productList: List<Product>) {
        // 第一页没有结果，直接走推荐
        if (isFirstPage() && productList.size == 0) {
            currentProductList.clear()
            isLoadRecommendData = true
            recommendProductFrom = 0
            recommendProductPage = 1
            ComplexTrackHelper.searchResultViewRecommended(realSearchKey, TYPE_RECOMMEND_NO_PRODUCT, searchSceneExtra?.searchQueryId?:"") // 搜索-推荐商品列表加载-search_result_view_recommended
            searchRelatedProductPresenter.searchRelatedProduct(realSearchKey ?: "", recommendProductFrom.toString(), recommendProductPage.toString())
            return
        }

        //  第一页 结果为6个及以下走推荐
        if (isFirstPage() && productList.size <= 6) {
            showContent()
            currentProductList.clear()
            currentProductList.addAll(productList)
            isLoadRecommendData = true
            recommendProductFrom = 0
            recommendProductPage = 1
            ComplexTrackHelper.searchResultViewRecommended(realSearchKey, TYPE_RECOMMEND_ANY_PRODUCT, searchSceneExtra?.searchQueryId?:"") // 搜索-推荐商品列表加载-search_result_view_recommended
            searchRelatedProductPresenter.searchRelatedProduct(realSearchKey ?: "", recommendProductFrom.toString(), recommendProductPage.toString())
            return
        }

        // 正常展示
        showContent()
        isLoadRecommendData = false
        // A normal result leaves recommend mode and sets the list, appending when isMorePage says
        // so.
        setAdapterData(UIProductHelper.productsToUIProducts(productList), isMorePage(), false)
        // A later page that returns nothing after data was shown marks the list as finished.
        if (isMorePage() && getCurrentDataList().size > 0 && productList.size == 0) {
            recyclerView?.setNoMore(true)
        }
    }

    override fun onConnectError(message: String) {
        super.onConnectError(message)
        // Shows the message only when it is not empty.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message)
        }
    }

    /**
     * Time when a replacing list was last set, or -1 when no first click is pending.
     */
    private var showFirstPageProductTime: Long = -1
    override fun setAdapterData(
        newList: MutableList<UIProduct>?,
        isAppendData: Boolean,
        dataInsertHeader: Boolean,
        noMoreData: Boolean?
    ) {
        // Only non-appending updates restart the stay-time clock used by onProductClickListener.
        if (!isAppendData) {
            showFirstPageProductTime = ServiceTimeManager.getServiceTime()
        }
        super.setAdapterData(newList, isAppendData, dataInsertHeader, noMoreData)
    }

    override fun getFilterPageId(): String {
        // The activity's unique id keeps filter and sort state separate per screen; if the
        // activity isn't a BaseActivity, the interpolated id ends in null.
        return "search_product${(activity as? BaseActivity)?.pageUniqueId}"
    }
    //endregion

    override fun onSearchRelatedProductFailure(errorCode: Int, errorMessage: String) {
        showContent()
        // A failure on a later recommendation page rolls the page back and appends nothing, so the
        // next load-more retries the same page.
        if (recommendProductFrom > 0 || recommendProductPage > 1) {
            recommendProductPage--
            if (!TextUtils.isEmpty(errorMessage)) {
                toastMessage(errorMessage)
            }
            setAdapterData(mutableListOf(), true, false)
            return
        }
        // A failure on the first recommendation page is treated as an empty result, so any natural
        // results still appear with their title row.
        onSearchRelatedProductFinish(arrayListOf())
    }

    private fun onSearchRelatedProductFinish(products: List<Product>) {
        var addProductList = mutableListOf<UIProduct>()
        // The first recommendation page rebuilds the whole list: it clears the recommend count and
        // adds a title row, and the title text depends on whether natural results exist.
        if (recommendProductFrom == 0 && recommendProductPage == 1) {
            currentRecommendProductList.clear()

            // Neither search nor recommendations returned anything, so the empty state is shown
            // and the adapter is left unchanged.
            if (products.size == 0 && getCurrentDataList().size == 0 && currentProductList.size == 0) {  // 搜索接口和推荐接口都没有返回数据，显示空页面
                showMessage(getEmptyMessage(), getEmptyDrawable())
                return
            }
            //  添加推荐标题
            if (currentProductList.size == 0) {
                addProductList.add("无搜索结果，为你推荐相似商品".toUIProduct())
            } else {
                // 有1-6个搜索产品 不一样的提示
                addProductList.addAll(UIProductHelper.productsToUIProducts(currentProductList))
                addProductList.add("搜索结果少?为你推荐相似商品".toUIProduct())
            }
        }
        if (products.isNotEmpty()) {
            currentRecommendProductList.addAll(UIProductHelper.productsToUIProducts(products))
            addProductList.addAll(UIProductHelper.productsToUIProducts(products))
        }
        // The list is replaced on the first recommendation page and appended on later pages.
        setAdapterData(addProductList, recommendProductFrom > 0 || recommendProductPage > 1, false)
        // A later page that returns nothing after recommendations were loaded stops further
        // load-more.
        if ((recommendProductFrom > 0 || recommendProductPage > 1) && currentRecommendProductList.size > 0 && products.size == 0) {  // 推荐产品没有数据了
            setNoMoreData(true)
        }
    }

    override fun onSearchRelatedProductSuccess(products: List<Product>) {
        onSearchRelatedProductFinish(products)
    }



    private fun getProductFilterConfig(): ProductFilterConfig {
        // Special categories from the scene become the third-level category options of the filter.
        val  specialCategoryList = searchSceneExtra?.classifyWithSpecialCategoryList() ?: arrayListOf()
        // The category filter is shown when the scene has no subcategory or when special
        // categories exist.
        val classifyWithSubCategory = searchSceneExtra?.classifyWithSubCategory() != true || specialCategoryList.size > 0// 没有子分类 无需展示该筛选
        val config = ProductFilterConfig(
            supportGet = false,
            supportBrand = realSearchBrand == null,
            supportCategory = classifyWithSubCategory
        )

        if (specialCategoryList.size > 0) {
            // 有特殊处理分类
            config.thirdCategories = specialCategoryList.toMutableList()
        }

        // A special category code turns off size matching and maps that code to an empty size
        // list, which selects the default sizes.
        val categoryCode = searchSceneExtra?.classifyWithSpecialCategory() ?: ""
        if (!TextUtils.isEmpty(categoryCode)) {
            config.apply {
                this.sizeMatchCategoryMode = false
                // 尺码传空 选择默认尺码
                config.categorySizeMap[categoryCode] = arrayListOf()
            }
        }
        val brands = searchSceneExtra?.classifyWithSpecialBrandList() ?: arrayListOf()
        config.brands= brands.toMutableList()
        return config
    }

    private fun onProductFilterChange() {
        // With no filter data the indicator is cleared; otherwise it is shown, except in the
        // single-filter cases below.
        if (ProductFilterManager.productFilterDataEmpty(getFilterPageId())) {
            searchFilterSortViewModel.clearFilterViewStatus()
            return
        }

        // With exactly one filter, the count is hidden when that filter is the single special
        // category, or when the scene has subcategories and categories are selected.
        if (ProductFilterManager.getProductFilterNumber(getFilterPageId()) == 1) {
            val specialCategoryList = searchSceneExtra?.classifyWithSpecialCategoryList() ?: arrayListOf()
            val categoryList = ProductFilterManager.getProductFilterAllCategories(getFilterPageId())
            val categorySize = categoryList?.size ?: 0
            if (specialCategoryList.size > 0 && categorySize == 1) {  // 有特殊处理的分类 不需要展示筛选数量
                searchFilterSortViewModel.clearFilterViewStatus()
                return
            }

            val classifyWithSubCategory = searchSceneExtra?.classifyWithSubCategory() ?: false  // true 有子分类 无需展示该筛选
            if (classifyWithSubCategory && categorySize > 0) {  // 隐藏筛选数量
                searchFilterSortViewModel.clearFilterViewStatus()
                return
            }
        }
        searchFilterSortViewModel.setFilterViewStatus()
    }

    override fun onSortDictionary(sortDictionary: SortDictionary?, clickType: Int) {
        when (clickType) {
            // Each sort type sends a click event; the filter type only tracks and returns without
            // storing a sort or reloading.
            SearchProductFilterSortCallback.TYPE_PRICE -> {
                ComplexTrackHelper.pageProductClickFilter("价格", "搜索")
            }
            SearchProductFilterSortCallback.TYPE_NEW_PRODUCT -> {
                ComplexTrackHelper.pageProductClickFilter("新品", "搜索")
            }
            SearchProductFilterSortCallback.TYPE_FILTER -> {
                ComplexTrackHelper.pageProductClickFilter("筛选", "搜索")
                return
            }
            else -> {
                ComplexTrackHelper.pageProductClickFilter("综合", "搜索") // 点击tagId:综合    site：搜索
            }
        }


        // The sort is stored under this page id, where getRequestBody reads it, and the list is
        // reloaded from empty.
        SearchProductFilterSortStore.updateSortDictionary(getFilterPageId(), sortDictionary)
        setAdapterData(ArrayList())
        onPullRefresh()
    }

    override fun onFeatureClick(featureFilter: Boolean) {
        // Clears and reloads; getRequestBody reads the new toggle state from the view model.
        setAdapterData(ArrayList())
        onPullRefresh()
    }

    override fun getEmptyDrawable() = R.drawable.search_empty
    override fun getEmptyMessage() = "搜索不到相关结果"
    override fun getLayoutId() = R.layout.fragment_search_product
    /**
     * Registration is needed for the SearchEvent and SearchProductChooseEvent subscribers above.
     */
    override fun isRegisterEventBus() = true
}
