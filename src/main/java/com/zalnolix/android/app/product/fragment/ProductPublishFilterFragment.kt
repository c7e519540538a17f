/*
 * Runs a seller product filter panel that drives six filter controls (price, condition, "get",
 * category, category size and brand) inside the host activity. initComponent binds every control
 * to this fragment's view, then restores earlier selections from the extras. It also registers
 * this fragment as the brand view model's category callback. The reset and confirm buttons each
 * post a UserProductPublishFilterEvent tagged with pageUniqueIdExtra. Confirm also sends tracking
 * and then closes the activity through a simulated click on the activity's root view.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewcontrol.filter.ProductCategoryFilterViewModel
import com.zalnolix.android.app.viewcontrol.filter.ProductCategorySizeFilterViewModel
import com.zalnolix.android.app.viewcontrol.filter.ProductConditionFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.ProductGetFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.ProductPriceFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.UIProductCategorySize
import com.zalnolix.android.app.viewcontrol.search.SearchUserBrandViewModel
import com.zalnolix.android.app.viewcontrol.search.UserProductCategoryAndSizeCallback
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.GetDictionary
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity

class ProductPublishFilterFragment: BaseFragment(), UserProductCategoryAndSizeCallback {

    /**
     * Each extra is read lazily through extraDelegate under the literal key shown, and is null
     * when that key is absent.
     */
    private val userExtra: UserBean? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER")
    private val productState: String? by extraDelegate("product_state")
    private val pageUniqueIdExtra: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID")
    /**
     * Looked up on the host activity, not the fragment view. Because of lazy, the first result is
     * cached, including null when no activity is attached at first access.
     */
    private val sellerFilterConditionView: View? by lazy { activity?.findViewById<NestedScrollView>(R.id.seller_filter_condition_view) }
    private val activityRootView: View? by lazy { activity?.findViewById<View>(R.id.activity_frame_view)}

    /**
     * Each control comes from getViewModel on first use and must get bindView in initComponent
     * before reset, ok or restoring selections touches it.
     */
    private val productPriceFilterViewControl: ProductPriceFilterViewControl by lazy { getViewModel(ProductPriceFilterViewControl::class.java) }
    private val productConditionFilterViewControl: ProductConditionFilterViewControl by lazy { getViewModel(ProductConditionFilterViewControl::class.java) }
    private val productCategoryFilterViewModel: ProductCategoryFilterViewModel by lazy { getViewModel(ProductCategoryFilterViewModel::class.java) }
    private val productCategorySizeFilterViewModel: ProductCategorySizeFilterViewModel by lazy { getViewModel(ProductCategorySizeFilterViewModel::class.java) }
    private val searchUserBrandViewModel: SearchUserBrandViewModel by lazy { getViewModel(SearchUserBrandViewModel::class.java) }
    private val productGetFilterViewControl: ProductGetFilterViewControl by lazy { getViewModel(ProductGetFilterViewControl::class.java) }

    /**
     * Earlier filter selections passed in by the caller; initSearchFilterParams pushes them into
     * the controls.
     */
    private val realProductFromPriceExtra: String? by extraDelegate("productFromPrice")
    private val realProductToPriceExtra: String? by extraDelegate("productToPrice")
    private val realConditionDictionaryExtra: ConditionDictionary? by extraDelegate("ConditionDictionary")
    private val realGetDictionaryExtra: GetDictionary? by extraDelegate("GetDictionary")
    private val realSelectBrandsExtra: ArrayList<Brand>? by extraDelegate("UserProductFilterBrands")
    private val realSelectProductCategoriesExtra: ArrayList<ProductCategory>? by extraDelegate("UserProductFilterCategories")
    private val realSelectProductFilterCategorySizesExtra: HashMap<String, List<String>>? by extraDelegate("UserProductFilterCategorySizes")


    override fun getLayoutId() = R.layout.fragment_product_publish_filter

    /**
     * Binds every control with pageUniqueIdExtra, or an empty string when it is missing.
     */
    override fun initComponent() {
        super.initComponent()

        productPriceFilterViewControl.bindView(requireView(), pageUniqueIdExtra ?: "")
        productConditionFilterViewControl.bindView(requireView(), pageUniqueIdExtra ?: "")
        productGetFilterViewControl.bindView(requireView(), pageUniqueIdExtra ?: "")
        productCategoryFilterViewModel.bindView(requireView(), pageUniqueIdExtra ?: "")
        productCategorySizeFilterViewModel.bindView(requireView(), pageUniqueIdExtra ?: "")
        searchUserBrandViewModel.bindView(requireView())

        // Set before the brand query so category data reported by the brand view model reaches
        // productCategoryAndSize.
        searchUserBrandViewModel.productCategoryCallback = this

        // The id comes from the passed user first, then the signed-in user. Without either, the
        // panel closes and no selections are restored.
        val userId = userExtra?.id ?: if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo()?.id else null
        if (userId != null) {
            searchUserBrandViewModel.queryUserProductBrands(userId, productState)
            initSearchFilterParams()
            // The root-view listener is installed only on this branch, so the performClick in ok
            // closes the activity only when a user id was found.
            activityRootView?.setOnClickListener {
                activityRootView?.setBackgroundColor(Color.TRANSPARENT)
                activity?.finish()
            }

        } else {
            activity?.finish()
        }

        // TextUtils.isEmpty is true for both null and "", so category sizes and config categories
        // load whenever no product state was passed.
        if (TextUtils.isEmpty(productState)) {
            ProductCategoryStore.queryProductCategoriesSize()
            ProductCategoryStore.queryConfigProductCategories()
        }
    }

    @OnClick(R.id.seller_filter_reset)
    fun reset() {
        EventBusUtils.sendEvent(UserProductPublishFilterEvent("用户发布商品筛选", pageUniqueIdExtra ?: "",
            null, null, null, null, null, null, null, productState))
        productPriceFilterViewControl.reset()
        productConditionFilterViewControl.reset()
        productGetFilterViewControl.reset()
        productCategoryFilterViewModel.reset()
        searchUserBrandViewModel.reset()
        productCategorySizeFilterViewModel.reset()
        // Scrolls the condition panel back to the top after clearing.
        sellerFilterConditionView?.scrollTo(0, 0)
    }

    @OnClick(R.id.seller_filter_search_ok)
    fun ok() {
        // The price values are kept as returned. Each non-null bound adds one to count.
        val productFromPrice = productPriceFilterViewControl.getToPrice()
        val productToPrice = productPriceFilterViewControl.getFromPrice()
        val productCategoriesSizeMap = productCategorySizeFilterViewModel.getProductCategoriesSizeMap()
        // count tallies filter groups, not items. With both price bounds, one brand and three
        // categories, count is 2 + 1 + 1 = 4. A non-empty size map would make it 5.
        var count = 0

        if(productFromPrice != null) count++
        if(productToPrice != null) count++

        val productGet = productGetFilterViewControl.getSelectDataList().firstOrNull()?.dictionary
        if (productGet != null) {
            count++
        }
        val productCondition = productConditionFilterViewControl.getSelectDataList().firstOrNull()?.dictionary
        if (productCondition != null) {
            count++
        }
        val selectProductBrands: ArrayList<Brand> = searchUserBrandViewModel.getSelectProductBrands()
        if(selectProductBrands.count() > 0) count++
        val selectProductCategories = productCategoryFilterViewModel.getSelectCategoryList()
        if (selectProductCategories.count() > 0) count++
        if (productCategoriesSizeMap.count() > 0) count++

        val track = if (UserAccountManager.isAuthenticated()
            && UserAccountManager.getUserInfo()?.id == userExtra?.id) {
            "personal_center_filter_succes"
        } else {
            "user_detail_filter_success"
        }
        val brands = getBrandsTrack(selectProductBrands)
        val categories = getCategoriesTrack(selectProductCategories)
        SHTracking(track)
            .add("brands", brands)
            .add("category", categories)
            .send()
        ComplexTrackHelper.productFilterApplyFilter(count, "seller")
        EventBusUtils.sendEvent(UserProductPublishFilterEvent(
            "用户发布商品筛选",
            pageUniqueIdExtra ?: "",
            productFromPrice?.toString(),
            productToPrice?.toString(),
            productCondition,
            productGet,
            selectProductCategories,
            selectProductBrands,
            HashMap<String, List<String>>(productCategoriesSizeMap),
            productState,
            count))
        // Fires the listener from initComponent, which clears the background and finishes the
        // activity.
        activityRootView?.performClick()
    }

    @OnClick(R.id.product_filter_category_more_btn)
    fun categoryMoreBtnClick() {
        val bundle = Bundle()
        bundle.putString("FilterPage", pageUniqueIdExtra ?: "")
        // Selected categories go into the bundle as a typed array only when at least one is
        // chosen.
        val selectCategories = productCategoryFilterViewModel.getSelectCategoryList()
        if (selectCategories.count() > 0) {
            bundle.putSerializable("SelectCategories", selectCategories.toTypedArray())
        }
        (activity as? BaseActivity)?.apply {
            addRouterFragment(
                "/fragment/product/filter/category/more",
                R.id.fragment_page,
                "",
                bundle,
                true,
                R.anim.slide_right_in,
                R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * Joins each brand's en with commas, so brands "A" and "B" give "A,B". A null or empty list
     * gives null rather than "".
     */
    private fun getBrandsTrack(realSelectBrands: List<Brand>?): String? {
        val builder = StringBuilder()
        realSelectBrands?.forEach {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(it.en)
        }
        return if (builder.isEmpty()) null else builder.toString()
    }

    /**
     * Works like getBrandsTrack but joins each category's cn.
     */
    private fun getCategoriesTrack(realSelectProductCategories: List<ProductCategory>?): String? {
        val builder = StringBuilder()
        realSelectProductCategories?.forEach {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(it.cn)
        }
        return if (builder.isEmpty()) null else builder.toString()
    }

    /**
     * Maps the condition codes "new" and "other" to fixed labels. Any other code, or a null
     * dictionary, gives null.
     */
    private fun getConditionTrack(realSelectSort: ConditionDictionary?): String? {
        return when(realSelectSort?.code) {
            "new" -> "全新"
            "other" -> "二手"
            else -> null
        }
    }

    private fun initSearchFilterParams() {
        // 初始化价格
        productPriceFilterViewControl.initFilterParams(realProductToPriceExtra, realProductFromPriceExtra)
        // 初始化成色
        productConditionFilterViewControl.initFilterParams(realConditionDictionaryExtra)
        // 初始化 Get 筛选条件
        productGetFilterViewControl.initFilterParams(realGetDictionaryExtra)
        // 初始化品类
        realSelectProductCategoriesExtra?.let {
            productCategoryFilterViewModel.initFilterParams(it)
        }
        // 初始化品牌
        searchUserBrandViewModel.setSelectUserBrand(realSelectBrandsExtra)
        val productCategorySieParams: MutableList<UIProductCategorySize> = mutableListOf()
        // Flattens the size map so each size becomes one entry. For example, {"k": ["S","M"]}
        // yields two UIProductCategorySize items, both with category ProductCategory("k","k").
        realSelectProductFilterCategorySizesExtra?.keys?.forEach { key ->
            realSelectProductFilterCategorySizesExtra?.get(key)?.forEach {
                // The map key is passed as both ProductCategory constructor arguments.
                val category = ProductCategory(key, key)
                productCategorySieParams.add(
                    UIProductCategorySize(category, it, R.layout.adapter_common_filter_text)
                )
            }
        }
        // 初始化品类尺寸
        productCategorySizeFilterViewModel.setSelectDataList(productCategorySieParams)
    }

    /**
     * Callback from the brand view model. The same category list feeds the category filter (with
     * false) and fills the size filter.
     */
    override fun productCategoryAndSize(productCategory: MutableList<ProductCategory>) {
        productCategoryFilterViewModel.onProductConfigCategoriesFinish(productCategory, false)
        productCategorySizeFilterViewModel.fillProductCategorySize(productCategory)
    }


}
