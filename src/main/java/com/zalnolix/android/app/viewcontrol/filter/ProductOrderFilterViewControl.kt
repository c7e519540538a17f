/*
 * Offers price-sort dictionary entries as filter items using the default single-select mode. The
 * items are loaded from DictionaryManager during bindView. The saved order for the current page is
 * restored through ProductFilterManager. The module is shown unless the config sets
 * supportPriceOrder to false.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.dictionary.SortDictionary
import com.zalnolix.android.model.BaseViewModeImpl

class ProductOrderFilterViewControl constructor(private val lifecycleRegistry: LifecycleRegistry,
                                                private val viewModeImpl: BaseViewModeImpl)
    : ProductFilterViewControl<UIPriceSortDictionary>(lifecycleRegistry, viewModeImpl) {

    override fun initComponent(view: View) {
        super.initComponent(view)
        // The items are built while bindView runs, after the flexbox is found, so setAdapter has a
        // container to fill.
        val dataList = DictionaryManager.getPriceSortDictionaries().map { UIPriceSortDictionary(it) }
        setAdapter(dataList, isAppendData = false)
    }

    override fun getFlexBoxLayoutId(): Int? {
        return R.id.product_filter_order
    }

    override fun enable(): Boolean {
        // A missing config counts as enabled.
        return productFilterConfigExtra?.supportPriceOrder ?: true
    }

    override fun initFilterParams() {
        super.initFilterParams()
        // filterPageId comes from bindView, so this must run after it; a null order adds nothing
        // but still refreshes.
        val priceOrder = ProductFilterManager.getProductOrder(filterPageId)
        priceOrder?.let { selectDataList.add(UIPriceSortDictionary(it)) }
        notifyDataSetChanged()
    }

    /**
     * The given sort is appended to the existing selection without clearing it, and then every
     * child is refreshed.
     */
    fun initFilterParams(sortDictionary: SortDictionary) {
        selectDataList.add(UIPriceSortDictionary(sortDictionary))
        notifyDataSetChanged()
    }

    override fun getModuleViewId(): Int {
        return R.id.product_filter_order_view
    }

}
