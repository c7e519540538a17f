/*
 * Brief order card with no model view and no top margin, whose click handler copies the order
 * number to the clipboard.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl

class OrderBriefViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderBriefViewModel"
    }

    override fun getModelView(): View? {
        return null
    }

    /**
     * `order` takes precedence over `newOrder`. If both are null nothing is copied, but the toast
     * is still shown.
     */
    @OnClick(R.id.order_brief_view_model_order_created_time_prefix_text_view)
    fun orderNoCopy() {
        order?.let {
            // A null order number is copied as an empty string.
            copyText("订单号:", it.order_no.orEmpty())
        } ?: newOrder?.let {
            copyText("订单号:", it.order_no.orEmpty())
        }
        toastMessage("订单号已复制到剪贴板")
    }

    override fun getItemViewTopMargin(): Int {
        return 0
    }
}
