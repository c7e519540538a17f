/*
 * Holds the data for one order card and picks the data-binding class for its view from which data
 * is present: `order` or `product` selects the original layout, `newOrder` or `goods` selects the
 * V2 layout, and anything else selects the not-recommended goods layout. Callers must set the data
 * fields before `bindView`, since the choice is made only there. The callbacks are `lateinit`, so
 * they must be assigned before any code reads them. Subclasses override `getModelView` and
 * `getItemViewTopMargin` to change refresh and spacing.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentGoodsNotRecommendBinding
import com.zalnolix.android.app.databinding.FragmentProductOrderBinding
import com.zalnolix.android.app.databinding.FragmentProductOrderV2Binding
import com.zalnolix.android.app.viewcontrol.order.callback.NewOrderProductCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderAddressCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderAppraiseCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderBusinessProductChangeCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderCouponsCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderCouponsCallbackV2
import com.zalnolix.android.app.viewcontrol.order.callback.OrderOfferCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPaymentCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPriceCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderProductCallback
import com.zalnolix.android.data.Goods
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.util.ClipboardUtils

abstract class OrderBaseViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl), CopyTextClickListener {


    /**
     * Reading any of these callbacks before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderPriceCallback: OrderPriceCallback
    lateinit var orderAddressCallback: OrderAddressCallback
    lateinit var orderPaymentCallback: OrderPaymentCallback
    lateinit var orderBusinessProductChangeCallback: OrderBusinessProductChangeCallback
    lateinit var orderCouponsCallback: OrderCouponsCallback
    lateinit var orderCouponsCallbackV2: OrderCouponsCallbackV2
    lateinit var orderAppraiseCallback: OrderAppraiseCallback
    lateinit var orderOfferCallback: OrderOfferCallback
    lateinit var orderProductCallback: OrderProductCallback
    lateinit var newOrderProductCallback: NewOrderProductCallback

    var product: Product? = null
    var order: Order? = null
    /**
     * The property `order` already produces a JVM getter named getOrder, so this function needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("orderOf") fun getOrder(): Order? = order
    var newOrder : NewOrder? = null
    var goods : Goods? = null

    /**
     * Each `bindView` call assigns one of these three bindings, and the other two keep their
     * previous values.
     */
    var fragmentProductOrderBinding: FragmentProductOrderBinding? = null
    var fragmentProductOrderBindingV2: FragmentProductOrderV2Binding? = null
    var fragmentGoodsNotRecommendBinding : FragmentGoodsNotRecommendBinding? = null

    override fun copyText(label: CharSequence, text: CharSequence) {
        ClipboardUtils.copy(label, text)
    }

    /**
     * With the base `getModelView` returning null, the update step only runs when a subclass
     * returns a view.
     */
    open fun refreshOrderState() {
        getModelView()?.let {
            updateItemViewBackground()
        }
    }

    /**
     * This is true only after `bindView` has taken its `order`/`product` branch.
     */
    fun isOldOrder(): Boolean {
        return fragmentProductOrderBinding != null
    }

    open fun getModelView(): View? {
        return null
    }

    private fun updateItemViewBackground() {}


    open fun getItemViewTopMargin(): Int {
        // Subclasses may override this. For example, OrderBriefViewModel returns 0.
        return context.resources.getDimensionPixelSize(R.dimen.order_card_margin_top)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // The old data is checked first, so when both `order` and `newOrder` are set the original
        // binding is chosen. When all four data fields are null, the not-recommended layout is
        // bound.
        if (order != null || product != null) {
            fragmentProductOrderBinding = DataBindingUtil.bind(view)
        }else if (newOrder != null || goods != null){
            fragmentProductOrderBindingV2 = DataBindingUtil.bind(view)
        }else {
            fragmentGoodsNotRecommendBinding = DataBindingUtil.bind(view)
        }
    }

}
