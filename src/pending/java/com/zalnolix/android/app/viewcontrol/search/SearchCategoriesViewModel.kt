/*
 * Shows a horizontal strip of product category chips and keeps their selection in step with
 * ProductFilterManager for one page id. bindView attaches the list, stores the page id and
 * registers this model as a filter callback, and updateCategory supplies the categories. Tapping a
 * chip toggles it in selectProductCategories and reports it to the manager. A category-size change
 * for the same page reloads the selection from the manager, and a clear-filter event empties it.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.search.fragment.SearchClearFilterEvent
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.PriceSortDictionary
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.extensions.dp
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchCategoriesViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) :
    BaseViewModel(lifecycleRegistry, viewModeImpl), OnProductFilterChangeCallback {

    @BindView(R.id.search_tabs_category_banner)
    @JvmField
    var productCategoriesRecyclerView: RecyclerView? = null

    @BindView(R.id.search_category_filter)
    @JvmField
    var searchCategoryFilter: HSTextView? = null
    /**
     * Assigned in bindView and read by the scroll listener and the clear-filter handler, so both
     * need bindView to have run first or this lateinit access throws.
     */
    private lateinit var productCategoriesLayoutManager: LinearLayoutManager
    /**
     * The delegate reads productCategories and selectProductCategories each time it is asked, so
     * every notifyDataSetChanged shows their current contents.
     */
    private val productCategoriesAdapter: BaseRecyclerAdapter<ProductCategory> by lazy {
        BaseRecyclerAdapter(
            object : BaseAdapterDelegate {
                override fun getAdapterLayoutId(position: Int): Int =
                    R.layout.adapter_search_category

                override fun getAdapterItemCount(): Int = productCategories.size

                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                    val adapterHolder = holder.itemView
                    val productCategory =
                        adapterHolder.findViewById<HSTextView>(R.id.product_category_text)
                    val data = productCategories[position]
                    productCategory.text = data.cn
                    // Both flags are reset before the check because holders are recycled; without
                    // this, a view reused from a selected row would stay highlighted.
                    holder.itemView.isSelected = false
                    productCategory.isSelected = false
                    if (hasProductCategory(data)) {
                        productCategory.isSelected = true
                        holder.itemView.isSelected = true
                    }
                    // A selected category is removed and reported with true, an unselected one is
                    // appended and reported with false, and then the whole list is redrawn.
                    productCategory.setOnClickListener {
                        if (hasProductCategory(data)) {
                            val index = indexProductCategory(data)
                            if (index > -1) {
                                selectProductCategories.removeAt(index)
                                ProductFilterManager.updateProductCategory(filterPageId, data, true)
                            }
                        } else {
                            selectProductCategories.add(data)
                            ProductFilterManager.updateProductCategory(filterPageId, data, false)
                        }
                        productCategoriesAdapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }
    /**
     * Replaced as a whole by updateCategory; its size is the adapter's item count.
     */
    internal var productCategories = listOf<ProductCategory>()
    /**
     * Page id passed to ProductFilterManager and compared in onProductCategorySizeChange; it is
     * "home" until bindView sets it.
     */
    internal var filterPageId = "home"
    /**
     * Chip taps change this list in place, the clear-filter event empties it, and a size change
     * for this page replaces it with the manager's list.
     */
    var selectProductCategories = mutableListOf<ProductCategory>()

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Matches on the cn text only, using TextUtils.equals, so two objects with the same cn count
     * as one category; an empty selection gives false.
     */
    internal fun hasProductCategory(productCategory: ProductCategory): Boolean {
        selectProductCategories.forEach {
            if (TextUtils.equals(it.cn, productCategory.cn)) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the same cn match but returns the first matching position, e.g. with selected cn "a",
     * "b", a category with cn "b" gives 1 and one with cn "c" gives -1.
     */
    internal fun indexProductCategory(productCategory: ProductCategory): Int {
        selectProductCategories.forEachIndexed { index, category ->
            if (TextUtils.equals(category.cn, productCategory.cn)) {
                return index
            }
        }
        return -1
    }

    /**
     * Must run before any scroll or clear event: it stores the page id, registers for filter
     * callbacks and creates the layout manager that later handlers read.
     */
    fun bindView(view: View, pageId: String) {
        super.bindView(view)
        filterPageId = pageId
        ProductFilterManager.registerCallback(this)
        productCategoriesRecyclerView?.visibility = View.VISIBLE
        productCategoriesLayoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        productCategoriesRecyclerView?.layoutManager = productCategoriesLayoutManager
        productCategoriesRecyclerView?.adapter = productCategoriesAdapter
        productCategoriesRecyclerView?.addOnScrollListener(onScrollListener)
        productCategoriesRecyclerView?.addItemDecoration(
            LinearHorizontalDecoration(
                context.dp(8f),
                0,
                0,
                context.dp(8f)
            )
        )
    }

    // Hides the filter label once the category list is scrolled past its first item.
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Sums the dx values seen so far; onScrolled changes the label only once the absolute
            // sum exceeds 8, e.g. scrolls of 5 and then 4 give 9.
            var distance = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                distance += dx
                // NO_POSITION (-1), returned when no item is fully visible, falls into the else
                // branch and shows the label.
                if (productCategoriesLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                    if (searchCategoryFilter?.visibility == View.VISIBLE && Math.abs(distance) > 8) {
                        searchCategoryFilter?.visibility = View.GONE
                    }
                } else {
                    if (searchCategoryFilter?.visibility == View.GONE && Math.abs(distance) > 8) {
                        searchCategoryFilter?.visibility = View.VISIBLE
                    }
                }
            }

            // When scrolling stops, the label is set from the first fully visible item alone, with
            // no distance threshold, so a scroll that never passed 8 still updates it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (productCategoriesLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        if (searchCategoryFilter?.visibility == View.VISIBLE) {
                            searchCategoryFilter?.visibility = View.GONE
                        }
                    } else {
                        if (searchCategoryFilter?.visibility == View.GONE) {
                            searchCategoryFilter?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    /**
     * Undoes bindView's callback registration and scroll listener before the base teardown.
     */
    override fun onDestroyView() {
        ProductFilterManager.unregisterCallback(this)
        productCategoriesRecyclerView?.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    /**
     * Priority 10000 has EventBus deliver this before lower-priority subscribers on the same
     * thread. The null check skips the work when no RecyclerView is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10000)
    fun onSearchClearFilterEvent(event: SearchClearFilterEvent) {
        if (productCategoriesRecyclerView != null) {
            selectProductCategories.clear()
            productCategoriesAdapter.notifyDataSetChanged()
            productCategoriesLayoutManager.scrollToPosition(0)
        }
    }

    /**
     * These overrides, down to onProductFilterChange, only call super; this model acts on
     * category-size changes alone.
     */
    override fun onProductBannerChange(
        pageId: String,
        productCategoryBannerMap: HashMap<String, String>,
        categoryCn: String,
        banner: String
    ) {
        super.onProductBannerChange(pageId, productCategoryBannerMap, categoryCn, banner)
    }

    override fun onProductConditionDictionaryChange(
        pageId: String,
        dictionary: ConditionDictionary?
    ) {
        super.onProductConditionDictionaryChange(pageId, dictionary)
    }

    override fun onProductPriceRange(pageId: String, minPrice: Int?, maxPrice: Int?) {
        super.onProductPriceRange(pageId, minPrice, maxPrice)
    }

    override fun onProductPriceSortDictionaryChange(
        pageId: String,
        dictionary: PriceSortDictionary?
    ) {
        super.onProductPriceSortDictionaryChange(pageId, dictionary)
    }

    override fun onProductCategoryChange(
        pageId: String,
        productCategory: ProductCategory,
        selected: Boolean
    ) {
        super.onProductCategoryChange(pageId, productCategory, selected)
    }

    override fun onProductFilterChange(pageId: String) {
        super.onProductFilterChange(pageId)
    }

    override fun onProductCategorySizeChange(
        pageId: String,
        productSelectProductCategorySizeMap: HashMap<String, MutableList<String>>,
        categorySize: String,
        productCategory: ProductCategory,
        selected: Boolean
    ) {
        // Events for other pages are ignored. For this page the selection is reloaded from
        // ProductFilterManager, or emptied when it returns null, and the chips are redrawn.
        if (filterPageId == pageId) {
            super.onProductCategorySizeChange(
                pageId,
                productSelectProductCategorySizeMap,
                categorySize,
                productCategory,
                selected
            )
            selectProductCategories = ProductFilterManager.getProductCategories(filterPageId)
                ?: mutableListOf()
            productCategoriesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Leaves the selection untouched, so chips in the new list whose cn is still selected stay
     * highlighted.
     */
    fun updateCategory(productCategories: List<ProductCategory>) {
        this.productCategories = productCategories
        productCategoriesAdapter.notifyDataSetChanged()
    }
}
