/*
 * Shows a small card for the current auction product and opens a product-detail dialog when the
 * card is tapped. The base class passes product updates in through updateAuctionProduct, and this
 * class then shows or hides the card and fills in its image, text and brand. Nothing happens until
 * bindView has set enable. A tap builds a bundle with the product and the callback's auction and
 * shows AuctionNativeProductDetailDialogFragment on the child fragment manager.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeProductDetailDialogFragment
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class AuctionLiveProductCardControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {
    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionSimpleProductCardControl"
    }

    /**
     * Stays false until bindView runs, so product updates or taps that arrive before binding are
     * ignored.
     */
    var enable = false

    @BindView(R.id.auction_native_product_simple_view)
    @JvmField
    var auctionProductView: View? = null

    @BindView(R.id.auction_simple_product_text_content)
    @JvmField
    var auctionProductText: HSTextView? = null

    @BindView(R.id.auction_simple_product_brand)
    @JvmField
    var auctionProductBrand: HSTextView? = null

    @BindView(R.id.auction_simple_product_status)
    @JvmField
    var auctionProductStatus: HSTextView? = null

    @BindView(R.id.auction_simple_product_image)
    @JvmField
    var auctionProductImage: HSImageView? = null

    override fun bindView(view: View, callback: AuctionOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        enable = true
    }

    override fun updateAuctionProduct(auctionProduct: AuctionProduct?, index: Int, total: Int) {
        super.updateAuctionProduct(auctionProduct, index, total)
        showProduct(auctionProduct)
    }

    /**
     * A null product hides the card. A product whose inner product is null still shows the card
     * but leaves the fields unchanged, so they keep whatever the previous product set.
     */
    private fun showProduct(product: AuctionProduct?) {
        if (!enable) {
            return
        }
        if (product == null) {
            auctionProductView?.visibility = View.GONE
        } else {
            auctionProductView?.visibility = View.VISIBLE
        }
        if (product?.product != null) {
            auctionProductStatus?.text = "当前拍品"
            // An empty URL is passed when the inner product has no small image.
            auctionProductImage?.loadImage(product.product?.imageSmallUrl() ?: "")
            auctionProductText?.text = product.product?.showContent()
            auctionProductBrand?.text = product.product?.brand
        }
    }

    @OnClick(R.id.auction_product_close_button)
    fun closeProductCard() {
        // Hides the card only until the next updateAuctionProduct call with a non-null product
        // makes it visible again.
        auctionProductView?.visibility = View.GONE
    }

    /**
     * Opens the dialog only when all of these hold: the view is bound, ViewUtils.checkClick allows
     * the click, and the base class holds a product, an auction and a child fragment manager. If
     * any is missing the tap does nothing.
     */
    @OnClick(R.id.auction_simple_product_view)
    fun viewProductDetail() {
        if (!enable) {
            return
        }
        if (!ViewUtils.checkClick(R.id.auction_simple_product_view)) {
            return
        }
        auctionProduct?.let { auctionProduct ->
            auctionOperationCallback?.auction?.let {
                // Here `it` is the fragment manager, which shadows the auction bound by the
                // enclosing let, so the auction is read again from the callback.
                childFragmentManager?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("AuctionProduct", auctionProduct)
                    bundle.putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auctionOperationCallback!!.auction)
                    val auctionNativeProductDetailDialogFragment = AuctionNativeProductDetailDialogFragment()
                    auctionNativeProductDetailDialogFragment.arguments = bundle
                    auctionNativeProductDetailDialogFragment
                            .show(it, "AuctionNativeProductDetailDialogFragment")
                }
            }
        }
    }
}
