/*
 * Drives a product filter panel whose eight filter controls share one page id and one config. Each
 * control is created lazily, then bound to the fragment view, and categories and sizes are either
 * taken from the config or fetched through the store queries. Only after every control is bound
 * does initFilterParams run. On confirm, the fragment copies each control's selection into the
 * ProductFilterManager data for the page, records tracking, notifies listeners and then closes.
 * Closing always goes through the click handler on the activity root view, which either pops a
 * sub-page off the back stack or finishes the activity.
 */
package com.zalnolix.android.app.fragment.filter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Space
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.ProductFilterUserLabelStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.helper.SearchHelper
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewcontrol.filter.ProductBrandFilterViewModel
import com.zalnolix.android.app.viewcontrol.filter.ProductCategoryFilterViewModel
import com.zalnolix.android.app.viewcontrol.filter.ProductCategorySizeFilterViewModel
import com.zalnolix.android.app.viewcontrol.filter.ProductConditionFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.ProductFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.ProductGetFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.ProductOrderFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.ProductPriceFilterViewControl
import com.zalnolix.android.app.viewcontrol.filter.ProductSellerLabelFilterViewControl
import com.zalnolix.android.app.widget.ProductFilterUserLabelPopupWindow
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity

class ProductFilterFragment : BaseFragment() {
    companion object {
        const val MAX_SELECT_BRAND_COUNT = 20
    }

    /**
     * Fixed value that is sent as "FromPage" to the brand search page and also assigned to the
     * brand view model's fromPage.
     */
    private val fromPageExtra: String = "ProductFilterFragment"
    /**
     * This is null when the "FilterPage" extra is missing, and in that case every use of
     * filterPageId throws.
     */
    private val filterPageExtra: String? by extraDelegate("FilterPage")
    /**
     * May be null; initComponent then falls back to empty categories and sizes and a size-match
     * mode of true.
     */
    private val productFilterConfigExtra: ProductFilterConfig? by extraDelegate("com.zalnolix.android.app.IntentExtra.ProductFilterConfig")

    @BindView(R.id.product_filter_seller_label_anchor_view)
    @JvmField
    var productFilterSellerLabelAnchorView: Space? = null

    /**
     * Looked up on first access and cached, including a null result when there is no activity or
     * no view with that id.
     */
    private val activityRootView: View? by lazy {
        activity?.findViewById<View>(R.id.activity_frame_view)
    }

    /**
     * Each control is created on first access, which for all of them is the registerModel call in
     * initComponent.
     */
    private val productOrderFilterViewControl by lazy {
        getViewModel(ProductOrderFilterViewControl::class.java)
    }

    private val productConditionFilterViewControl by lazy {
        getViewModel(ProductConditionFilterViewControl::class.java)
    }

    private val productSellerLabelFilterViewControl by lazy {
        getViewModel(ProductSellerLabelFilterViewControl::class.java)
    }

    private val productPriceFilterViewControl by lazy {
        getViewModel(ProductPriceFilterViewControl::class.java)
    }

    private val productCategoryFilterViewModel by lazy {
        getViewModel(ProductCategoryFilterViewModel::class.java)
    }

    private val productCategorySizeFilterViewModel by lazy {
        getViewModel(ProductCategorySizeFilterViewModel::class.java)
    }

    private val productBrandFilterViewModel by lazy {
        getViewModel(ProductBrandFilterViewModel::class.java)
    }

    private val productGetFilterViewControl by lazy {
        getViewModel(ProductGetFilterViewControl::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_filter
    }

    /**
     * Each control is registered, and so bound, before data is pushed into it, and
     * initFilterParams runs last so every control is bound first.
     */
    override fun initComponent() {
        super.initComponent()

        // Reset and OK both close the panel by calling performClick on this view, so this listener
        // is the single close path.
        activityRootView?.setOnClickListener {
            // Elvis binds tighter than ==, so a null fragment manager counts as 0 entries and the
            // activity finishes.
            if (activity?.supportFragmentManager?.backStackEntryCount ?: 0 == 0) {
                activityRootView?.setBackgroundColor(Color.TRANSPARENT)
                activity?.finish()
            } else {
                // With a sub-page such as the brand list on the stack, only that page is popped
                // and the filter panel stays open.
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        registerModel(productOrderFilterViewControl)

        registerModel(productConditionFilterViewControl)

        registerModel(productSellerLabelFilterViewControl)
        // Runs only when the config says true; a null config counts as false.
        if (productFilterConfigExtra?.supportSellerLabel == true) {
            ProductFilterUserLabelStore.queryProductFilterUserLabels()
        }

        registerModel(productPriceFilterViewControl)

        registerModel(productCategoryFilterViewModel)
        val categories = productFilterConfigExtra?.categories ?: arrayListOf()
        val categorySizeMap = productFilterConfigExtra?.categorySizeMap ?: hashMapOf()
        val thirdCategories = productFilterConfigExtra?.thirdCategories ?: arrayListOf()
        // Fixed categories are set before the third-level list is supplied below.
        productCategoryFilterViewModel.updateFixCategory(categories)
        // With no third-level categories in the config, they are fetched from the store; otherwise
        // they go straight to the view model.
        if (thirdCategories.isEmpty()) {
            ProductCategoryStore.queryConfigProductCategories()
        } else {
            productCategoryFilterViewModel.onProductConfigCategoriesFinish(
                thirdCategories,
                true
            )
        }

        registerModel(productCategorySizeFilterViewModel)
        // Fixed sizes are pushed only for a non-empty map; the mode defaults to true when the
        // config or its value is null.
        if (categorySizeMap.isNotEmpty()) {
            productCategorySizeFilterViewModel.updateFixCategorySizes(
                categories,
                categorySizeMap,
                productFilterConfigExtra?.sizeMatchCategoryMode ?: true
            )
        }

        // Runs regardless of the config, unlike the category query above.
        ProductCategoryStore.queryProductCategoriesSize()

        registerModel(productGetFilterViewControl)

        registerModel(productBrandFilterViewModel)
        productBrandFilterViewModel.fromPage = fromPageExtra

        initFilterParams()
    }

    @OnClick(R.id.product_filter_seller_label_tip_btn)
    fun productFilterSellerLabelTipBtnClick() {
        // No popup is shown if the anchor view was not bound.
        productFilterSellerLabelAnchorView?.let { anchorView ->
            ProductFilterUserLabelPopupWindow(requireActivity()).apply {
                show(anchorView)
            }
        }
    }

    @OnClick(R.id.brand_more_btn)
    fun brandMoreBtnClick() {
        val bundle = Bundle()
        bundle.putString("FilterPage", filterPageExtra)
        // Selected brands are forwarded only when at least one is picked; otherwise the
        // "SelectBrands" key is absent from the bundle.
        val selectBrandList = productBrandFilterViewModel.getSelectBrandList()
        if (selectBrandList.size > 0) {
            bundle.putSerializable("SelectBrands", selectBrandList)
        }
        (activity as? BaseActivity)?.addRouterFragment(
            "/fragment/product/filter/brand/more",
            R.id.fragment_page,
            "",
            bundle,
            true,
            R.anim.slide_right_in,
            R.anim.slide_right_out,
            R.anim.slide_right_in,
            R.anim.slide_right_out
        )
    }

    @OnClick(R.id.brand_search_btn)
    fun brandSearchBtnClick() {
        val bundle = Bundle()
        bundle.putString("FilterPage", filterPageExtra)
        bundle.putString("FromPage", fromPageExtra)
        (activity as? BaseActivity)?.addRouterFragment(
            "/fragment/product/filter/brand/search",
            R.id.fragment_page,
            "",
            bundle,
            true,
            R.anim.slide_right_in,
            R.anim.slide_right_out,
            R.anim.slide_right_in,
            R.anim.slide_right_out
        )
    }

    /**
     * 分类更多
     */
    @OnClick(R.id.category_more_btn)
    fun categoryMoreBtnClick() {
        val bundle = Bundle()
        bundle.putString("FilterPage", filterPageExtra)
        // The same config is forwarded so the category page gets the same settings as this panel.
        productFilterConfigExtra?.let {
            bundle.putSerializable("com.zalnolix.android.app.IntentExtra.ProductFilterConfig", it)
        }
        val selectCategoryList = productCategoryFilterViewModel.getSelectCategoryList()
        if (selectCategoryList.size > 0) {
            // Sent as an array, while the brand list above is put into the bundle as the list
            // itself.
            bundle.putSerializable("SelectCategories", selectCategoryList.toTypedArray())
        }
        (activity as? BaseActivity)?.addRouterFragment(
            "/fragment/product/filter/category/more",
            R.id.fragment_page,
            "",
            bundle,
            true,
            R.anim.slide_right_in,
            R.anim.slide_right_out,
            R.anim.slide_right_in,
            R.anim.slide_right_out
        )
    }

    /**
     * 重置
     */
    @OnClick(R.id.filter_reset)
    fun filterReset() {
        // Throws if the page extra is missing; otherwise the stored filter is reset and the panel
        // closes.
        ProductFilterManager.reset(filterPageId)
        activityRootView?.performClick()
    }

    /**
     * 确定
     */
    @OnClick(R.id.filter_ok)
    fun filterOk() {
        // The fields below are assigned on the object the manager returns for this page id.
        val productFilterData =
            ProductFilterManager.getProductProductFilterData(filterPageId)
        productFilterData.productFilterToPrice = productPriceFilterViewControl.getToPrice()
        productFilterData.productFilterFromPrice = productPriceFilterViewControl.getFromPrice()

        // Condition, sort and get are single choice: the first selected item's dictionary is used,
        // or null when nothing is selected.
        productFilterData.productFilterConditionDictionary =
            productConditionFilterViewControl.getSelectDataList().firstOrNull()?.dictionary
        productFilterData.productFilterSellerLabels =
            productSellerLabelFilterViewControl.getSelectSellerLabelList()
        productFilterData.productFilterSortDictionary =
            productOrderFilterViewControl.getSelectDataList().firstOrNull()?.dictionary
        productFilterData.productFilterSelectCategories =
            productCategoryFilterViewModel.getSelectCategoryList()

        // Copied into a new HashMap so later changes in the view model do not reach this field.
        productFilterData.productFilterCategoriesSizesMap =
            HashMap<String, List<String>>(productCategorySizeFilterViewModel.getProductCategoriesSizeMap())
        productFilterData.productFilterSelectBrands =
            productBrandFilterViewModel.getSelectBrandList()

        productFilterData.productFilterGetDictionary =
            productGetFilterViewControl.getSelectDataList().firstOrNull()?.dictionary
        // The count comes from the manager getters and the brand view model, not from the local
        // values assigned above.
        val filterNumber = getFilterNumber()
        ComplexTrackHelper.productFilterApplyFilter(filterNumber, filterPageExtra ?: "")
        // Both branches notify and close; only a non-empty filter sends the success track.
        if (!productFilterData.isEmpty()) {
            sendProductFilterTrack()
            notifyProductFilterChange()
            activityRootView?.performClick()
        } else {
            notifyProductFilterChange()
            activityRootView?.performClick()
        }
    }

    /**
     * Matched by prefix in order; a null page or a page with no matching prefix sends nothing.
     */
    private fun sendProductFilterTrack() {
        when {
            filterPageExtra?.startsWith("home") == true -> {
                SearchHelper.sendFilterTrack(
                    "homepage_filter_success",
                    "search_product"
                )
            }
            filterPageExtra?.startsWith("search_product") == true -> {
                SearchHelper.sendFilterTrack(
                    "search_result_filter_success",
                    "search_product"
                )
            }
            filterPageExtra?.startsWith("search_office_product") == true -> {
                SearchHelper.sendFilterTrack(
                    "search_result_filter_success",
                    "search_office_product"
                )
            }
        }
    }

    /**
     * Adds at most one per filter group, eight groups in total. For example, three selected brands
     * plus a from-price only gives 2.
     */
    private fun getFilterNumber(): Int {
        var count = 0
        // Uses orEmpty rather than filterPageId, so a missing page extra does not throw here.
        if (ProductFilterManager.getGetDictionary(filterPageExtra.orEmpty()) != null) {
            count++
        }
        if (ProductFilterManager.getProductFilterAllCategories(
                filterPageExtra.orEmpty()
            ) != null
        ) {
            count++
        }
        if (ProductFilterManager.getProductConditionCode(filterPageExtra.orEmpty()) != null) {
            count++
        }
        // Any non-null from-price counts, whatever its value.
        ProductFilterManager.getProductFromPrice(filterPageExtra.orEmpty())?.let {
            it.toInt()
            count++
        }
        ProductFilterManager.getProductToPrice(filterPageExtra.orEmpty())?.let {
            it.toInt()
            count++
        }
        if (ProductFilterManager.getProductFilterCategoriesSize(
                filterPageExtra.orEmpty()
            ) != null
        ) {
            count++
        }
        val productSellerLabel =
            ProductFilterManager.getProductSellerLabel(filterPageExtra.orEmpty())
        // A null or empty seller label does not count.
        if (productSellerLabel?.isNotEmpty() == true) {
            count++
        }
        // Brands are read from the view model, not from the manager.
        if (productBrandFilterViewModel.getSelectBrandList().size > 0) {
            count++
        }
        return count
    }

    /**
     * Throws NullPointerException when the "FilterPage" extra is absent.
     */
    private val filterPageId: String
        get() = filterPageExtra ?: throw NullPointerException()

    private fun initFilterParams() {
        productGetFilterViewControl.initFilterParams()
        productPriceFilterViewControl.initFilterParams()
        productConditionFilterViewControl.initFilterParams()
        productSellerLabelFilterViewControl.initFilterParams()
        productOrderFilterViewControl.initFilterParams()
        productCategoryFilterViewModel.initFilterParams()
        productCategorySizeFilterViewModel.initFilterParams()
        productBrandFilterViewModel.initFilterParams()
    }

    /**
     * The config is assigned before bindView so the control can read it during binding.
     */
    private fun registerModel(viewControl: ProductFilterViewControl<*>) {
        viewControl.productFilterConfigExtra = productFilterConfigExtra
        viewControl.bindView(requireView(), filterPageId)
    }

    /**
     * Listeners registered for this page id are notified through the manager.
     */
    private fun notifyProductFilterChange() {
        ProductFilterManager.notifyProductFilterChange(filterPageId)
    }
}
