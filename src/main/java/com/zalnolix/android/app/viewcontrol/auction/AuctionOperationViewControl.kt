/*
 * Drives the bottom operation bar of a live auction screen: Butter Knife binds its views, click
 * handlers forward user and administrator actions to the AuctionOperationViewControl callback, and
 * the base class's update hooks redraw prices, counters, follow state and button enablement. The
 * bar shows either the administrator panel or the bidder panel, chosen once in bindView. Item
 * state flows in through startAuctionCurrentItem, which stores currentItem and then calls
 * updateAuctionProduct for the matching product, and endAuctionCurrentItem, which clears it.
 * Deposit state arrives through updateDepositPrice and updateDepositStatus. A non-bidding deposit
 * state can trigger delayed one-off guide overlays anchored on the price layout.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.binioter.guideview.GuideBuilder
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeProductStatusSheetDialogFragment
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.widget.guideview.GuideAuctionNativeFirstPayDepositComponent
import com.zalnolix.android.app.widget.guideview.GuideAuctionNativeSecondPayDepositComponent
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.extensions.destroy as destroyed

class AuctionOperationViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) :
    AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.auction_native_operation_view)
    @JvmField
    var auctionNativeOperationView: View? = null

    @BindView(R.id.auction_native_operation_admin_view)
    @JvmField
    var auctionNativeOperationAdminView: View? = null

    @BindView(R.id.auction_native_operation_user_view)
    @JvmField
    var auctionNativeOperationUserView: View? = null

    @BindView(R.id.auction_native_offer_price)
    @JvmField
    var auctionNativeOfferPrice: HSTextView? = null

    @BindView(R.id.auction_native_price)
    @JvmField
    var auctionNativePriceLayout: View? = null

    //出价
    @BindView(R.id.auction_native_offer_price_btn)
    @JvmField
    var auctionNativeOfferPriceBtn: HSTextView? = null

    @BindView(R.id.auction_native_offer_price_layout)
    @JvmField
    var auctionNativeOfferPriceLayout: View? = null

    @BindView(R.id.auction_native_pay_deposit)
    @JvmField
    var auctionNativePayDeposit: HSTextView? = null

    @BindView(R.id.auction_native_admin_item_change_status)
    @JvmField
    var auctionNativeAdminItemChangeStatus: HSTextView? = null

    @BindView(R.id.auction_native_admin_products_number_view)
    @JvmField
    var auctionNativeAdminProductsNumber: HSTextView? = null

    @BindView(R.id.auction_native_user_products_number_view)
    @JvmField
    var auctionNativeUserProductsNumber: HSTextView? = null

    @BindView(R.id.auction_native_bottom_follow_user_layout)
    @JvmField
    var auctionNativeBottomFollowUserLayout: View? = null

    @BindView(R.id.auction_native_follow_user_image)
    @JvmField
    var auctionNativeBottomFollowUser: HSImageView? = null

    @BindView(R.id.auction_native_bottom_unfollow_user)
    @JvmField
    var auctionNativeBottomUnFollowUser: View? = null

    @BindView(R.id.auction_product_user_photo)
    @JvmField
    var auctionNativeProductUserPhoto: HSImageView? = null

    @BindView(R.id.auction_native_share)
    @JvmField
    var auctionNativeShareBtn: HSImageView? = null

    @BindView(R.id.auction_native_deposit_guid_2)
    @JvmField
    var auctionNativeDepositGuidCenterView: View? = null

    @BindView(R.id.auction_native_input_text)
    @JvmField
    var auctionNativeInputText: HSTextView? = null

    /**
     * Draft chat text kept between keyboard sessions; updateInputText stores it and the input
     * click passes it back to showKeyBoard, so an empty value means there is no draft.
     */
    var waitSendMessage: String = ""
    /**
     * Set by startAuctionCurrentItem and cleared by endAuctionCurrentItem; the admin status button
     * reads it to choose between ending and starting an item, and onBid uses its priceStep.
     */
    var currentItem: AuctionCurrentItem? = null


    /**
     * Per-instance flags so each deposit guide is offered at most once for this control; the first
     * is cleared when the guide is scheduled, the second only once the guide is actually shown.
     */
    private var firstPayDepositGuid = true
    private var secondPayDepositGuid = true

    /**
     * Runs after the base binding so the bound views exist. Share is shown only when the remote
     * auction config exists and has shareEnable set, and exactly one of the admin or user panels
     * stays visible.
     */
    override fun bindView(view: View,
                          callback: AuctionOperationCallback,
                          fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        val config = AppConfigManager.getAppConfig()?.auctionConfig
        if (config != null && config.shareEnable) {
            auctionNativeShareBtn?.visibility = View.VISIBLE

        } else {
            auctionNativeShareBtn?.visibility = View.GONE
        }

        if (isControlAuctionAdministrator()) {
            auctionNativeOperationAdminView?.visibility = View.VISIBLE
            auctionNativeOperationUserView?.visibility = View.GONE
        } else {
            auctionNativeOperationAdminView?.visibility = View.GONE
            auctionNativeOperationUserView?.visibility = View.VISIBLE
        }
    }

    /**
     * Every click handler returns early when ViewUtils.checkClick rejects the click for that view
     * id. This one opens the product status sheet with the current auction as a serializable
     * argument, and does nothing without a child fragment manager.
     */
    @OnClick(R.id.auction_native_user_products_view)
    fun userViewAuctionProductClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_user_products_view)) {
            return
        }
        val fragmentManager = childFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
            val dialog = AuctionNativeProductStatusSheetDialogFragment()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "AuctionNativeProductStatusSheetDialogFragment")
        }
    }

    /**
     * Opens the same product status sheet as the bidder products entry, for the administrator
     * panel.
     */
    @OnClick(R.id.auction_native_admin_products_view)
    fun adminViewAuctionProductClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_admin_products_view)) {
            return
        }
        val fragmentManager = childFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
            val dialog = AuctionNativeProductStatusSheetDialogFragment()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "AuctionNativeProductStatusSheetDialogFragment")
        }
    }

    /**
     * Tapping the seller area follows the seller when not yet followed and otherwise opens the
     * seller page; nothing happens when there is no product or the product has no user.
     */
    @OnClick(R.id.auction_native_bottom_unfollow_user)
    fun auctionNativeUnFollowUser() {
        if (!ViewUtils.checkClick(R.id.auction_native_bottom_unfollow_user)) {
            return
        }
        auctionProduct?.let { product ->
            val user = product.product?.user
            if (user != null) {
                if (!user.followed) {
                    auctionOperationCallback?.onFollowSellerClick(product)
                } else {
                    auctionOperationCallback?.toSellerPage(product)
                }
            }

        }
    }

    /**
     * Same follow-or-open-page choice as auctionNativeUnFollowUser, reached from the follow image.
     */
    @OnClick(R.id.auction_native_follow_user_image)
    fun auctionNativeFollowUser() {
        if (!ViewUtils.checkClick(R.id.auction_native_follow_user_image)) {
            return
        }
        auctionProduct?.let { product ->
            val user = product.product?.user
            if (user != null) {
                if (!user.followed) {
                    auctionOperationCallback?.onFollowSellerClick(product)
                } else {
                    auctionOperationCallback?.toSellerPage(product)
                }
            }
        }
    }

    @OnClick(R.id.auction_native_pay_deposit)
    fun toPayDepositClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_pay_deposit)) {
            return
        }
        auctionOperationCallback?.toPayDeposit()
    }

    @OnClick(R.id.auction_native_offer_price_btn)
    fun offerPriceClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_offer_price_btn)) {
            return
        }
        auctionOperationCallback?.officePrice()
    }

    @OnClick(R.id.auction_native_input_text)
    fun auctionNativeInputText() {
        if (!ViewUtils.checkClick(R.id.auction_native_input_text)) {
            return
        }
        auctionOperationCallback?.showKeyBoard(waitSendMessage)
    }

    /**
     * An empty or null text clears the draft and restores the placeholder; any other text becomes
     * both the draft and the visible label.
     */
    override fun updateInputText(text: String) {
        if (TextUtils.isEmpty(text)) {
            waitSendMessage = ""
            auctionNativeInputText?.text = "说点什么…"
        } else {
            waitSendMessage = text
            auctionNativeInputText?.text = text
        }
    }

    @OnClick(R.id.auction_native_share)
    fun onShareClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_share)) {
            return
        }
        auctionOperationCallback?.onShare()
    }

    /**
     * The return inside the inner let is a non-local return from this function, so when the viewer
     * is the product's seller no follow request is sent.
     */
    @OnClick(R.id.auction_native_bottom_follow_user_layout)
    fun onFollowUserClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_bottom_follow_user_layout)) {
            return
        }

        auctionProduct?.let { _ ->
            val userId = UserAccountManager.getUserInfo().id
            auctionProduct?.let { product ->
                if (userId == product.product?.user_id) {
                    return
                }
            }
            auctionOperationCallback?.onFollowSellerClick(auctionProduct!!)
        }
    }

    /**
     * The viewer's own product and a followed seller share one layout: the seller photo is hidden
     * (INVISIBLE, so its space is kept) and the follow image shows the avatar. Otherwise the photo
     * and the follow entry are shown instead. A missing avatar is passed as an empty string.
     */
    fun updateUserFollow(userId: Int, followed: Boolean) {
        val myUserId = UserAccountManager.getUserInfo().id
        val avatar = auctionProduct?.product?.user?.avatar_image ?: ""
        when {
            myUserId == userId -> {
                auctionNativeProductUserPhoto?.visibility = View.INVISIBLE
                auctionNativeBottomUnFollowUser?.visibility = View.GONE
                auctionNativeBottomFollowUser?.visibility = View.VISIBLE
                auctionNativeBottomFollowUser?.loadRoundImage(avatar)
            }
            followed -> {
                auctionNativeProductUserPhoto?.visibility = View.INVISIBLE
                auctionNativeBottomUnFollowUser?.visibility = View.GONE
                auctionNativeBottomFollowUser?.visibility = View.VISIBLE
                auctionNativeBottomFollowUser?.loadRoundImage(avatar)
            }
            else -> {
                auctionNativeProductUserPhoto?.visibility = View.VISIBLE
                auctionNativeProductUserPhoto?.loadRoundImage(avatar)
                auctionNativeBottomUnFollowUser?.visibility = View.VISIBLE
                auctionNativeBottomFollowUser?.visibility = View.GONE
            }
        }
    }

    /**
     * Lets the user dismiss the centre deposit hint that showSecondPayDepositGuid makes visible.
     */
    @OnClick(R.id.auction_native_deposit_guid_2)
    fun onAuctionNativeDepositGuidClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_deposit_guid_2)) {
            return
        }
        auctionNativeDepositGuidCenterView?.visibility = View.GONE
    }

    @OnClick(R.id.auction_native_admin_next_item)
    fun onAuctionNativeAdminNextClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_admin_next_item)) {
            return
        }
        auctionOperationCallback?.adminNextItem()
    }


    @OnClick(R.id.auction_native_admin_chat)
    fun onAuctionNativeAdminChatClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_admin_chat)) {
            return
        }
        auctionOperationCallback?.showKeyBoard("")
    }

    /**
     * Ends the item when a stored item is ongoing; with no stored item, or one not ongoing, it
     * asks to start one instead.
     */
    @OnClick(R.id.auction_native_admin_item_change_status)
    fun onAuctionNativeAdminItemStartClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_admin_item_change_status)) {
            return
        }
        if (currentItem != null && currentItem!!.ongoing()) {
            auctionOperationCallback?.adminEndItem()
        } else {
            auctionOperationCallback?.adminStartItem()
        }
    }

    @OnClick(R.id.auction_native_admin_close_auction)
    fun onAuctionNativeAdminItemCloseClick() {
        if (!ViewUtils.checkClick(R.id.auction_native_admin_close_auction)) {
            return
        }
        auctionOperationCallback?.adminFinishAuction()
    }

    /**
     * The amount arrives in fen and is divided by 100 before formatting, so 5000 becomes 50.0,
     * which NumberUtils formats with the patterns "0.00" and "0". The offer button label is reset
     * here as well.
     */
    override fun updateDepositPrice(amountAsFen: Int) {
        auctionNativeOfferPriceBtn?.text = "出价"
        val depositPrice = NumberUtils.formatNumberJudgeInteger(amountAsFen.toDouble() / 100.0, "0.00", "0")
        auctionNativePayDeposit?.text = "支付保证金 ¥$depositPrice"
    }

    /**
     * The price layout is always revealed. Bidders see either the offer controls or the
     * pay-deposit button, never both.
     */
    override fun updateDepositStatus(canBid: Boolean) {
        auctionNativePriceLayout?.visibility = View.VISIBLE
        if (canBid) {
            auctionNativePayDeposit?.visibility = View.GONE
            auctionNativeOfferPriceLayout?.visibility = View.VISIBLE
        } else {
            auctionNativePayDeposit?.visibility = View.VISIBLE
            auctionNativeOfferPriceLayout?.visibility = View.GONE

            // The offer layout is hidden in this branch, but the button's enabled state is still
            // kept in step with whether the auction has started.
            auctionNativeOfferPriceBtn?.isEnabled = auctionOperationCallback?.auctionStarted() == true

            // May schedule the first deposit guide, which requires the pay-deposit button to be
            // visible; that is why it runs after the visibility change above.
            showFirstPayDepositGuid()
        }
    }

    @Override
    override fun onBid(auctionBid: AuctionBid) {
        super.onBid(auctionBid)
        if (currentItem != null) {
            val price = auctionBid.bid + currentItem!!.priceStep
            auctionNativeOfferPrice?.text = "¥$price"

            auctionNativeOfferPriceBtn?.isEnabled = UserAccountManager.getUserInfo().id != auctionBid.userId
        } else {
            auctionNativeOfferPrice?.text = "¥0"
            auctionNativeOfferPriceBtn?.isEnabled = false
        }
    }

    /**
     * Turns bidding off without touching the displayed price.
     */
    fun disableOfferPriceBtn() {
        auctionNativeOfferPriceBtn?.isEnabled = false
    }

    @Override
    override fun startAuctionCurrentItem(currentItem: AuctionCurrentItem) {
        this.currentItem = currentItem

        if (isControlAuction()){
            if (isControlAuctionAdministrator()){
                auctionNativeAdminItemChangeStatus?.text = if (currentItem.ongoing()) "开启倒计时" else "开始竞价"
            } else {
                auctionNativeOfferPrice?.text = currentItem.bidPrice()
                auctionNativeOfferPriceBtn?.isEnabled = currentItem.ongoing() && currentItem.canBid()
            }
        } else {
            auctionNativeOfferPrice?.text = currentItem.bidPrice()
            auctionNativeOfferPriceBtn?.isEnabled = currentItem.ongoing() && currentItem.canBid()
        }

        // Finds the first product whose id equals the item's auctionItemId. For example, a match
        // at position 2 of 5 products calls updateAuctionProduct with index 2 and total 5. An
        // empty list or no match leaves the product display as it was.
        val list = auctionOperationCallback?.auctionProducts?: arrayListOf()
        if(list.isEmpty()){
            return
        }
        var index = -1
        list.forEachIndexed { i, it ->
            if (index == -1 && TextUtils.equals(it.id, currentItem.auctionItemId)) {
                index = i
            }
        }
        if (index == -1) {
            return
        }
        val product = list[index]
        updateAuctionProduct(product, index, list.size)
    }

    @Override
    override fun endAuctionCurrentItem() {
        super.endAuctionCurrentItem()
        currentItem = null
        if (isControlAuction()){
            if (isControlAuctionAdministrator()){
                auctionNativeAdminItemChangeStatus?.text = "开始竞价"
            } else {
                auctionNativeOfferPrice?.text = "¥0"
                auctionNativeOfferPriceBtn?.isEnabled = false
            }
        }
    }


    @Override
    override fun updateAuctionProduct(auctionProduct: AuctionProduct?, index: Int, total: Int) {
        super.updateAuctionProduct(auctionProduct, index, total)
        if(auctionProduct == null){
            auctionNativeOfferPrice?.text = "¥0"
        }

        if (isControlAuctionAdministrator()){
            if(auctionProduct == null){
                auctionNativeAdminItemChangeStatus?.text = "开始竞价"
                auctionNativeBottomFollowUserLayout?.visibility = View.GONE
            }
            auctionNativeAdminProductsNumber?.visibility = View.VISIBLE
            auctionNativeAdminProductsNumber?.text = "${index + 1}/${total}"
        } else {
            if (auctionProduct == null) {
                auctionNativeBottomFollowUserLayout?.visibility = View.GONE
                auctionNativeProductUserPhoto?.visibility = View.INVISIBLE
            } else {
                val userId = auctionProduct.product?.user_id ?: -1
                val follow = auctionProduct.product?.user?.followed ?: false
                auctionNativeBottomFollowUserLayout?.visibility = View.VISIBLE
                updateUserFollow(userId, follow)
            }
            auctionNativeUserProductsNumber?.visibility = View.VISIBLE
            auctionNativeUserProductsNumber?.text = "${index + 1}/${total}"
        }

        // Button enablement reads the callback's current item, not the currentItem field. The
        // viewer's own product always disables both the deposit and the offer buttons. For other
        // products the deposit button is re-enabled and bidding requires an ongoing, biddable
        // item.
        val item = auctionOperationCallback?.currentItem
        if (item == null) {
            auctionNativeOfferPriceBtn?.isEnabled = false
        } else {
            val userId = UserAccountManager.getUserInfo().id
            if (auctionProduct != null && userId == auctionProduct.product?.user_id) {
                auctionNativePayDeposit?.isEnabled = false
                auctionNativeOfferPriceBtn?.isEnabled = false
            } else {
                auctionNativePayDeposit?.isEnabled = true
                auctionNativeOfferPriceBtn?.isEnabled = item.ongoing() && item.canBid()

            }
        }
    }

    /**
     * Skipped for administrators. The flag is cleared as soon as the guide is scheduled, so a
     * guide dropped because the activity was destroyed during the delay is not retried.
     */
    private fun showFirstPayDepositGuid() {
        if (isControlAuctionAdministrator()) {
            return
        }

        val activity = ActivityManager.getTopActivity()
        if (!firstPayDepositGuid) {
            return
        }
        // The top activity is captured before the delay and checked again when the posted action
        // runs, because it may be destroyed within those 500 ms.
        if (activity != null && activity.destroyed()) {
            return
        }

        if (auctionNativePayDeposit?.visibility == View.VISIBLE) {
            firstPayDepositGuid = false

            auctionNativePriceLayout?.postDelayed({
                if (activity != null && activity.destroyed()) {
                    return@postDelayed
                }
                auctionNativePriceLayout?.apply {

                    val guideBuilder = GuideBuilder()
                    // The guide targets the whole price layout with no extra padding around the
                    // highlight.
                    guideBuilder.setTargetView(this)
                        .setAlpha(60)
                        .setHighTargetPadding(0)
                    guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                        override fun onShown() {
                        }

                        override fun onDismiss() {
                        }
                    })
                    guideBuilder.addComponent(GuideAuctionNativeFirstPayDepositComponent())
                    val guide = guideBuilder.createGuide()
                    guide?.setShouldCheckLocInWindow(true)
                    guide?.show(activity)
                }
            }, 500)

        }
    }

    /**
     * Unlike the first guide, this one is not limited to bidders. The flag is cleared only in
     * onShown, so each call made before the guide appears schedules another attempt.
     */
    fun showSecondPayDepositGuid() {
        val activity = ActivityManager.getTopActivity()
        if (!secondPayDepositGuid) {
            return
        }
        if (activity != null && activity.destroyed()) {
            return
        }

        if (auctionNativePayDeposit?.visibility == View.VISIBLE) {
            // The centre hint is made visible before the 300 ms delay so it is already laid out
            // when the guide measures the highlighted views.
            auctionNativeDepositGuidCenterView?.visibility = View.VISIBLE

            auctionNativePriceLayout?.postDelayed({
                if (activity != null && activity.destroyed()) {
                    return@postDelayed
                }
                auctionNativePriceLayout!!.apply {

                    val guideBuilder = GuideBuilder()
                    // Both the centre hint and the price layout are highlighted, with the price
                    // layout also as the anchor target. The force unwraps assume both views were
                    // bound.
                    val views = ArrayList<View>()
                    views.add(auctionNativeDepositGuidCenterView!!)
                    views.add(auctionNativePriceLayout!!)

                    guideBuilder.setTargetView(this)
                        .setAlpha(60)
                        .setHighLightView(views)
                        .setHighTargetPadding(0)

                    guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                        override fun onShown() {
                            secondPayDepositGuid = false
                        }

                        // Hides the centre hint again when the guide closes, so it only appears
                        // together with the overlay.
                        override fun onDismiss() {
                            auctionNativeDepositGuidCenterView?.visibility = View.GONE
                        }
                    })
                    guideBuilder.addComponent(GuideAuctionNativeSecondPayDepositComponent())
                    val guide = guideBuilder.createGuide()
                    guide?.setShouldCheckLocInWindow(true)
                    guide?.show(activity)
                }
            }, 300)

        }
    }

    /**
     * Reports 0 before layout has run or when the view is not bound, so callers receive a number
     * in every case.
     */
    fun getOperationViewHeight(): Int {
        return auctionNativeOperationView?.height ?: 0
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionOperationViewControl"
    }
}
