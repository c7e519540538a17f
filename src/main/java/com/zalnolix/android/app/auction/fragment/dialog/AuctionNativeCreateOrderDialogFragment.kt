/*
 * Shows an order-confirmation screen for an auction product, with a one-hour countdown and the
 * product's image, and lets the user request an order for it. Tapping pay puts up a loading cover
 * and asks AuctionOrderPresenter for the order. The presenter answers through
 * onAuctionOrderFailure, which toasts the message, or onAuctionOrderSuccess, which routes to the
 * order detail and finishes the activity. The close button or the end of the countdown also
 * finishes the host activity. When the view is destroyed the timer stops and, unless the product
 * is flagged as the last one, a dismiss event is posted.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.graphics.Color

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.widget.HSCountDownTimer
import com.zalnolix.android.app.widget.HSCountDownView
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.Order
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.AuctionOrderCallback
import com.zalnolix.android.presenter.AuctionOrderPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class AuctionNativeCreateOrderDialogFragment : BaseFragment(), AuctionOrderCallback, HSCountDownTimer.HSCountDownCallback {

    @BindView(R.id.auction_order_count_down)
    lateinit var countDownTimeView: HSCountDownView
    @BindView(R.id.auction_order_product_image)
    lateinit var orderProductImageView: HSImageView

    /**
     * All three extras are nullable and are read from the fragment's arguments under these keys.
     */
    private val auctionExtra by extraDelegate<Auction?>("com.zalnolix.android.app.IntentExtra.AUCTION")
    private val auctionProductExtra by extraDelegate<AuctionProduct?>("AuctionProduct")
    private val isLastProductExtra by extraDelegate<Boolean?>("isLastProduct")

    /**
     * Built lazily on first use, so the lifecycle already exists; the cast requires it to be a
     * LifecycleRegistry.
     */
    private val auctionOrderPresenter by lazy { AuctionOrderPresenter(lifecycle as LifecycleRegistry, this) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auction_native_create_order
    }

    override fun initComponent() {
        super.initComponent()
        refreshContent()
    }

    @OnClick(R.id.close_btn)
    fun closeBtnClick() {
        activity?.finish()
    }

    @OnClick(R.id.to_pay_order)
    fun toPayOrderClick() {
        // Returns early when ViewUtils.checkClick rejects the tap, so no loading cover or request
        // follows.
        if (!ViewUtils.checkClick(R.id.to_pay_order)) return
        showCoverLoading(true)
        // A missing auction or product becomes an empty id string, so the request is still sent.
        auctionOrderPresenter.getAuctionOrder(auctionExtra?.id ?: "", auctionProductExtra?.id ?: "")
    }

    override fun onAuctionOrderFailure(auctionId: String, auctionProductItemId: String, code: Int, message: String) {
        // Returns early when destroy() is true; otherwise the loading cover is swapped for content
        // before the toast.
        if (destroy()) return
        showContent()
        toastMessage(message)
    }

    override fun onAuctionOrderSuccess(auctionId: String, auctionProductItemId: String, order: Order) {
        if (destroy()) return
        showContent()
        // Passes the order as a serializable extra along with the detail fragment route, then
        // finishes this screen.
        WhaleRouter.build("/activity/order")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                .navigate()
        activity?.finish()
    }

    private fun refreshContent() {
        countDownTimeView.setForceShowHour(true)
        // 60 * 60 * 1000L = 3,600,000 ms, so one hour, ticking every 1000 ms.
        countDownTimeView.startCountDownTime(60 * 60 * 1000L, 1000L)
        countDownTimeView.setTimeTextSize(requireContext().dip2px(22f))
        countDownTimeView.setDivisionTextSize(requireContext().dip2px(22f))
        countDownTimeView.setDivisionColor(Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK)
        countDownTimeView.setHsCountDownCallback(this)
        countDownTimeView.setTimeTextColor(Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK)
        // Four division strings, matching the four colors set above, with " : " between the middle
        // fields.
        countDownTimeView.setDivision("", " : ", " : ", "")
        orderProductImageView.loadRoundImage(auctionProductExtra?.product?.imageSmallUrl()
                ?: "")
    }

    /**
     * Runs through the callback registered in refreshContent when the hour has run out.
     */
    override fun onFinish() {
        activity?.finish()
    }

    override fun onDestroyView() {
        // Stops the timer before the view is torn down.
        countDownTimeView.stopCountDownTime()
        super.onDestroyView()
        // A null flag counts as not last, so the event is posted; only an explicit true suppresses
        // it.
        if (isLastProductExtra != true) {
            EventBusUtils.sendEvent(AuctionNativeCreateOrderDialogDismissEvent("用户拍中商品关闭订单确认页", auctionExtra, isLastProductExtra ?: false))
        }
    }

}
