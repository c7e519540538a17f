/*
 * Handles the logistics button of an order item by opening delivery details through
 * OrderOperationHelper, and reports no top margin and no model view of its own.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl

class OrderLogisticViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY: String = "com.zalnolix.android.app.order.OrderLogisticViewModel"
    }

    @OnClick(R.id.product_order_logistic_btn)
    fun orderLogisticBtnClick() {

        // Each field is checked on its own, so if both order and newOrder are set, both detail
        // screens are requested, the order one first.
        order?.let {
            OrderOperationHelper.toLookDeliveryDetail(it)
        }

        newOrder?.let {
            OrderOperationHelper.toLookDeliveryDetailV2(it)
        }
    }

    override fun getItemViewTopMargin(): Int {
        return 0
    }

    override fun getModelView(): View? {
        return null
    }

}
