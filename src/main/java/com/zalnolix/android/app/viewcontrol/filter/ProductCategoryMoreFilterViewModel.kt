/*
 * Drives an expanded category picker that shows one flat list: each first-level category appears
 * as a heading, followed by its second-level categories as selectable rows. The class is its own
 * store listener. It registers in initComponent, unregisters in onDestroyView, and rebuilds the
 * list on each successful load. When filterCategories is non-empty, the list is limited to the
 * first-level names it contains. Clicks go to the base class first. After each click, the parent
 * is kept in the selection only when all its children are selected, and selections are read back
 * as a flat list of categories.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.ProductConfigCategoriesChangeCallback
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView

class ProductCategoryMoreFilterViewModel constructor(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl): ProductFilterViewControl<UIProductCategory>(lifecycleRegistry, viewModeImpl), ProductConfigCategoriesChangeCallback, OnProductFilterChangeCallback {

    private var filterCategories: List<String> = mutableListOf()

    override fun getModuleViewId(): Int {
        return R.id.product_filter_category_view
    }

    override fun getFlexBoxLayoutId(): Int? {
        return R.id.product_filter_category
    }

    /**
     * Always shown, unlike the compact category filter, which reads a config flag.
     */
    override fun enable(): Boolean {
       return  true
    }

    override fun initComponent(view: View) {
        super.initComponent(view)
        ProductFilterManager.registerCallbacks(this)
        ProductCategoryStore.register(this)
    }

    override fun onDestroyView() {
        ProductFilterManager.unregisterCallbacks(this)
        ProductCategoryStore.unregister(this)
        super.onDestroyView()
    }

    /**
     * Each non-second-level category is added together with all its children, so passing a parent
     * selects the whole group. The notify call sits inside the loop, so it fires once per passed
     * category while items are shown.
     */
    fun initFilterParams(selectProductCategories: List<ProductCategory>) {
        selectProductCategories.forEach {
            getSelectDataList().add(UIProductCategory(it, it.cn, R.layout.adapter_common_filter_text))
            if (!it.isSecondLevel()) {
                it.subProductCategory.forEach { secondProductCategory ->
                    getSelectDataList().add(UIProductCategory(secondProductCategory, secondProductCategory.cn, R.layout.adapter_common_filter_text))
                }
            }
            if (getCurrentDataList().size > 0) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns every selected item's category in selection order, parents and children alike.
     * onItemClickListener relies on this order matching getSelectDataList.
     */
    fun getSelectCategoryList(): List<ProductCategory> {
        val selectCategoryList = mutableListOf<ProductCategory>()
        for (item in getSelectDataList()) {
            selectCategoryList.add(item.category)
        }
        return selectCategoryList
    }

    fun updateFixCategory(categories: List<String>?) {
        // An empty list is ignored and keeps the previous restriction. Null clears it, which lets
        // every first-level category through.
        if (categories != null && categories.size == 0) {
            return
        }
        filterCategories = categories ?: arrayListOf()
    }


    override fun productConfigCategoriesLoadSuccess(productCategories: List<ProductCategory>) {
        // Each successful load replaces the whole adapter list.
        showContent()
        val uiProductCategories = mutableListOf<UIProductCategory>()
        addCategoryMoreItem(productCategories, uiProductCategories)

        this.setAdapter(uiProductCategories, false)
    }

    private fun firstCategoryEnable(item: ProductCategory): Boolean {
        // Example: with filterCategories [A], first-level category A passes, and B is dropped
        // along with all of B's children.
        if (filterCategories.isNotEmpty()) {
            return filterCategories.indexOfFirst { TextUtils.equals(it, item.cn)} != -1
        }
        return true
    }

    private fun addCategoryMoreItem(
        productCategories: List<ProductCategory>,
        uiProductCategories: MutableList<UIProductCategory>
    ) {
        // Headings use the label layout and children use the text layout. onAdapterBindViewHolder
        // relies on this to choose how each row is bound.
        productCategories.forEach { firstCategory ->
            if (firstCategoryEnable(firstCategory)) {
                uiProductCategories.add(
                    UIProductCategory(
                        firstCategory,
                        firstCategory.cn,
                        R.layout.adapter_common_filter_label
                    )
                )
                firstCategory.subProductCategory.forEach { secondCategory ->
                    uiProductCategories.add(
                        UIProductCategory(
                            secondCategory,
                            secondCategory.cn,
                            R.layout.adapter_common_filter_text
                        )
                    )
                }
            }
        }
    }

    override fun productConfigCategoriesLoadFailure(errorMessage: String) {
    }

    override fun onAdapterBindViewHolder(itemView: View, position: Int) {
        // Only text rows use the base binding. Heading rows just receive their text, and rows with
        // any other layout are left unbound.
        when (getCurrentDataList()[position].layout) {
            R.layout.adapter_common_filter_text -> {
                super.onAdapterBindViewHolder(itemView, position)
            }

            R.layout.adapter_common_filter_label -> {
                val labelText = itemView.findViewById<HSTextView>(R.id.product_filter_label)
                labelText.text = getCurrentDataList()[position].toString()
            }
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // The bounds check comes after the base call, so a position beyond the list is still
        // passed to the base class.
        if (position >= getCurrentDataList().size) {
            return
        }
        // Items without a parent stop here.
        val firstCategory = getCurrentDataList()[position].category.parentCategory
        firstCategory?.apply {
            val allSecondCategorySize = firstCategory.subProductCategory.size
            val selectCategoryList = getSelectCategoryList()
            var firstCategorySelectCount = 0
            // Children are matched to selections by cn. Example: parent P has children X and Y. If
            // both are selected, the count is 2, equal to the size, so P is added unless it is
            // already present. If only X is selected, P is removed if present.
            firstCategory.subProductCategory.forEach { secondCategory ->
                val index = selectCategoryList.indices.indexOfFirst { index ->
                    TextUtils.equals(secondCategory.cn, selectCategoryList[index].cn)
                }
                if (index != -1) {
                    firstCategorySelectCount++
                }
            }
            if (firstCategorySelectCount == allSecondCategorySize) {
                // 全选
                val index = selectCategoryList.indexOfFirst {
                    TextUtils.equals(firstCategory.cn, it.cn)
                }
                if (index == -1) {
                    getSelectDataList().add(UIProductCategory(firstCategory, firstCategory.cn, R.layout.adapter_common_filter_label))
                }

            } else {
                // 取消全选
                val index = selectCategoryList.indexOfFirst {
                    TextUtils.equals(firstCategory.cn, it.cn)
                }
                if (index != -1) {
                    // The index comes from selectCategoryList, which is built item by item from
                    // getSelectDataList in the same order. So it points at P's entry in the live
                    // selection.
                    getSelectDataList().removeAt(index)
                }
            }
        }
    }

    override fun getSelectMode(): Int {
        return 2
    }
}
