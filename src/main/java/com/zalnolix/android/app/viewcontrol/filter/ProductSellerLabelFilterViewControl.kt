/*
 * Shows seller labels as selectable items that arrive asynchronously from
 * ProductFilterUserLabelStore. bindView registers this control as the label callback and hides the
 * module view. A successful load builds the adapter and shows the view, while a failure leaves it
 * hidden. Labels selected earlier are restored from ProductFilterManager, and onDestroyView
 * unregisters before the base teardown runs.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.app.ProductFilterUserLabelChangeCallback
import com.zalnolix.android.app.ProductFilterUserLabelStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.data.ProductFilterUserLabel
import com.zalnolix.android.model.BaseViewModeImpl

import java.util.ArrayList

class ProductSellerLabelFilterViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : ProductFilterViewControl<UISellerLabel>(lifecycleRegistry, viewModeImpl), ProductFilterUserLabelChangeCallback {

    /**
     * Null until bindView runs, hence the safe calls when its visibility is toggled.
     */
    var moduleView: View? = null

    override fun bindView(view: View, filterPage: String) {
        // Paired with the unregister call in onDestroyView.
        ProductFilterUserLabelStore.register(this)
        super.bindView(view, filterPage)

        moduleView = view.findViewById(getModuleViewId())
        moduleView?.visibility = View.GONE
    }

    override fun enable(): Boolean {
        return getProductFilterConfigExtra()?.supportSellerLabel ?: true
    }

    override fun getFlexBoxLayoutId(): Int? = R.id.product_filter_seller

    override fun getModuleViewId(): Int = R.id.product_filter_seller_label_view

    override fun getSelectMode(): Int = 2

    /**
     * An empty list still shows the module, just with no items.
     */
    override fun productFilterUserLabelLoadSuccess(productUserLabels: List<ProductFilterUserLabel>) {
        val sellers: MutableList<UISellerLabel> = mutableListOf()
        productUserLabels.forEach {
            val productFilterUserLabel = it as ProductFilterUserLabel
            sellers.add(UISellerLabel(productFilterUserLabel.user_label))
        }
        setAdapter(sellers, false)
        moduleView?.visibility = View.VISIBLE
    }

    override fun productFilterUserLabelFailure(errorMessage: String) {

    }

    override fun initFilterParams() {
        super.initFilterParams()
        // Saved labels are added after the base setup, and the list is refreshed once at the end
        // rather than once per label.
        ProductFilterManager.getProductSellerLabel(filterPageId)?.let {
            List -> for (label in List) {
                selectDataList?.add(UISellerLabel(label))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Each selected item is cast to UISellerLabel, so any other type in selectDataList throws
     * ClassCastException; an empty selection gives an empty list.
     */
    fun getSelectSellerLabelList(): ArrayList<String> {
        val sellerLabels = ArrayList<String>()
        selectDataList.forEach {
            val sellerLabel = it as UISellerLabel
            sellerLabels.add(sellerLabel.label)
        }
        return sellerLabels
    }

    override fun onDestroyView() {
        ProductFilterUserLabelStore.unregister(this)
        super.onDestroyView()
    }
}
