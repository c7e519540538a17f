/*
 * Shows a horizontal strip of product categories in the search screen and highlights those that
 * ProductFilterManager has recorded for the current page id and label. bindView stores the page
 * id, registers with ProductCategoryStore, starts a load and wires up the RecyclerView. The
 * store's success callback then swaps in the list and refreshes the adapter. Tapping a row hands
 * the category to the filter manager, which owns the selection state, and every row is rebound
 * from that state. Scrolling hides or shows the category filter view, and a clear-filter event
 * rebinds the rows and returns to the start.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.ProductCategoriesChangeCallback
import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.search.fragment.SearchClearFilterEvent
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dpToPx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class SearchProductCategoriesViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl): BaseViewModel(lifecycleRegistry, viewModeImpl),
    ProductCategoriesChangeCallback {
    var searchCategoriesChangeCallback: SearchCategoriesChangeCallback ?= null
    @JvmField
    @BindView(R.id.search_tabs_category_banner)
    var productCategoriesRecyclerView: RecyclerView ?= null
    private lateinit var productCategoriesLayoutManager: LinearLayoutManager

    /**
     * Replaced as a whole on each successful load and empty until then, so the strip has no rows
     * before the first result arrives.
     */
    private var productCategories: List<ProductCategory> = mutableListOf()
    /**
     * Key into the filter manager for both reading and reporting selections; bindView overwrites
     * this default.
     */
    private var filterPageId = "search_product"
    var label = ""
    @BindView(R.id.search_category_filter)
    @JvmField
    var searchCategoryFilter: HSTextView ?= null

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The delegate reads productCategories each time it is called, so assigning a new list and
     * calling notifyDataSetChanged is enough to show it.
     */
    private val productCategoriesAdapter: BaseRecyclerAdapter<ProductCategory> by lazy {
        BaseRecyclerAdapter<ProductCategory>(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(itemType: Int): Int {
                return R.layout.adapter_search_category
            }

            override fun getAdapterItemCount(): Int {
                return productCategories.size
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val itemTextView = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                val category = productCategories[position]
                itemTextView.text = category.cn
                // Holders are recycled, so selection is cleared before it is re-derived; otherwise
                // a reused row could keep a highlight that belonged to another category.
                holder.itemView.isSelected = false
                itemTextView.isSelected = false
                if (hasProductCategory(category)) {
                    itemTextView.isSelected = true
                    holder.itemView.isSelected = true
                }
                // The listener captures this bind's category. After the manager updates its
                // selection, every row is rebound so each re-checks hasProductCategory.
                itemTextView.setOnClickListener {
                    ProductFilterManager.getInstance().onProductFilterCategorySelected(filterPageId, label, category)
                    productCategoriesAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Failures are ignored and the strip keeps whatever list it last had.
     */
    override fun productCategoriesLoadFailure(errorMessage: String) {

    }

    override fun productCategoriesLoadSuccess(productCategories: List<ProductCategory>) {
        this.productCategories = productCategories
        productCategoriesAdapter.notifyDataSetChanged()
    }

    private fun hasProductCategory(category: ProductCategory): Boolean {
        // Matches by comparing the cn text, not by object identity. If the map has no entry for
        // this label, the lookup yields null and the category counts as not selected.
        return ProductFilterManager.getInstance().getProductFilterInfo(filterPageId).labelCategoriesMap[label]?.find { TextUtils.equals(it.cn, category.cn) } != null
    }

    fun bindView(view: View, pageId: String) {
        super.bindView(view)
        this.filterPageId = pageId
        // The callback is registered before load is called, so the store has this instance as a
        // receiver for the result.
        ProductCategoryStore.getInstance().addCallback(this)
        ProductCategoryStore.getInstance().load()
        productCategoriesRecyclerView?.visibility = View.VISIBLE
        // This lateinit field is first assigned here, and both scroll callbacks and the
        // clear-filter handler use it, so none of them may run before bindView.
        productCategoriesLayoutManager = LinearLayoutManager(view.context)
        productCategoriesLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        productCategoriesRecyclerView?.layoutManager = productCategoriesLayoutManager
        productCategoriesRecyclerView?.adapter = productCategoriesAdapter
        productCategoriesRecyclerView?.addOnScrollListener(onScrollListener)
        productCategoriesRecyclerView?.addItemDecoration(LinearHorizontalDecoration(context.dpToPx(8f), 0, 0, context.dpToPx(8f)))
    }

    override fun onDestroyView() {
        ProductCategoryStore.getInstance().removeCallback(this)
        productCategoriesRecyclerView?.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    // Hides the category filter once the list is scrolled past its first item, shows it again at the start
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Adds up horizontal scroll over the listener's whole life and is never reset, so it is a
        // net offset. For example, scrolling 5px right leaves 5, which blocks a change; another
        // 6px makes 11, which is over 8 and allows the toggle. Scrolling back left lowers it
        // again.
        private var distance = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // When scrolling stops, visibility is settled from the position alone, with no
                    // distance check. A first fully visible item after index 0 hides the filter,
                    // and anything else shows it.
                    if (productCategoriesLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        // Only changes the view from VISIBLE to GONE or from GONE to VISIBLE; any
                        // other visibility is left as it is.
                        if (searchCategoryFilter == null || searchCategoryFilter!!.visibility != View.VISIBLE) {
                            return
                        }
                        searchCategoryFilter?.visibility = View.GONE
                    }else{
                        if (searchCategoryFilter == null || searchCategoryFilter!!.visibility != View.GONE) {
                            return
                        }
                        searchCategoryFilter?.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            distance += dx
            // Follows the same position rule while the list is moving, but only once the net
            // distance exceeds 8px.
            if (productCategoriesLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                if (searchCategoryFilter == null || searchCategoryFilter!!.visibility != View.VISIBLE || abs(
                        distance
                    ) <= 8
                ) {
                    return
                }
                searchCategoryFilter?.visibility = View.GONE
            }else{
                if (searchCategoryFilter == null || searchCategoryFilter!!.visibility != View.GONE || abs(
                        distance
                    ) <= 8
                ) {
                    return
                }
                searchCategoryFilter?.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchClearFilterEvent (event: SearchClearFilterEvent) {
        // The RecyclerView is only non-null after binding, so this check also means the layout
        // manager has been set. Rebinding makes the highlights follow the manager's cleared state,
        // and the strip then jumps back to its first item.
        if (productCategoriesRecyclerView != null) {
            productCategoriesAdapter.notifyDataSetChanged()
            productCategoriesLayoutManager.scrollToPosition(0)
        }
    }
}
