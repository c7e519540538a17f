/*
 * Shows the current price box for an auction item: the leading bidder's avatar, nickname and
 * price, or the starting price before anyone bids. It is driven by the base hooks.
 * startAuctionCurrentItem sets the opening state, onBid overwrites it on each bid, and
 * endAuctionCurrentItem hides and clears it. The views are bound through ButterKnife annotations
 * and stay null until bound, so each update is skipped for views that are not bound.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class AuctionCurrentPriceControl (
    private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl
) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionCurrentPriceControl"
    }

    @JvmField
    @BindView(R.id.auction_native_current_price)
    var auctionPriceLayout: View? = null

    @JvmField
    @BindView(R.id.auction_native_price_user_join_photo)
    var auctionPriceUserPhoto: HSImageView? = null

    @JvmField
    @BindView(R.id.auction_native_price_user_nickname)
    var auctionPriceUserNickName: HSTextView? = null

    @JvmField
    @BindView(R.id.auction_native_price_value)
    var auctionPriceValue: HSTextView? = null

    /**
     * Each bid replaces whatever is shown. The layout and photo are made visible again because
     * endAuctionCurrentItem may have set them to GONE. A null avatar becomes an empty string, and
     * loadRoundImage is also given the default user photo drawable.
     */
    override fun onBid(auctionBid: AuctionBid) {
        super.onBid(auctionBid)
        auctionPriceLayout?.visibility = View.VISIBLE
        auctionPriceUserPhoto?.visibility = View.VISIBLE
        auctionPriceUserPhoto?.loadRoundImage(auctionBid.avatar ?: "", R.drawable.common_user_photo)
        auctionPriceUserNickName?.text = auctionBid.nickname
        auctionPriceValue?.text = auctionBid.bidPrice()
    }

    override fun startAuctionCurrentItem(currentItem: AuctionCurrentItem) {
        auctionPriceLayout?.visibility = View.VISIBLE
        // A non-empty avatar means a bid already exists, so the bidder is shown with the bid
        // prefixed by ¥; for example, bid 120 shows "¥120". Otherwise the label reads 起拍价
        // (starting price), the value comes from currentPrice(), and the photo is set to INVISIBLE
        // so its space is kept.
        if (!TextUtils.isEmpty(currentItem.avatar)) {
            auctionPriceUserPhoto?.visibility = View.VISIBLE
            auctionPriceValue?.text = "¥${currentItem.bid}"
            auctionPriceUserNickName?.text = currentItem.nickname ?: ""
            auctionPriceUserPhoto?.loadRoundImage(currentItem.avatar, R.drawable.common_user_photo)
        } else {
            auctionPriceUserNickName?.text = "起拍价"
            auctionPriceValue?.text = currentItem.currentPrice()
            auctionPriceUserPhoto?.visibility = View.INVISIBLE
        }
    }

    /**
     * The layout and photo are set to GONE and the texts are cleared, so the next start or bid has
     * to make them visible again, which both of those methods do.
     */
    override fun endAuctionCurrentItem() {
        super.endAuctionCurrentItem()
        auctionPriceLayout?.visibility = View.GONE
        auctionPriceUserPhoto?.visibility = View.GONE
        auctionPriceUserNickName?.text = ""
        auctionPriceValue?.text = ""
    }
}
