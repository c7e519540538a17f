/*
 * Shows the after-sale protection panel on the order screen and opens a help web page when it is
 * tapped. bindView attaches the click handler after the base class binds the views, and
 * refreshOrderState makes the panel visible.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.tracking.SHTracking
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class OrderPostsaleViewModel (private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl)
    : OrderBaseViewModel(lifecycleRegistry, viewModeImpl){

    @BindView(R.id.order_postsale_info)
    @JvmField
    var orderPostsaleView: ConstraintLayout? = null

    override fun getModelView(): View? {
        return orderPostsaleView
    }

    override fun bindView(view: View) {
        super.bindView(view)

        // Each tap first sends a tracking event, then opens the web view route with a fixed title
        // and page address, navigating from the application instance.
        orderPostsaleView?.setOnClickListener {
            SHTracking("heymarket_safe_refund_pv").send()
            WhaleRouter.build("/activity/webview")
                .withString("title", "edge纠纷处理")
                .withString("url", "https://docs.example/html/refund.html")
                .navigate(HSApplication.getInstance())
        }
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderPostsaleViewModel"
    }

    override fun refreshOrderState() {
        super.refreshOrderState()
        // Shown on every refresh whatever the order state, because the code sets no other
        // visibility.
        orderPostsaleView?.visibility = View.VISIBLE
    }
}
