/*
 * Controls the follow-the-seller panel of an order item. The panel is hidden on bind and is shown
 * only by showFollowUserInfo or showFollowUserInfoV2, with the seller's round avatar, when the
 * seller is not yet followed. Either show method also stores its Product or NewOrder on the view
 * model. A taps on the follow button is passed to listener, and a FollowUserEvent with followed
 * set, delivered on the main thread, hides the panel again.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Product
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFollowSellerViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {

    var listener: ClickFollowListener? = null

    companion object {
        const val VIEW_MODEL_KEY: String = "com.zalnolix.android.app.order.OrderFollowSellerViewModel"
    }

    @JvmField
    @BindView(R.id.product_seller_icon)
    var productSellerIcon: HSImageView? = null

    @JvmField
    @BindView(R.id.product_follow_seller_layout)
    var productFollowSellerLayout: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.product_buyer_follow_btn)
    var productBuyerFollowBtn: HSTextView? = null

    override fun bindView(view: View) {
        super.bindView(view)

        // Starts hidden so nothing shows until a show method has checked the follow state.
        productFollowSellerLayout?.visibility = View.GONE
    }

    fun showFollowUserInfo(product: Product) {
        this.product = product

        // Only an explicit false shows the panel; a null user or null followed flag hides it.
        if (product?.user?.followed == false) {
            productSellerIcon?.loadRoundImage(
                    product?.user?.showUserAvatarImageUrl() ?: ""
            )
            productFollowSellerLayout?.visibility = View.VISIBLE
        } else {
            productFollowSellerLayout?.visibility = View.GONE
        }
    }

    fun showFollowUserInfoV2(order: NewOrder) {
        newOrder = order

        // Unlike the product path, anything but true shows the panel, including a null newOrder.
        if (newOrder?.isFavorites() != true) {
            productSellerIcon?.loadRoundImage(order.seller_avatar ?: "")
            productFollowSellerLayout?.visibility = View.VISIBLE
        } else {
            productFollowSellerLayout?.visibility = View.GONE
        }
    }


        @OnClick(R.id.product_buyer_follow_btn)
    fun clickFollowUserBtn() {
        // With no listener set, the tap does nothing.
        listener?.clickFollowUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // An unfollow event leaves the panel as it is; only a follow hides it.
        if (!event.followed) {
            return
        }


        productFollowSellerLayout?.visibility = View.GONE
    }

    /**
     * Returning true asks for event bus registration, which onFollowUserEvent needs to receive
     * events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
