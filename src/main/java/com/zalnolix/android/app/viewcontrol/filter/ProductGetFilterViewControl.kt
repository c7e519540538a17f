/*
 * Offers get-dictionary entries as filter items using the default single-select mode. The items
 * are loaded from DictionaryManager when the component initializes. The preset selection comes
 * from ProductFilterManager, keyed by the page id. The module is shown unless the config sets
 * supportGet to false.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.dictionary.GetDictionary
import com.zalnolix.android.model.BaseViewModeImpl

class ProductGetFilterViewControl constructor(private val lifecycleRegistry: LifecycleRegistry,
                                              private val viewModeImpl: BaseViewModeImpl)
    : ProductFilterViewControl<UIGetDictionary>(lifecycleRegistry, viewModeImpl) {

    override fun initComponent(view: View) {
        super.initComponent(view)
        // The list is built while bindView runs, right after the flexbox lookup, so the items
        // exist before any selection is restored.
        val dataList = DictionaryManager.getGetDictionaries().map { UIGetDictionary(it) }
        setAdapter(dataList, isAppendData = false)
    }

    override fun getFlexBoxLayoutId(): Int? {
        return R.id.product_filter_get
    }

    override fun enable(): Boolean {
        // With no config, the module is shown.
        return productFilterConfigExtra?.supportGet ?: true
    }

    override fun initFilterParams() {
        super.initFilterParams()
        // The preset is looked up by filterPageId, so bindView must already have run.
        initFilterParams(ProductFilterManager.getGetDictionary(filterPageId))
    }

    fun initFilterParams(getDictionary: GetDictionary?) {
        // The preset is added to the existing selection without clearing it; a null preset leaves
        // the selection unchanged, but the refresh still runs.
        getDictionary?.let { selectDataList.add(UIGetDictionary(getDictionary)) }
        notifyDataSetChanged()
    }

    /**
     * Clears every selection and refreshes all children to unselected.
     */
    fun reset() {
        selectDataList.clear()
        notifyDataSetChanged()
    }

    override fun getModuleViewId(): Int {
        return R.id.product_filter_get_view
    }

}
