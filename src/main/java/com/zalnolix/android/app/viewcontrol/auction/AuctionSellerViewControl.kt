/*
 * Shows the seller of the current auction product (avatar, nickname, intro text and a follow
 * button) and keeps the button's followed styling current. updateAuctionProduct calls showUser,
 * which records sellerId from the product and hides the follow button when the seller is the
 * signed-in user. updateUserFollow, also reached through followUser, restyles the button only for
 * the user id equal to sellerId. Clicks on the follow button and the seller view go to the
 * operation callback once ViewUtils.checkClick lets them through.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class AuctionSellerViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionSellerViewControl"
    }

    @BindView(R.id.auction_native_seller_view)
    @JvmField
    var auctionSellerView: View? = null

    @BindView(R.id.auction_seller_head_photo)
    @JvmField
    var sellerHeaderPhoto: HSImageView? = null

    @BindView(R.id.auction_seller_nickname)
    @JvmField
    var sellerNickName: HSTextView? = null

    @BindView(R.id.auction_seller_intro)
    @JvmField
    var sellerIntro: HSTextView? = null

    @BindView(R.id.auction_seller_follow)
    @JvmField
    var sellerFollowBtn: HSTextView? = null
    /**
     * Seller of the current product, or -1 when none is known; updateUserFollow compares against
     * it so follow events for other users change nothing.
     */
    var sellerId = -1

    /**
     * The only call, in showUser, passes no intro, so the default text is what appears.
     */
    private fun updateUser(userBean: UserBean, seller_intro : String = "货主老哥") {
        sellerHeaderPhoto?.loadRoundImage(userBean.avatar_image, R.drawable.common_user_photo)
        sellerNickName?.text = userBean.nickname
        sellerIntro?.text = seller_intro
    }

    fun updateUserFollow(userId: Int, followed: Boolean) {
        // Example: with sellerId 42, an event for user 7 returns without touching the button.
        if (sellerId != userId) return
        if (followed) {
            sellerFollowBtn?.setTextColor(Color.parseColor("#ffffff"))
            sellerFollowBtn?.text = "已关注"
            sellerFollowBtn?.setBackgroundResource(R.drawable.adapter_auction_follow_btn)
        } else {
            sellerFollowBtn?.setTextColor(Color.parseColor("#333333"))
            sellerFollowBtn?.text = "关注"
            sellerFollowBtn?.setBackgroundResource(R.drawable.adapter_auction_unfollow_btn)
        }
    }

    /**
     * The follow button is not included; showUser sets its visibility separately.
     */
    fun setVisibility(visibility: Int) {
        auctionSellerView?.visibility = visibility
        sellerHeaderPhoto?.visibility = visibility
        sellerNickName?.visibility = visibility
        sellerIntro?.visibility = visibility
    }

    override fun updateAuctionProduct(auctionProduct: AuctionProduct?, index: Int, total: Int) {
        super.updateAuctionProduct(auctionProduct, index, total)
        showUser(auctionProduct)
    }

    private fun showUser(auctionProduct: AuctionProduct?) {
        if (auctionProduct == null) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
            val userId = UserAccountManager.getUserInfo().id
            // Falls back to -1 when the product data or its user_id is missing.
            sellerId = auctionProduct.product?.user_id ?: -1
            if (userId == sellerId) {
                // INVISIBLE rather than GONE, so the button keeps its layout space on the user's
                // own products.
                sellerFollowBtn?.visibility = View.INVISIBLE
            } else {
                sellerFollowBtn?.visibility = View.VISIBLE
            }
            // Without a user object, the avatar, name, intro and follow styling keep the previous
            // product's values.
            auctionProduct.product?.user?.let {
                updateUser(it)
                // Passing sellerId itself makes the id check in updateUserFollow pass, so the
                // button reflects this user's followed flag.
                updateUserFollow(sellerId, it.followed)
            }
        }
    }

    override fun followUser(userId: Int, followed: Boolean) {
        // Follow changes reported to this control reach the button only when they concern the
        // current seller.
        updateUserFollow(userId, followed)
    }

    @OnClick(R.id.auction_seller_follow)
    fun onFollowUserBtn() {
        // Returns early when ViewUtils.checkClick rejects a click on this id.
        if (!ViewUtils.checkClick(R.id.auction_seller_follow)) return
        auctionProduct?.let {
            val userId = UserAccountManager.getUserInfo().id
            // The user cannot follow the seller of their own product; otherwise the whole product,
            // not just the seller id, goes to the callback.
            if (userId == auctionProduct?.product?.user_id) return

            auctionOperationCallback?.onFollowSellerClick(auctionProduct!!)
        }
    }

    @OnClick(R.id.auction_native_seller_view)
    fun onSellerUserBtn() {
        // Unlike following, opening the seller page is allowed for the user's own products.
        if (!ViewUtils.checkClick(R.id.auction_native_seller_view)) return
        auctionProduct?.let {
            auctionOperationCallback?.toSellerPage(auctionProduct!!)
        }
    }
}
