/*
 * Shows a category's products in a waterfall list. Each request body is rebuilt from the filter
 * state that ProductFilterManager keeps per page id, and it is sent with one of two random seeds.
 * With no filters the seed is noPullRefreshKotlinSeed, and with filters it is normalKotlinSeed.
 * When supportSpecialOffset is true and no filter is set, responses go through the local
 * onSuccess, which advances a paging offset and saves it with its seed so the list can resume
 * later. A filter change for this page clears the list and triggers a pull refresh. The filter
 * callback registered in initComponent is removed in onDestroyView.
 */
package com.zalnolix.android.app.product.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterHomeProductBindingImpl
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.helper.SpecialOffsetCache
import com.zalnolix.android.app.helper.SpecialOffsetCacheHelper
import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.product.UIProductHelper
import com.zalnolix.android.app.product.UIProductType
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Category
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.adapter.BaseViewHolder
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import kotlin.random.Random
import retrofit2.Response

open class CategoryProductListFragment : ProductWaterfallFlowFragment<AdapterHomeProductBindingImpl, List<Product>>(),
    OnProductFilterChangeCallback {

    /**
     * Read from the fragment extras under "Category". Its category field becomes the request
     * "label", and its name is used for the brand lookup and for tracking. When it is null, no
     * label is sent and the name falls back to "".
     */
    val categoryExtra: Category? by extraDelegate("Category")

    @JvmField var homeCategoryFilter: com.zalnolix.android.widget.HSTextView? = null
    @JvmField var homeCategoryFilterView: View? = null

    /**
     * Sent as "from" only when special offset is on and no filter is set. onSuccess advances it by
     * each page size and caches it together with noPullRefreshKotlinSeed.
     */
    var noPullRefreshOffset = 0
    /**
     * Seed sent when the filter count is zero. Both seeds start as a random value in [0,
     * Int.MAX_VALUE).
     */
    var noPullRefreshKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
    /**
     * Seed sent when at least one filter is active.
     */
    var normalKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)

    override fun getEmptyMessage(): String {
        return "暂无数据"
    }

    /**
     * Turns each item's type into a layout id, which also serves as the view type. Unknown types
     * fall back to the plain product layout.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        LoggerManager.error("onAdapterBindViewHolder", "getAdapterItemViewType=" + currentDataList[position].type)
        return when (currentDataList[position].type) {
            UIProductType.LABEL.type -> R.layout.adapter_home_product_label

            UIProductType.PRODUCT.type -> R.layout.adapter_home_product

            UIProductType.COLLECTION.type -> R.layout.adapter_home_collection

            UIProductType.AD.type -> R.layout.adapter_common_ad

            UIProductType.BUSINESS_PRODUCT.type -> R.layout.adapter_b2c_product
            else -> R.layout.adapter_home_product
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_category_product_list

    /**
     * The view type is already a layout id from getAdapterItemViewType, so it is passed through
     * unchanged.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        return true
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(supportPullRefreshEnabled(), supportLoadingMoreEnabled())
        ProductFilterManager.registerCallbacks(this)
        clickProductEventId = "homepage_product_click"
        supportWaterfallFlow()
        // Runs last so the seed and offset are set before the first request builds its body.
        initProductsState()
    }

    /**
     * With no filters, the cached seed and offset are restored when special offset is on.
     * Otherwise getSpecialOffsetCache returns null, the offset goes to 0 and the seed is renewed.
     * With filters, only normalKotlinSeed is renewed and the offset is left unchanged.
     */
    open fun initProductsState() {
        if (getFilterNumber() == 0) {
            val specialOffsetCache = getSpecialOffsetCache()
            if (specialOffsetCache != null) {
                noPullRefreshKotlinSeed = specialOffsetCache.seed
                noPullRefreshOffset = specialOffsetCache.offset
            } else {
                noPullRefreshOffset = 0
                noPullRefreshKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
            }
        } else {
            normalKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
        }
    }

    /**
     * Adds product_type only when requestProductType is not -1. The seed is chosen by filter
     * count, so a positive count uses normalKotlinSeed and zero uses noPullRefreshKotlinSeed.
     */
    override fun getApiService(): Observable<Response<List<Product>>> {
        val requestBody = getRequestBody()
        if (requestProductType() != -1) {
            requestBody.add("product_type", requestProductType())
        }
        return if (getFilterNumber() > 0) {
            return WebService.aPIService.getHomeProductExplores(requestBody.build(), normalKotlinSeed.toString())
        } else {
            WebService.aPIService.getHomeProductExplores(requestBody.build(), noPullRefreshKotlinSeed.toString())
        }
    }

    /**
     * Same body and seed choice as getApiService, but sent to the paginated endpoint.
     */
    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> {
        val requestBody = getRequestBody()
        if (requestProductType() != -1) {
            requestBody.add("product_type", requestProductType())
        }
        return if (getFilterNumber() > 0) {
            return WebService.aPIService.queryProductExplores(requestBody.build(), normalKotlinSeed.toString())
        } else {
            WebService.aPIService.queryProductExplores(requestBody.build(), noPullRefreshKotlinSeed.toString())
        }
    }

    /**
     * Key for every filter lookup and for the offset cache entry.
     */
    open fun getFilterPageId(): String {
        return "home"
    }

    /**
     * Open hook that returns false here. Returning true turns on the cached offset, the local
     * success handling and the reset on an empty page.
     */
    open fun supportSpecialOffset(): Boolean {
        return false
    }

    /**
     * Filter values that are null are skipped, so an unfiltered request carries little more than
     * label and from. For "from", special offset with no filters uses noPullRefreshOffset; for
     * example, after two pages of 20 it is 40. Every other case uses the inherited from.
     */
    open fun getRequestBody(): RequestJsonBody {
        val body = RequestJsonBody()
        if (!TextUtils.isEmpty(categoryExtra?.category)) {
            body.add("label", categoryExtra?.category)
        }
        val filterNumber: Int = getFilterNumber()
        if (supportSpecialOffset()) {
            if (filterNumber > 0) {
                body.add("from", from)
            } else {
                body.add("from", noPullRefreshOffset)
            }
        } else {
            body.add("from", from)
        }
        if (ProductFilterManager.getGetDictionary(getFilterPageId()) != null) {
            body.add("appraisal_supported", true)
        }
        val banners = ProductFilterManager.getProductBanners(getFilterPageId(), categoryExtra?.name.orEmpty())
        if (banners != null) {
            body.add("brands", banners)
        }
        val sortDirectionary = ProductFilterManager.getProductOrder(getFilterPageId())
        if (sortDirectionary != null) {
            // A price order sends both sort_order and sort_by. Any other order type sends only
            // sort_by.
            if (TextUtils.equals("price", sortDirectionary.type)) {
                body.add("sort_order", sortDirectionary.code)
            }

            body.add("sort_by", sortDirectionary.type)
        }

        val firstCategories = ProductFilterManager.getProductFilterFirstCategories(getFilterPageId())
        if (firstCategories != null) {
            body.add("categories", firstCategories)
        }

        val secondCategories = ProductFilterManager.getProductFilterSubCategories(getFilterPageId())
        if (secondCategories != null) {
            body.add("subcategories", secondCategories)
        }

        val thirdCategories = ProductFilterManager.getProductFilterThirdCategories(getFilterPageId())
        if (thirdCategories != null) {
            body.add("thicategories", thirdCategories)
        }

        val label = ProductFilterManager.getProductSellerLabel(getFilterPageId())
        // An empty seller label list is treated like null and left out.
        if (label != null && label.size > 0) {
            body.add("user_labels", label)
        }

        val condition = ProductFilterManager.getProductConditionCode(getFilterPageId())
        if (condition != null) {
            body.add("condition", condition)
        }

        val fromPrice = ProductFilterManager.getProductFromPrice(getFilterPageId())
        if (fromPrice != null) {
            body.add("from_price", fromPrice)
        }

        val toPrice = ProductFilterManager.getProductToPrice(getFilterPageId())
        if (toPrice != null) {
            body.add("to_price", toPrice)
        }

        val categorySize = ProductFilterManager.getProductFilterCategoriesSize(getFilterPageId())
        if (categorySize != null) {
            body.add("category_sizes", categorySize)
        }

        // The page number is added only when the "refactor" feature reports the B variant.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            body.add("page", page)
        }
        return body
    }

    /**
     * The count of active filters. Zero selects the no-pull-refresh seed, and in special mode also
     * the cached offset. A positive count selects normalKotlinSeed and the inherited from.
     */
    open fun getFilterNumber() = ProductFilterManager.getProductFilterNumber(getFilterPageId())

    /**
     * In special mode, an unfiltered refresh keeps its seed and offset so the list carries on from
     * the saved position. A filtered refresh renews both seeds and zeroes the offset. Outside
     * special mode, both seeds are renewed on every refresh and the offset is untouched. The
     * reload is tracked in exactly the cases where seeds change, and super does the actual reload.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        if (supportSpecialOffset()) {
            if (getFilterNumber() != 0) {
                ComplexTrackHelper.homePageReload(categoryExtra?.name.orEmpty())
                normalKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
                noPullRefreshKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
                noPullRefreshOffset = 0
            }
        } else {
            ComplexTrackHelper.homePageReload(categoryExtra?.name.orEmpty())
            normalKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
            noPullRefreshKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
        }
        super.onPullRefresh(fromUserPullView)
    }

    fun onSuccess(productList: MutableList<Product>) {
        var resetOffset = false
        if (supportSpecialOffset()) {
            if (getFilterNumber() == 0) {
                // The offset grows and is cached before the empty check, so the saved position
                // always matches what has been loaded.
                noPullRefreshOffset += productList.size
                cacheSpecialOffset(noPullRefreshOffset, noPullRefreshKotlinSeed)
                // An empty page after some offset means the list ran out: restart with a new seed
                if (productList.size == 0 && noPullRefreshOffset > 0) {
                    LoggerManager.verbose(
                        "HomeProduct",
                        "resetOffset(productList:${productList.size},Offset:${noPullRefreshOffset})"
                    )
                    noPullRefreshOffset = 0
                    noPullRefreshKotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
                    cacheSpecialOffset(noPullRefreshOffset, noPullRefreshKotlinSeed)
                    resetOffset = true
                }
            }
            // A request from position 0 replaces the list. A later page is appended because from >
            // 0.
            if (from == 0) {
                clearAdapterData()
            }
            setAdapterData(mergeBusinessAds(UIProductHelper.productsToUIProducts(productList)), from > 0, false)
        } else {
            setAdapterData(mergeBusinessAds(UIProductHelper.productsToUIProducts(productList)), from > 0, false)
        }

        // The refresh runs after the empty page is shown. With no filter in special mode,
        // onPullRefresh keeps the new seed and the zero offset set above.
        if (resetOffset) {
            onPullRefresh(false)
        }
    }

    /**
     * In special mode, a status outside 200..299 becomes a default HttpError failure. A 2xx
     * response goes to the local onSuccess.
     */
    override fun onSuccess(response: Response<List<Product>>) {
        if (supportSpecialOffset()) {
            val httpCode = response.code()
            if (httpCode !in 200..299) {
                onFailure(HttpError.getDefault())
            } else {
                onSuccess(getResponseProductList(response) ?: ArrayList<Product>())
            }
        } else {
            super.onSuccess(response)
        }
    }

    /**
     * The paginated variant uses the response's isSuccess flag in place of the HTTP status.
     */
    override fun onSuccessV2(response: BaseServicePaginationData<Product>) {
        if (supportSpecialOffset()) {
            if (response.isSuccess) {
                onSuccess(getResponseProductListV2(response))
            } else {
                onFailure(HttpError.getDefault())
            }
        } else {
            super.onSuccessV2(response)
        }
    }

    override fun getResponseProductList(response: Response<List<Product>>): MutableList<Product> {
        // A null body becomes an empty list, which onSuccess then treats as an empty page.
        return response.body()?.toMutableList() ?: ArrayList<Product>()
    }

    /**
     * Changes for other page ids are ignored. The list is cleared before the refresh so results
     * from the old filters are not shown.
     */
    override fun onProductFilterChange(pageId: String) {
        if (!TextUtils.equals(pageId, getFilterPageId())) {
            return
        }
        clearAdapterData()
        onPullRefresh()
    }

    override fun onDestroyView() {
        // Balances registerCallbacks in initComponent.
        ProductFilterManager.unregisterCallbacks(this)
        super.onDestroyView()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Fires slide tracking at positions 0, 4, 8 and so on, each time such a row is bound,
        // including re-binds.
        if (position % 4 == 0) {
            ComplexTrackHelper.homePageProductListSlide(position)
        }
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        // Falls back to an empty Bundle when the fragment has no arguments.
        HSPageTrackEventHelper.addPage(pageName, "/home/tab/category", arguments ?: Bundle())
    }

    /**
     * The cache is keyed by "home_product_offset_cache" plus the page id, so each page id keeps
     * its own offset and seed.
     */
    private fun getSpecialOffsetCache(): SpecialOffsetCache? {
        return if (supportSpecialOffset()) {
            SpecialOffsetCacheHelper.getSpecialOffsetCache(
                "home_product_offset_cache", getFilterPageId()
            )
        } else {
            null
        }
    }

    /**
     * Writes the entry without checking the mode; only onSuccess in special mode calls it.
     */
    private fun cacheSpecialOffset(homeLabelOffset: Int, kotlinSeed: Int) {
        SpecialOffsetCacheHelper.cacheSpecialOffsetCache(
            "home_product_offset_cache",
            getFilterPageId(),
            homeLabelOffset,
            kotlinSeed
        )
    }

    /**
     * Only forwards to the base handler and adds no refresh of its own.
     */
    override fun onProductLabelBannerChange(
        pageId: String,
        productCategoryBannerMap: HashMap<String, String>,
        label: String,
        banner: String
    ) {
        super.onProductLabelBannerChange(pageId, productCategoryBannerMap, label, banner)
    }

    override fun onProductLabelCategoryChange(
        pageId: String,
        label: String,
        productCategory: ProductCategory
    ) {
        super.onProductLabelCategoryChange(pageId, label, productCategory)
    }
}
