/*
 * Shows an auction product's images in a pager with a dot indicator, and toggles a detail overlay
 * with a scale animation. updateAuctionProduct passes each new product to showProduct. showProduct
 * resets the overlay to hidden, binds the overlay layout through data binding and installs a fresh
 * image adapter. A click on the product view either opens a detail dialog, when isVideoLive is
 * true, or scales the overlay between 0 and 1 on both axes. The animator's start and end callbacks
 * set the overlay's visibility, and the enable flag, set once bindView has run, gates both display
 * and clicks.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeProductDetailDialogFragment
import com.zalnolix.android.app.databinding.AuctionNativeProductOverlayBinding
import com.zalnolix.android.app.widget.adapter.AuctionProductDetailImageAdapter
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class AuctionProductImageControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    AuctionBaseViewControl(lifecycleRegistry, viewModeImpl), Animator.AnimatorListener {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionSimpleProductCardControl"
    }

    @BindView(R.id.view_auction_picture)
    @JvmField
    var auctionPicture: View? = null

    @BindView(R.id.auction_native_product_view)
    @JvmField
    var auctionPictureView: View? = null

    @BindView(R.id.auction_picture_viewpager)
    @JvmField
    var auctionPictureViewPager: ViewPager? = null

    @BindView(R.id.auction_picture_dots_indicator)
    @JvmField
    var auctionPictureDotsIndicator: DotsIndicator? = null

    @BindView(R.id.auction_native_product_detail_overlay)
    @JvmField
    var overLayoutView: View? = null
    /**
     * Stays false until bindView runs, so showProduct and viewProductDetail do nothing before the
     * views are bound.
     */
    var enable = false

    @BindView(R.id.view_auction_picture_text)
    @JvmField
    var viewAuctionPictureText: HSTextView? = null

    @BindView(R.id.view_auction_picture_arrow)
    @JvmField
    var viewAuctionPictureArrow: HSImageView? = null

    /**
     * Holds the current overlay animation, so a click while it runs is dropped instead of starting
     * a second, overlapping one.
     */
    private var overLayObjectAnimatorSet: AnimatorSet? = null

    override fun bindView(
        view: View,
        callback: AuctionOperationCallback,
        fragmentManager: FragmentManager
    ) {
        super.bindView(view, callback, fragmentManager)
        enable = true
    }

    override fun updateAuctionProduct(auctionProduct: AuctionProduct?, index: Int, total: Int) {
        super.updateAuctionProduct(auctionProduct, index, total)
        showProduct(auctionProduct)
    }

    private fun showProduct(auctionProduct: AuctionProduct?) {
        if (!enable) return
        // Every new product starts with the overlay collapsed and with the label and arrow in
        // their collapsed form, so an overlay left open for the previous product does not carry
        // over.
        overLayoutView?.visibility = View.GONE
        viewAuctionPictureText?.text = "查看详情"
        viewAuctionPictureArrow?.setImageResource(R.drawable.album_on_arrow)
        if (auctionProduct == null) {
            LoggerManager.verbose("Auction", "商品为空")
            // A null product only hides the view; the pager keeps whatever adapter it had.
            auctionPictureView?.visibility = View.GONE
        } else {
            // A wrapper with no product hides the picture view and returns here.
            if (auctionProduct.product == null) {
                auctionPictureView?.visibility = View.GONE
                return
            }
            // Binds the auctionProduct property, not the showProduct parameter, into the overlay
            // layout.
            bindOverlayData()
            auctionPictureViewPager?.run {
                LoggerManager.verbose("Auction", "AuctionProductImage")
                auctionPictureView?.visibility = View.VISIBLE
                val product = auctionProduct.product
                // A product without images gets an empty list, so the pager shows no pages.
                val imageList = product?.images ?: ArrayList()
                // A new adapter is built on every update, replacing the previous product's pages;
                // the dots indicator is reattached after the adapter is set.
                adapter = AuctionProductDetailImageAdapter(context, imageList, auctionProduct.product!!)
                auctionPictureDotsIndicator?.setViewPager(auctionPictureViewPager!!)
            }
        }
    }

    private fun bindOverlayData() {
        overLayoutView?.let {
            val binding: AuctionNativeProductOverlayBinding? = DataBindingUtil.bind(it)
            binding?.data = auctionProduct
            binding?.executePendingBindings()
        }
    }

    @OnClick(R.id.auction_native_product_view)
    fun viewProductDetail() {
        // Acts only when a product and a callback with a non-null auction are both present.
        if (!enable) return
        auctionProduct?.let {
            auctionOperationCallback?.let {
                if (it.auction != null) {
                    // During a video live, the product and the callback's auction go to a dialog
                    // fragment as serializable arguments, and the inline overlay is left alone.
                    if (isVideoLive()) {
                        childFragmentManager?.run {
                            val args = Bundle()
                            args.putSerializable("AuctionProduct", auctionProduct)
                            args.putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", it.auction)
                            val fragment = AuctionNativeProductDetailDialogFragment()
                            fragment.arguments = args
                            fragment.show(this, "AuctionNativeProductDetailDialogFragment")
                        }
                    } else {
                        // Clicks during a running animation are ignored, so two animators never
                        // fight over the overlay's scale.
                        if (overLayObjectAnimatorSet?.isRunning == true) return
                        // Expand the overlay when hidden, collapse it otherwise
                        val startScale = if (overLayoutView?.visibility == View.GONE) {
                            viewAuctionPictureText?.text = "收起详情"
                            viewAuctionPictureArrow?.setImageResource(R.drawable.album_down_arrow)
                            0f
                        } else {
                            viewAuctionPictureText?.text = "查看详情"
                            viewAuctionPictureArrow?.setImageResource(R.drawable.album_on_arrow)
                            1f
                        }
                        val endScale = if (startScale == 1f) 0f else 1f
                        // Both animators change scale, on Y here and X next, and they run together
                        // for 300 ms so the overlay grows or shrinks about its pivot.
                        val translationYAnimator =
                            ObjectAnimator.ofFloat(overLayoutView!!, "scaleY", startScale, endScale).setDuration(300)
                        val translationXAnimator =
                            ObjectAnimator.ofFloat(overLayoutView!!, "scaleX", startScale, endScale).setDuration(300)
                        // A new set is made per click, with this control as listener, so the
                        // isReverse callbacks below handle visibility.
                        overLayObjectAnimatorSet = AnimatorSet()
                        overLayObjectAnimatorSet?.addListener(this)
                        overLayObjectAnimatorSet?.playTogether(
                            translationYAnimator,
                            translationXAnimator
                        )
                        overLayObjectAnimatorSet?.start()
                    }
                }
            }
        }
    }

    /**
     * The single-argument callbacks do nothing; the visibility logic sits in the overloads that
     * take isReverse.
     */
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {

    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        // Hides the overlay only when it has shrunk to scaleX 0, so after an expand, which ends at
        // 1, it stays visible.
        if (overLayoutView?.scaleX == 0f) overLayoutView?.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        // Makes the overlay visible at the start of either direction, because an expand starts
        // from GONE and scaling a gone view would not be seen.
        overLayoutView?.visibility = View.VISIBLE
    }
}
