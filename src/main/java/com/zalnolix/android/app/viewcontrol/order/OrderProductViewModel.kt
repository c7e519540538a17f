/*
 * Opens the product detail page when the order's product panel is tapped. The product comes from
 * newOrder when that order has goods, and from goods otherwise, so both existing orders and orders
 * still being placed can link to their product.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Product
import com.zalnolix.android.model.BaseViewModeImpl
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class OrderProductViewModel (private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl)
    : OrderBaseViewModel(lifecycleRegistry, viewModeImpl){

    @BindView(R.id.order_product_info)
    @JvmField
    var orderProductView: ConstraintLayout? = null

    override fun getModelView(): View? {
        return orderProductView
    }

    override fun bindView(view: View) {
        super.bindView(view)
        orderProductView?.setOnClickListener {
            // newOrder takes priority, and only its first goods entry is opened even when it has
            // several.
            if (newOrder != null && newOrder?.goods_info?.isNotEmpty() == true) {
                WhaleRouter.build("/activity/product")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", newOrder!!.isB2COrder())
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT",
                        Product(newOrder!!.goods_info!![0].goods_id.toIntOrNull() ?: 0))
                    .navigate()
            } else {
                // When neither source has a usable goods id, the tap does nothing.
                if (goods != null && goods!!.goods_id.isNotEmpty()) {
                    WhaleRouter.build("/activity/product")
                        .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", goods!!.isB2CProduct())
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT",
                            Product(goods!!.goods_id.toIntOrNull() ?: 0))
                        .navigate()
                }
            }
        }
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderProductViewModel"
    }
}
