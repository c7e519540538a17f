/*
 * Runs the editor-choice filter toggle on a search page, using the editor-choice title from the
 * app config. bindView stores the page id and binds the views. If the config has an editor choice
 * with a non-empty title and the caller enables the layout, it restores the saved on/off state
 * from ProductFilterManager, draws it, and reports it to the callback. Otherwise it hides the
 * layout. Each click flips the state, redraws the label, saves the state for the page, and
 * notifies the callback.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

class SearchFilterFeatureViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl){

    @BindView(R.id.search_filter_feature_layout)
    @JvmField
    var orderFeaturedLayout: View? = null

    @BindView(R.id.search_filter_featured)
    @JvmField
    var filterFeatured: HSTextView? = null

    var searchProductFilterSortCallback: SearchProductFilterSortCallback? = null
    /**
     * Set by bindView. The click handler reads it with !!, so bindView must run before any click.
     */
    private var filterPage: String? = null
    /**
     * The current toggle state, kept in step with the label and with ProductFilterManager.
     */
    var featureFilter: Boolean = false

    fun bindView(view: View?, filterPageId: String, enableFeaturedLayout: Boolean = false) {
        filterPage = filterPageId
        // The base class binds the views only when a view exists, so the views stay null when it
        // is null.
        view?.run {
            super.bindView(view)
        }
        // If the config has no usable title or there is no view, the layout is hidden.
        if (enable() && view != null) {
            if (enableFeaturedLayout) {
                val filtertitle: String = AppConfigManager.getAppConfig()?.editorChoice?.title ?: ""
                // Restore the saved editor-choice state for this page
                featureFilter = ProductFilterManager.getProductEditChoice(filterPageId)
                if (featureFilter) {
                    filterFeatured?.isSelected = true
                    filterFeatured?.text = "已筛选 ${filtertitle} 商品"
                    filterFeatured?.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    filterFeatured?.isSelected = false
                    filterFeatured?.text = "点击筛选 ${filtertitle} 商品"
                    filterFeatured?.setTextColor(Color.parseColor("#000000"))
                }
                // Reports the restored state on bind, so the callback must be set before bindView
                // to receive it.
                searchProductFilterSortCallback?.onFeatureClick(featureFilter)
            } else {
                orderFeaturedLayout?.visibility = View.GONE
            }
        } else {
            orderFeaturedLayout?.visibility = View.GONE
        }
    }

    /**
     * Returns false when editorChoice is missing or its title is null or empty.
     */
    fun enable(): Boolean {
        val filtertitle: String = AppConfigManager.getAppConfig()?.editorChoice?.title ?: ""
        return AppConfigManager.getAppConfig()?.editorChoice != null && !TextUtils.isEmpty(filtertitle)
    }

    @OnClick(R.id.search_filter_feature_layout)
    fun onFeaturedViewClick() {
        val filtertitle: String = AppConfigManager.getAppConfig()?.editorChoice?.title ?: ""
        if (featureFilter) {
            featureFilter = false
            filterFeatured?.isSelected = false
            filterFeatured?.text = "点击筛选 ${filtertitle} 商品"
            filterFeatured?.setTextColor(Color.parseColor("#000000"))
        } else {
            featureFilter = true
            filterFeatured?.isSelected = true
            filterFeatured?.text = "已筛选 ${filtertitle} 商品"
            filterFeatured?.setTextColor(Color.parseColor("#ffffff"))
        }
        // Saves the new state under this page's id before the listener is notified.
        ProductFilterManager.updateEditChoiceData(filterPage!!,featureFilter)
        searchProductFilterSortCallback?.onFeatureClick(featureFilter)
    }

    fun setVisibility(visibility: Int){
        orderFeaturedLayout?.visibility = visibility
    }

    override fun onDestroyView() {
        // Clears the callback before base teardown.
        searchProductFilterSortCallback = null
        super.onDestroyView()
    }

}
