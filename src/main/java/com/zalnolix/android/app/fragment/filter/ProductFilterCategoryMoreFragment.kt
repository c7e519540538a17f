/*
 * A screen for choosing additional product categories for one filter page. On setup it binds the
 * category view model to the root view and page id, gives it the fixed categories from the config
 * and the preselected ones, and starts the category query behind a loading cover. Reset posts
 * ProductFilterCategoryMoreEvent with an empty list, OK posts the view model's current selection,
 * and both then pop the back stack.
 */
package com.zalnolix.android.app.fragment.filter

import butterknife.OnClick

import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.filter.ProductCategoryMoreFilterViewModel
import com.zalnolix.android.app.viewcontrol.filter.ProductFilterViewControl
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment

class ProductFilterCategoryMoreFragment : BaseFragment() {
    private val productFilterConfigExtra: ProductFilterConfig? by extraDelegate("com.zalnolix.android.app.IntentExtra.ProductFilterConfig")
    /**
     * This is force-unwrapped in getFilterPageId, filterReset and filterOk, so the page id must
     * always be supplied.
     */
    private val filterPage: String? by extraDelegate("FilterPage")
    private val selectCategories: Array<ProductCategory>? by extraDelegate("SelectCategories")

    private val productCategoryMoreFilterViewModel: ProductCategoryMoreFilterViewModel by lazy {
        getViewModel(ProductCategoryMoreFilterViewModel::class.java)
    }

    override fun initComponent() {
        super.initComponent()
        // Binding comes first because the later calls feed a view model that must already know its
        // view. requireView throws if initComponent runs before the view exists.
        registerModel(getProductCategoryMoreFilterViewModel())

        // A missing config or missing category list becomes an empty list.
        val fixProductCategoryShowExtra: List<String> = productFilterConfigExtra?.categories ?: ArrayList()
        getProductCategoryMoreFilterViewModel().updateFixCategory(fixProductCategoryShowExtra)

        ProductCategoryStore.queryConfigProductCategories()

        showCoverLoading()

        initFilterParams()
    }

    @OnClick(R.id.filter_category_button)
    fun fragmentBackPress() {
        activity?.supportFragmentManager?.popBackStack()
    }

    @OnClick(R.id.filter_reset)
    fun filterReset() {
        val productCategories = ArrayList<ProductCategory>()
        // An empty list tells the receiver for this filter page to clear its category selection.
        EventBusUtils.sendEvent(ProductFilterCategoryMoreEvent("筛选分类更多", filterPage!!, productCategories))
        activity?.supportFragmentManager?.popBackStack()
    }

    @OnClick(R.id.filter_ok)
    fun filterOk() {
        val productCategories = getProductCategoryMoreFilterViewModel().getSelectCategoryList()
        EventBusUtils.sendEvent(ProductFilterCategoryMoreEvent("筛选分类更多", filterPage!!, productCategories))
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_filter_category_more
    }

    // --------------------------------------------------------------------------------------------
    // private functions ----------------------------------------------------------------------
    // --------------------------------------------------------------------------------------------
    private fun getFilterPageId(): String {
        return filterPage!!
    }

    private fun initFilterParams() {
        // The array extra is copied into a new list; a missing extra gives an empty list, so
        // nothing starts selected.
        val selectProductCategories = ArrayList<ProductCategory>()
        selectCategories?.let {
            it.forEach {
                selectProductCategories.add(it)
            }
        }
        getProductCategoryMoreFilterViewModel().initFilterParams(selectProductCategories)
    }

    private fun registerModel(viewControl: ProductFilterViewControl<*>) {
        // Any ProductFilterViewControl can be bound this way, each tied to the same page id.
        val view = requireView()
        viewControl.bindView(view, getFilterPageId())
    }

    @JvmName("productCategoryMoreFilterViewModelOf")
    private fun getProductCategoryMoreFilterViewModel(): ProductCategoryMoreFilterViewModel {
        return productCategoryMoreFilterViewModel
    }
}
