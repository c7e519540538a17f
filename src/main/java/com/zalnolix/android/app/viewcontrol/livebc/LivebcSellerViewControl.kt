/*
 * Shows the broadcast seller's avatar, nickname and live viewer count in a small panel. The avatar
 * and name are filled from the room when the view is bound, and again whenever a new room arrives.
 * The panel becomes visible only once a viewer count is received, and it is hidden when the
 * broadcast finishes.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class LivebcSellerViewControl (
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl): LivebcBaseViewControl( lifecycleRegistry, viewModeImpl ) {

    companion object {
        /**
         * Fully qualified class name used as this control's key.
         */
        const val VIEW_MODEL_KEY =
            "com.zalnolix.android.app.viewcontrol.livebc.LivebcSellerViewControl"
    }
    @BindView(R.id.livebc_seller_simple_view)
    @JvmField
    var livebcSellerSimpleView: View? = null
    @BindView(R.id.seller_photo)
    @JvmField
    var sellerPhoto: HSImageView? = null
    @BindView(R.id.seller_nickname)
    @JvmField
    var sellerNickname: HSTextView? = null
    @BindView(R.id.livebc_number)
    @JvmField
    var livebcCount: HSTextView? = null

    override fun bindView(view: View,
                            callback: LivebcOperationCallback,
                            fragmentManager: FragmentManager){
        super.bindView(view, callback, fragmentManager)
        // Missing room, user or avatar falls back to an empty string, so the image loader always
        // gets a non-null argument.
        sellerPhoto?.loadRoundImage(livebcRoom?.user?.avatar_image ?: "")
        sellerNickname?.text = livebcRoom?.user?.nickname ?: ""
    }

    override fun onUserCount(userCount: Int){
        livebcSellerSimpleView?.visibility = View.VISIBLE
        // Each visibility change is also reported to the GrowingIO agent, right after the actual
        // set.
        livebcSellerSimpleView?.let { VdsAgent.onSetViewVisibility(it, View.VISIBLE) }
        // For example, a count of 128 shows "128 人在观看" ("128 people watching").
        livebcCount?.text = "$userCount 人在观看"
    }

    override fun onFinish() {
        super.onFinish()
        // GONE removes the panel from layout, not just from view.
        livebcSellerSimpleView?.visibility = View.GONE
        livebcSellerSimpleView?.let { VdsAgent.onSetViewVisibility(it, View.GONE) }
    }

    override fun updateLivebcRoom(livebcRoom: LivebcRoom?) {
        super.updateLivebcRoom(livebcRoom)
        // Uses the passed room rather than the stored property, so null clears the avatar and name
        // to empty values.
        sellerPhoto?.loadRoundImage(livebcRoom?.user?.avatar_image ?: "")
        sellerNickname?.text = livebcRoom?.user?.nickname ?: ""
    }
}
