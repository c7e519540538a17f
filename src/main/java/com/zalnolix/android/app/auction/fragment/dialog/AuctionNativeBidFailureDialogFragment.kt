/*
 * Shows a centred, transparent-backed dialog after a failed bid, with a bar that shrinks to zero
 * width over five seconds and then dismisses the dialog. When the isLastProduct extra is true, the
 * forecast text and the bar are hidden, yet the countdown still runs, and dismissal may send the
 * user to the collection page and finish the activity. The animator starts after layout, is
 * cancelled with the view and reports its end back to this fragment, which acts as its listener.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.AuctionNativeDetailFragment
import com.zalnolix.android.data.Auction
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px

class AuctionNativeBidFailureDialogFragment : DialogFragment(), Animator.AnimatorListener {

    private var title: HSTextView? = null
    private var progressLayout: FrameLayout? = null
    private var progress: FrameLayout? = null
    private var progressObjectAnimator: ValueAnimator? = null

    private val auctionExtra by extraDelegate<Auction>("com.zalnolix.android.app.IntentExtra.AUCTION")
    private val isLastProductExtra by extraDelegate<Boolean>("isLastProduct")

    /**
     * Window sizing is done here, once the dialog window exists. The width is 80% of the screen,
     * so a screen 1080 px wide gives 864 px, and the height is 220 passed through dip2px.
     */
    override fun onStart() {
        super.onStart()

        val window: Window? = this.dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.DialogScaleAnimationStyle
        val dm = requireActivity().resources.displayMetrics
        val params = window?.attributes
        params?.apply {
            gravity = Gravity.CENTER
            width = (dm.widthPixels * 0.8f).toInt()
            height = dip2px(requireContext(), 220f)
        }
        window?.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auction_native_bid_failure, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.fragment_auction_native_bid_failure_forecast)
        progress = view.findViewById(R.id.fragment_auction_native_bid_failure_progressbar)
        progressLayout = view.findViewById(R.id.fragment_auction_native_bid_failure_progressbar_layout)

        // Hiding these views does not stop the post below, so the timed auto-dismiss still applies
        // to the last product.
        if (isLastProductExtra == true) {
            title?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
            progressLayout?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
        }
        // Posting defers the start until the bar has been laid out, because reading measuredWidth
        // directly here could give 0.
        progress?.post {
            startProgressAnimal(progress!!)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only the last product of a non-control auction leaves the screen, and a null auction
        // also qualifies because null != true. The activity finishes even when the parent is not
        // the detail fragment.
        if (isLastProductExtra == true && auctionExtra?.isControlAuction() != true) {
            val detailFragment = parentFragment as? AuctionNativeDetailFragment
            detailFragment?.toAuctionCollectionPage()
            activity?.finish()
        }

    }

    private fun startProgressAnimal(view: View) {
        val width = view.measuredWidth
        // Animates the layout width from the measured width down to 0 over 5000 ms. With the
        // default symmetric easing, a 600 px bar is 300 px wide at 2500 ms.
        progressObjectAnimator = ValueAnimator().apply {
            setIntValues(width, 0)
            duration = 5000
            addUpdateListener {
                val valueInt = it.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = valueInt
                view.layoutParams = layoutParams
            }
            addListener(this@AuctionNativeBidFailureDialogFragment)
        }
        progressObjectAnimator?.start()
    }

    /**
     * Cancelling before the view goes away stops the update listener from resizing a detached bar.
     */
    override fun onDestroyView() {
        progressObjectAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    /**
     * This runs when the countdown completes and also after a cancel. Dismissal happens only when
     * destroy(this) reports false, and it allows state loss so it does not throw once the state
     * has been saved.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if (!destroy(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

    /**
     * Adds the dialog through its own transaction committed with state loss allowed, so showing
     * does not throw after the host has saved its state. The add runs first, as an argument to the
     * VdsAgent call.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().let {
            VdsAgent.onFragmentTransactionAdd(it, this, tag, it.add(this, tag))
            it.commitAllowingStateLoss()
        }
    }

}
