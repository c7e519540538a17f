/*
 * Offers the search conditions from DictionaryManager as a filter, with its option list built once
 * in initComponent. Selected conditions are kept in the base class's select list. Both
 * initFilterParams variants add at most one condition, taken either from ProductFilterManager for
 * filterPageId or from the caller, then refresh. reset clears the selection.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.model.BaseViewModeImpl

class ProductConditionFilterViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : ProductFilterViewControl<UIConditionDictionary>(lifecycleRegistry, viewModeImpl) {

    override fun initComponent(view: View) {
        super.initComponent(view)
        val uiConditionDictionaries = mutableListOf<UIConditionDictionary>()
        for (searchConditionDictionary in DictionaryManager.getSearchConditionDictionaries()) {
            uiConditionDictionaries.add(
                UIConditionDictionary(
                    searchConditionDictionary
                )
            )
        }
        setAdapter(uiConditionDictionaries, false)
    }

    override fun getFlexBoxLayoutId(): Int? {
        return R.id.product_filter_condition
    }

    /**
     * With no config extra the condition filter counts as enabled.
     */
    override fun enable(): Boolean {
        return getProductFilterConfigExtra()?.supportCondition ?: true
    }

    override fun getModuleViewId(): Int {
        return R.id.product_filter_condition_view
    }

    override fun initFilterParams() {
        super.initFilterParams()
        // Adds the saved condition to any existing selection rather than replacing it.
        ProductFilterManager.getProductCondition(filterPageId)?.let {
            getSelectDataList().add(
                UIConditionDictionary(
                    it
                )
            )
        }
        notifyDataSetChanged()
    }

    /**
     * A null condition adds nothing but still refreshes the list.
     */
    fun initFilterParams(condition: ConditionDictionary?) {
        condition?.let {
            getSelectDataList().add(
                UIConditionDictionary(
                    condition
                )
            )
        }
        notifyDataSetChanged()
    }

    fun reset() {
        // Only the selection is cleared, and the option list stays.
        getSelectDataList().clear()
        notifyDataSetChanged()
    }
}
