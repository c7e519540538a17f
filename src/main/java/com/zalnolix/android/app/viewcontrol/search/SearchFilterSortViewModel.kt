/*
 * Drives a sort-and-filter bar above a product list. bindView stores the filter page id and config
 * and shows or hides the bar and its parts; the click handlers restyle three mutually exclusive
 * sort options and report each choice to searchProductFilterSortCallback. The chosen sort lives in
 * selectSortDictionary: null for the default order, a created_at entry after the new-items option,
 * and asc or desc codes that alternate on repeated price clicks. The filter option opens a filter
 * screen through the router, and onProductFilterChange repaints the filter indicator from
 * ProductFilterManager's state for the stored page. bindView must run before any handler, because
 * the handlers read the bound views, the font paths and filterPage.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.graphics.Color
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.filter.ProductFilterConfig
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.router.activitySlideRightInAnimal
import com.zalnolix.android.app.router.fragmentRouter
import com.zalnolix.android.dictionary.SortDictionary
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.github.inflationx.calligraphy3.CalligraphyUtils

/**
 * Hands its lifecycle registry and base implementation straight to BaseViewModel.
 */
class SearchFilterSortViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.category_default)
    var categoryDefaultText: HSTextView? = null

    @JvmField
    @BindView(R.id.category_new_default)
    var categoryNewDefaultText: HSTextView? = null

    @JvmField
    @BindView(R.id.category_sort_icon)
    var categorySortPriceImageView: HSImageView? = null

    @JvmField
    @BindView(R.id.category_sort_text)
    var categorySortPriceTextView: HSTextView? = null

    @JvmField
    @BindView(R.id.category_filter_view)
    var categoryFilterView: View? = null

    @JvmField
    @BindView(R.id.category_filter_icon)
    var categoryFilterImageView: HSImageView? = null

    @JvmField
    @BindView(R.id.category_filter_text)
    var categoryFilterTextView: HSTextView? = null

    @JvmField
    @BindView(R.id.search_filter_order_layout)
    var orderFilterLayout: View? = null

    /**
     * Receives every sort or filter choice together with a type constant. It is cleared in
     * onDestroyView so the listener is not kept after the view is torn down.
     */
    var searchProductFilterSortCallback: SearchProductFilterSortCallback? = null

    /**
     * Current sort, where null means the default order. Example: starting at null, one price click
     * gives asc, a second gives desc, and a third gives asc again.
     */
    private var selectSortDictionary: SortDictionary? = null

    private var productFilterConfig: ProductFilterConfig? = null

    /**
     * Page id passed to ProductFilterManager and to the filter screen. While it is null or empty,
     * onProductFilterChange and clearFilterViewStatus return without doing anything.
     */
    private var filterPage: String? = null

    /**
     * Filled from string resources only when bindView enables the order layout. The handlers pass
     * these paths to CalligraphyUtils to show the chosen option in the medium font and the others
     * in the regular font.
     */
    var mediumFontPath: String = ""
    var regularFontPath: String = ""

    fun bindView(
        view: View, filterConfig: ProductFilterConfig,
        filterPageId: String, enableOrderLayout: Boolean = true
    ) {
        // The base binding runs before the bound fields below are read.
        super.bindView(view)

        filterPage = filterPageId
        productFilterConfig = filterConfig

        // With the bar enabled, the default option starts out highlighted, and the filter and
        // new-items options follow the config flags. Otherwise the whole bar is hidden and nothing
        // else is styled.
        if (enableOrderLayout) {
            orderFilterLayout?.visibility = View.VISIBLE

            mediumFontPath = view.context.getString(R.string.medium)
            regularFontPath = view.context.getString(R.string.regular)

            categoryDefaultText?.setTextColor(Color.parseColor("#000000"))
            CalligraphyUtils.applyFontToTextView(categoryDefaultText!!.context, categoryDefaultText!!, mediumFontPath)

            if (filterConfig.hideFilterView) {
                categoryFilterView?.visibility = View.GONE
            } else {
                categoryFilterView?.visibility = View.VISIBLE
            }

            if (filterConfig.hideNewSortView) {
                categoryNewDefaultText?.visibility = View.GONE
            } else {
                categoryNewDefaultText?.visibility = View.VISIBLE
            }
        } else {
            orderFilterLayout?.visibility = View.GONE
        }

    }

    /**
     * Highlights the new-items option, dims the default and price options, and resets the price
     * icon to its unselected image. It then stores a created_at entry and reports it with
     * TYPE_NEW_PRODUCT; repeated clicks report the same entry again.
     */
    @OnClick(R.id.category_new_default)
    fun onCategoryNewDefaultViewClick() {
        categoryNewDefaultText?.setTextColor(Color.parseColor("#000000"))
        CalligraphyUtils.applyFontToTextView(categoryNewDefaultText!!.context, categoryNewDefaultText!!, mediumFontPath)

        CalligraphyUtils.applyFontToTextView(categoryDefaultText!!.context, categoryDefaultText!!, regularFontPath)

        CalligraphyUtils.applyFontToTextView(categorySortPriceTextView!!.context, categorySortPriceTextView!!, regularFontPath)
        categorySortPriceImageView?.setImageResource(R.drawable.home_product_sort_price_unselect)

        categorySortPriceTextView?.setTextColor(Color.parseColor("#999999"))
        categoryDefaultText?.setTextColor(Color.parseColor("#999999"))

        val sortDictionary = SortDictionary("created_at", "新品", "created_at")
        selectSortDictionary = sortDictionary
        searchProductFilterSortCallback?.onSortDictionary(
            sortDictionary,
            SearchProductFilterSortCallback.TYPE_NEW_PRODUCT
        )
    }

    @OnClick(R.id.category_default)
    fun onCategoryDefaultViewClick() {

        // When the default order is already active, the handler returns without restyling or
        // notifying, so a repeat click sends nothing.
        if (selectSortDictionary == null) {
            return
        } else {
            categoryDefaultText?.setTextColor(Color.parseColor("#000000"))
            CalligraphyUtils.applyFontToTextView(categoryDefaultText!!.context, categoryDefaultText!!, mediumFontPath)

            CalligraphyUtils.applyFontToTextView(categorySortPriceTextView!!.context, categorySortPriceTextView!!, regularFontPath)
            CalligraphyUtils.applyFontToTextView(categoryNewDefaultText!!.context, categoryNewDefaultText!!, regularFontPath)

            categorySortPriceImageView?.setImageResource(R.drawable.home_product_sort_price_unselect)
            categoryNewDefaultText?.setTextColor(Color.parseColor("#999999"))
            categorySortPriceTextView?.setTextColor(Color.parseColor("#999999"))

            // Because the sort is cleared before the callback runs, the listener receives null
            // together with TYPE_DEFAULT.
            selectSortDictionary = null
            searchProductFilterSortCallback?.onSortDictionary(
                selectSortDictionary,
                SearchProductFilterSortCallback.TYPE_DEFAULT
            )
        }

    }

    /**
     * Highlights the price option and dims the other two, then advances the price order and
     * reports it with TYPE_PRICE.
     */
    @OnClick(R.id.category_sort_view)
    fun onCategorySortPriceViewClick() {

        categorySortPriceTextView?.setTextColor(Color.parseColor("#000000"))
        CalligraphyUtils.applyFontToTextView(categorySortPriceTextView!!.context, categorySortPriceTextView!!, mediumFontPath)

        CalligraphyUtils.applyFontToTextView(categoryDefaultText!!.context, categoryDefaultText!!, regularFontPath)
        CalligraphyUtils.applyFontToTextView(categoryNewDefaultText!!.context, categoryNewDefaultText!!, regularFontPath)

        categoryNewDefaultText?.setTextColor(Color.parseColor("#999999"))
        categoryDefaultText?.setTextColor(Color.parseColor("#999999"))

        // Refreshes the filter indicator from the current filter state.
        onProductFilterChange()

        // Toggle the price order; anything other than ascending switches to ascending
        when (selectSortDictionary?.code) {
            "asc" -> {
                selectSortDictionary = SortDictionary("desc", "价格降序")
                categorySortPriceImageView?.setImageResource(R.drawable.home_product_sort_price_select_down)
            }
            "desc" -> {
                selectSortDictionary = SortDictionary("asc", "价格升序")
                categorySortPriceImageView?.setImageResource(R.drawable.home_product_sort_price_select_up)
            }
            else -> {
                // This branch covers both null and the created_at entry from the new-items option,
                // so switching over from another option always starts with ascending.
                selectSortDictionary = SortDictionary("asc", "价格升序")
                categorySortPriceImageView?.setImageResource(R.drawable.home_product_sort_price_select_up)
            }
        }
        searchProductFilterSortCallback?.onSortDictionary(
            selectSortDictionary,
            SearchProductFilterSortCallback.TYPE_PRICE
        )
    }

    /**
     * Reports the current sort with TYPE_FILTER, then opens the filter screen inside a translucent
     * dialog route with its layout and page id.
     */
    @OnClick(R.id.category_filter_view)
    fun onCategoryFilterViewClick() {
        searchProductFilterSortCallback?.onSortDictionary(
            selectSortDictionary,
            SearchProductFilterSortCallback.TYPE_FILTER
        )
        fragmentRouter(
            WhaleRouter.build("/dialog/translucent"),
            "/fragment/product/filter"
        )
            .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_product_filter)
            .withString("FilterPage", filterPage!!).apply {
                activitySlideRightInAnimal()
            }.apply {
                // The config extra is added only when a config is stored. Returning from apply
                // keeps the builder unchanged, so navigate still runs.
                val config = productFilterConfig ?: return@apply
                withSerializable("com.zalnolix.android.app.IntentExtra.ProductFilterConfig", config)
            }.navigate()
    }

    /**
     * Repaints the filter indicator. The selected style is used when ProductFilterManager holds
     * filter data for this page, and the unselected style is used when it holds none.
     */
    fun onProductFilterChange() {

        if (TextUtils.isEmpty(filterPage)) {
            return
        }

        if (ProductFilterManager.productFilterDataEmpty(filterPage ?: "")) {
            clearFilterViewStatus()
        } else {
            setFilterViewStatus()
        }
    }

    /**
     * Puts the filter text and icon tint in the same colour and font as a selected sort option.
     */
    fun setFilterViewStatus() {
        CalligraphyUtils.applyFontToTextView(categoryFilterTextView!!.context, categoryFilterTextView!!, mediumFontPath)
        categoryFilterImageView?.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
        categoryFilterTextView?.setTextColor(Color.parseColor("#000000"))
    }

    /**
     * Puts the filter text and icon tint in the dimmed style the sort options use when unselected,
     * unless no page id is stored.
     */
    fun clearFilterViewStatus() {

        if (TextUtils.isEmpty(filterPage)) {
            return
        }

        CalligraphyUtils.applyFontToTextView(categoryFilterTextView!!.context, categoryFilterTextView!!, regularFontPath)
        categoryFilterImageView?.imageTintList = ColorStateList.valueOf(Color.parseColor("#999999"))
        categoryFilterTextView?.setTextColor(Color.parseColor("#999999"))
    }

    /**
     * Shows or hides the whole bar using a standard View visibility constant.
     */
    fun setVisibility(visibility: Int) {
        orderFilterLayout?.visibility = visibility
    }

    /**
     * Drops the callback before the base teardown, so later clicks cannot reach the old listener.
     */
    override fun onDestroyView() {
        searchProductFilterSortCallback = null
        super.onDestroyView()
    }
}
