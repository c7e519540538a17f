/*
 * Shows product search results restricted to one brand's official account, built on the paging
 * list inherited from CategoryProductListFragment. initComponent reads the SearchScene extra,
 * loads its filter JSON into ProductFilterManager under a per-activity page id, binds the sort and
 * feature view models, and registers this fragment for their callbacks and for filter changes.
 * Each page request is built in getApiService or getApiServiceV2 from the query, the official
 * account id, the style, the stored sort, the editor-pick flag and a random seed. Filter, sort and
 * feature callbacks and a SearchEvent all end in onPullRefresh. Tracking covers the first-page
 * result, one exposure per position and product, and how long after the first page the first click
 * came.
 */
package com.zalnolix.android.app.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment
import com.zalnolix.android.app.search.SearchProductFilterSortStore
import com.zalnolix.android.app.search.SearchScene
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
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.adapter.BaseViewHolder

import io.reactivex.Observable

import kotlin.random.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class SearchOfficeSellerFragment : CategoryProductListFragment(), OnProductFilterChangeCallback, SearchProductFilterSortCallback {

    /**
     * Stored as a preference with a default of true, so it lasts beyond this fragment; every
     * product click sets it to false.
     */
    private var clickFirstSearchedStory: Boolean by PreferenceDelegate(
        name = "click_first_searched_story",
        default = true
    )

    /**
     * May be null; every read below uses a safe call with a fallback, so a missing extra gives an
     * unfiltered query with no official account.
     */
    private val searchSceneExtra: SearchScene? by extraDelegate(
        "com.zalnolix.android.app.IntentExtra.searchScene"
    )

    /**
     * Set from the extra, then replaced by the filter JSON keyword if there is one, and replaced
     * again by each SearchEvent.
     */
    private var realSearchKey: String? = ""
    private var realSearchBrand: SearchBrand? = null

    /**
     * Sent as a string with every request; a new value is drawn only when from is 0, so all later
     * pages of one listing send the same seed as its first page.
     */
    private var kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)

    @JvmField var searchCategoryFilterView: View? = null
    @JvmField var searchCategoryFilter: com.zalnolix.android.widget.HSTextView? = null
    @JvmField var search_category_banner_view: android.widget.LinearLayout? = null

    private val searchFilterSortViewModel: SearchFilterSortViewModel by lazy {
        getViewModel(SearchFilterSortViewModel::class.java)
    }

    private val searchFilterFeatureViewModel: SearchFilterFeatureViewModel by lazy {
        getViewModel(SearchFilterFeatureViewModel::class.java)
    }

    /**
     * -1 means no first page is waiting for a click; it holds the service time when a first page
     * was shown, and is reset after the first click is reported.
     */
    private var showFirstPageProductTime: Long = -1

    private var isFirstResume = true
    /**
     * Keys take the form "position_productId" and are never cleared, so a product shown again at
     * the same position after a refresh is not reported as exposed again.
     */
    private var recordViewProductMap: HashMap<String, Boolean> = HashMap()

    /**
     * Both values are set before super.onActivityCreated so the base class already has them when
     * it runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setAutoTrackFragmentLife(PageLifeMode.VIEWPAGER)
        clickProductEventId = "search_result_product_click"
        super.onActivityCreated(savedInstanceState)
    }

    override fun initComponent() {
        realSearchKey = searchSceneExtra?.searchKey
        realSearchBrand = searchSceneExtra?.searchBrand
        // Must run after the two assignments above so a keyword in the filter JSON overrides the
        // scene's search key, and before super.initComponent so the filter state exists under this
        // page id.
        parseSearchFilterJson()

        super.initComponent()

        // Paired with unregisterCallbacks in onDestroyView.
        ProductFilterManager.registerCallbacks(this)
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        // Adds the header before searchFilterFeatureViewModel binds to recyclerHeadView on the
        // next lines.
        addRecyclerHeadView()
        searchFilterSortViewModel.bindView(requireView(), getProductFilterConfig(), getFilterPageId(), true)
        searchFilterFeatureViewModel.bindView(recyclerHeadView, getFilterPageId(), true)

        searchFilterFeatureViewModel.searchProductFilterSortCallback = this
        searchFilterSortViewModel.searchProductFilterSortCallback = this

        // Brings the filter view status in line with the filters loaded from the extra before any
        // data arrives.
        onProductFilterChange()
        supportWaterfallFlow()
        setRetryMessageClick(retryClickListener = View.OnClickListener { onPullRefresh(true) })
    }

    override fun addRecyclerHeadView() {
        // The header layout is added only when the feature filter is enabled, in step with
        // getHeadViewId.
        if (searchFilterFeatureViewModel.enable()) {
            super.addRecyclerHeadView()
        }
    }

    override fun getHeadViewId(): Int {
        return if (searchFilterFeatureViewModel.enable()) R.layout.adapter_search_product_header else -1
    }

    /**
     * A message is shown only when it is non-empty; the base handling runs in both cases.
     */
    override fun onConnectError(message: String) {
        super.onConnectError(message)
        if (!TextUtils.isEmpty(message)) {
            showMessage(message)
        }
    }

    override fun getApiService(): Observable<Response<List<Product>>>
        {
            val service = WebService.getAPIService()
            // Example: from 0 draws a new seed; a later page keeps the seed drawn for page one.
            kotlinSeed = if (from == 0) Random.nextInt(0, Int.MAX_VALUE) else kotlinSeed

            val requestBody = getRequestBody()
            requestBody.add("query", realSearchKey)

            // 官方账号
            val officialAccountId = realSearchBrand?.official_account?.id
            if (officialAccountId != null) {
                // The users field is a one-element array holding the official account id; it is
                // left out when the brand or account is missing.
                requestBody.add("users", arrayOf(officialAccountId))
            }
            return service.getHomeProductExplores(requestBody.build(), kotlinSeed.toString())
        }

    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>>
        {
            LoggerManager.info("baize_refactor", "搜索-品牌官方页")
            val service = WebService.getAPIService()
            // Same seed rule as getApiService; both paths build identical request bodies and
            // differ only in the endpoint and the response type.
            kotlinSeed = if (from == 0) Random.nextInt(0, Int.MAX_VALUE) else kotlinSeed

            val requestBody = getRequestBody()
            requestBody.add("query", realSearchKey)

            // 官方账号
            val officialAccountId = realSearchBrand?.official_account?.id
            if (officialAccountId != null) {
                requestBody.add("users", arrayOf(officialAccountId))
            }
            return service.queryProductExplores(requestBody.build(), kotlinSeed.toString())
        }

    override fun getRequestBody(): RequestJsonBody {
        val requestBody = super.getRequestBody()

        val filterJson = searchSceneExtra?.searchFilterJson
        val filterJson_style = filterJson?.style
        // style is added only when the filter JSON has a non-empty value.
        if (!TextUtils.isEmpty(filterJson_style)) {
            requestBody.add("style", filterJson_style)
        }

        val sortDictionary = SearchProductFilterSortStore.getSortDictionary(getFilterPageId())
        if (sortDictionary != null) {
            requestBody.add("sort_by", sortDictionary.type)
            // sort_order is sent only for the "price" sort type; any other type sends sort_by
            // alone.
            if (TextUtils.equals(sortDictionary.type, "price")) {
                requestBody.add("sort_order", sortDictionary.code)
            }
        }

        // The editor-pick flag is read from the view model when the request is built, so
        // onFeatureClick only has to reload.
        if (searchFilterFeatureViewModel.featureFilter) {
            requestBody.add("editor_pick", true)
        }

        return requestBody
    }

    override fun getResponseProductList(response: Response<List<Product>>): MutableList<Product> {
        // The first-page success event is reported only when from is 0; a null body counts as 0
        // results.
        if (from == 0) {
            // 第一次， 页面加载完成
            val filterParams = ComplexTrackHelper.searchResultFilterParams(getFilterPageId(), true)
            ComplexTrackHelper.searchResultFirstSearchSuccess(
                response.body()?.size ?: 0,
                realSearchKey,
                filterParams,
                "官方",
                searchSceneExtra?.searchQueryId ?: ""
            )
        }
        // A null body becomes an empty list, so the result is never null.
        return response.body().orEmpty().toMutableList()
    }

    /**
     * Delivered on the main thread because isRegisterEventBus returns true; the new key and brand
     * replace the old ones, but the filter JSON is not parsed again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEvent(event: SearchEvent) {
        // 用户再次进行搜索
        realSearchKey = event.searchKey
        realSearchBrand = event.searchBrand
        onPullRefresh()
    }

    override fun onDestroyView() {
        ProductFilterManager.unregisterCallbacks(this)
        super.onDestroyView()
    }

    private fun parseSearchFilterJson() {
        val filterJson = searchSceneExtra?.searchFilterJson
        if (filterJson != null) {
            ProductFilterManager.updateFilterQuery(
                getFilterPageId(),
                filterJson,
                true
            )

            val keyword = filterJson.keyword
            if (keyword != null) {
                realSearchKey = keyword
            }
        }
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        clickFirstSearchedStory = false

        val allList = currentDataList.size
        // Counts pages of 30 from the loaded list size, not from the clicked position: 45 items
        // gives 45 / 30 + 1 = 2, and 60 items gives exactly 2.
        val page = if (allList % 30 == 0) allList / 30 else allList / 30 + 1
        val pageType = pageName
        var bundle = arguments
        // Falls back to an empty Bundle when the fragment has no arguments, so addPage always
        // receives one.
        if (bundle == null) {
            bundle = Bundle()
        }
        HSPageTrackEventHelper.addPage(pageType, "/search/result/office/seller/product", bundle)
        ComplexTrackHelper.searchResultSearchOfficeClickSearchedProduct(
            position,
            realSearchKey,
            product
        )
        ComplexTrackHelper.searchResultProductClick(
            realSearchKey,
            product,
            position,
            page
        )

        if (showFirstPageProductTime > 0) {
            // Example: 2500 ms gives 2 by integer division; anything under 1000 ms is reported as
            // 1 second.
            var time = ServiceTimeManager.getServiceTime() - showFirstPageProductTime
            time = if (time < 1000) {
                1L
            } else {
                time / 1000
            }
            ComplexTrackHelper.searchResultClickFirstSearchProduct(
                realSearchKey,
                time,
                "natural",
                searchSceneExtra?.searchQueryId ?: "",
                product
            )
            // Only the first click after each first-page load is timed.
            showFirstPageProductTime = -1
        }
    }

    override fun onResume() {
        // Loads only on the first resume with an empty list; later resumes keep the list, since
        // supportViewCreateAutoLoadData returns false.
        super.onResume()
        // 第一次进入页面且没有数据时刷新页面
        if (currentDataList.size == 0 && isFirstResume) {
            onPullRefresh()
        }
        isFirstResume = false
    }

    override fun setAdapterData(
        newList: MutableList<UIProduct>?,
        isAppendData: Boolean,
        dataInsertHeader: Boolean,
        noMoreData: Boolean?
    ) {
        // A non-appended list is a new first page, so the click timer restarts from now.
        if (!isAppendData) {
            // 拿到第一页数据的时间
            showFirstPageProductTime = ServiceTimeManager.getServiceTime()
        }

        super.setAdapterData(newList, isAppendData, dataInsertHeader, noMoreData)
    }

    override fun onAdapterBindProductViewHolder(holder: BaseViewHolder, position: Int, product: Product) {
        super.onAdapterBindProductViewHolder(holder, position, product)
        val productKey = "${position}_${product.id}"
        // Reports each position and product pair at most once while this fragment instance lives.
        if (!recordViewProductMap.containsKey(productKey)) {
            recordViewProductMap[productKey] = true
            ProductTrackHelper.searchResultProductExpose(realSearchKey, product, position)
        }
    }

    override fun onProductFilterChange(pageId: String) {
        // Filter changes for other page ids are ignored; the id includes the activity's
        // pageUniqueId.
        if (!TextUtils.equals(pageId, getFilterPageId())) {
            return
        }

        onProductFilterChange()
        onPullRefresh()
    }

    override fun getFilterPageId(): String {
        // If the activity is not a BaseActivity, the template writes the literal text "null" as
        // the suffix.
        return "search_office_product${(activity as? BaseActivity)?.pageUniqueId}"
    }

    private fun getProductFilterConfig(): ProductFilterConfig {
        val specialCategoryList = searchSceneExtra?.classifyWithSpecialCategoryList() ?: ArrayList()
        // Third categories stay enabled unless the scene classifies by subcategory and has no
        // special list; for example, subcategory true with an empty list gives false.
        val thirdCategoryEnable = searchSceneExtra?.classifyWithSubCategory() != true || specialCategoryList.size > 0
        val productFilterConfig = ProductFilterConfig(
            false,
            false,
            false,
            false,
            false,
            false,
            thirdCategoryEnable
        )
        if (specialCategoryList.size > 0) {
            productFilterConfig.thirdCategories = specialCategoryList.toMutableList()
        }

        val specialCategory: String? = searchSceneExtra?.classifyWithSpecialCategory()
        // A non-empty special category turns off size matching and maps that category to an empty
        // size list.
        if (!TextUtils.isEmpty(specialCategory)) {
            productFilterConfig.sizeMatchCategoryMode = false
            productFilterConfig.categorySizeMap[specialCategory!!] = java.util.ArrayList()
        }
        return productFilterConfig
    }

    override fun onSortDictionary(sortDictionary: SortDictionary?, clickType: Int) {
        when (clickType) {
            SearchProductFilterSortCallback.TYPE_PRICE -> {
                ComplexTrackHelper.pageProductClickFilter("价格", "搜索")
            }
            // The filter button only reports the click and returns, so the sort is not stored and
            // no reload happens; the other types fall through to the update below.
            SearchProductFilterSortCallback.TYPE_FILTER -> {
                ComplexTrackHelper.pageProductClickFilter("筛选", "搜索")
                return
            }
            SearchProductFilterSortCallback.TYPE_NEW_PRODUCT -> {
                ComplexTrackHelper.pageProductClickFilter("新品", "搜索")
            }
            else -> {
                ComplexTrackHelper.pageProductClickFilter("综合", "搜索")
            }
        }

        SearchProductFilterSortStore.updateSortDictionary(getFilterPageId(), sortDictionary)
        // The list is cleared before the reload so old results do not stay visible under the new
        // sort.
        setAdapterData(ArrayList())
        onPullRefresh()
    }

    /**
     * The featureFilter argument is not read here; the flag comes from the view model in
     * getRequestBody.
     */
    override fun onFeatureClick(featureFilter: Boolean) {
        setAdapterData(ArrayList())
        onPullRefresh()
    }

    override fun getAdapterLayoutId(): Int {
        return R.layout.adapter_search_product
    }

    private fun onProductFilterChange() {
        // With no filters the view is cleared; with more than one filter it is marked active.
        if (ProductFilterManager.productFilterDataEmpty(getFilterPageId())) {
            searchFilterSortViewModel.clearFilterViewStatus()
        } else {
            if (ProductFilterManager.getProductFilterNumber(getFilterPageId()) == 1) {
                val specialCategoryList = searchSceneExtra?.classifyWithSpecialCategoryList() ?: ArrayList()
                val allCategories =
                    ProductFilterManager.getProductFilterAllCategories(getFilterPageId())
                val size = allCategories?.size ?: 0
                // With exactly one filter, the view is cleared when a special category list exists
                // and one category is selected, or when the scene classifies by subcategory and
                // any category is selected.
                if (specialCategoryList.size > 0 && size == 1) {
                    searchFilterSortViewModel.clearFilterViewStatus()
                    return
                }

                if ((searchSceneExtra?.classifyWithSubCategory() ?: false) && size > 0) {
                    searchFilterSortViewModel.clearFilterViewStatus()
                    return
                }
            }
            searchFilterSortViewModel.setFilterViewStatus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_product
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.search_empty
    }

    override fun getEmptyMessage(): String {
        return "搜索不到相关结果"
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun isViewPageChildFragment(): Boolean {
        return true
    }

    /**
     * Returning false here leaves the first load to onResume.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

}
