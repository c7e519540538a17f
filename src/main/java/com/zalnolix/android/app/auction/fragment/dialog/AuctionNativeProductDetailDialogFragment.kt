/*
 * Shows one auction product in a dialog: a paged image viewer with dot indicators, data-bound
 * product details and a close button. The auction and product come from extras. onCreateView
 * inflates the layout without a title bar, onViewCreated wires the pager, indicator and binding,
 * and onStart sizes and places the window. show adds the fragment through a transaction that is
 * committed even if state has already been saved.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentAuctionNativeProductDetailBindingImpl
import com.zalnolix.android.app.widget.adapter.AuctionProductDetailImageAdapter
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class AuctionNativeProductDetailDialogFragment : DialogFragment() {

    private var auctionPictureView: View? = null
    private var auctionPictureViewPager: ViewPager? = null
    private var auctionPictureDotsIndicator: DotsIndicator? = null
    private var closeBtn: View? = null
    /**
     * Used only in onStart to choose between the live-video size and the compact top-left
     * placement; a missing extra gets the compact one.
     */
    private val auctionExtra by extraDelegate<Auction>("com.zalnolix.android.app.IntentExtra.AUCTION")
    /**
     * Read in onViewCreated, where its product must be present because the image adapter receives
     * it with non-null assertions.
     */
    private val auctionProductExtra by extraDelegate<AuctionProduct>("AuctionProduct")

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = requireActivity().resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // The window attributes are changed in place and written back at the end, so size,
        // position and gravity all take effect together.
        val lp = dialog?.window?.attributes

        // set width and height of dialog
        lp?.width = (width * 0.8f).toInt()
        // Live video: the dialog is 80% of the screen width by 70% of its height, centered.
        if (auctionExtra?.isVideoLive() == true) {
            lp?.height = (height * 0.7f).toInt()
            dialog?.window?.setGravity(Gravity.CENTER)
        } else {
            // Example on a 1080x2400 screen: base 1104, height 772, y 165, x 108. With TOP|START
            // gravity, x and y are offsets from the top-left corner, so the 80% width leaves 10%
            // free on each side.
            val dialogHeight = height * 0.46f
            val calculatedHeight = (dialogHeight * 0.7f).toInt()
            val calculatedY = (dialogHeight * 0.15).toInt()
            val calculatedX = (width * 0.1f).toInt()

            lp?.height = calculatedHeight
            lp?.y = calculatedY
            lp?.x = calculatedX
            dialog?.window?.setGravity(Gravity.TOP or Gravity.START)
        }

        dialog?.window?.attributes = lp
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Title removal and the scale animation are set on the dialog window before the layout is
        // returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogScaleAnimationStyle
        return inflater.inflate(R.layout.fragment_auction_native_product_detail, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        auctionPictureView = view.findViewById(R.id.auction_native_picture_view)
        auctionPictureViewPager = view.findViewById(R.id.auction_picture_viewpager)
        auctionPictureDotsIndicator = view.findViewById(R.id.auction_picture_dots_indicator)
        closeBtn = view.findViewById(R.id.auction_picture_close_btn)
        // The image list falls back to an empty list when the product has no images.
        val pictureDragCallback = AuctionProductDetailImageAdapter(requireContext(), auctionProductExtra?.product?.images ?: arrayListOf(), auctionProductExtra!!.product!!)
        auctionPictureViewPager?.adapter = pictureDragCallback
        // The indicator is attached after the adapter is set, so it has pages to follow.
        auctionPictureDotsIndicator?.setViewPager(auctionPictureViewPager!!)

        // The same view is also bound through data binding for the product fields; a null binding
        // skips this step.
        val binding: FragmentAuctionNativeProductDetailBindingImpl? =
                DataBindingUtil.bind(view)
        binding?.data = auctionProductExtra
        binding?.executePendingBindings()

        closeBtn?.setOnCustomClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        // ft.add runs while the arguments are evaluated, so the fragment is already added when
        // VdsAgent receives that result.
        VdsAgent.onFragmentTransactionAdd(ft, this, tag, ft.add(this, tag))
        // Allowing state loss lets the dialog open even after the host's state is saved, but then
        // it will not be restored.
        ft.commitAllowingStateLoss()
    }
}
