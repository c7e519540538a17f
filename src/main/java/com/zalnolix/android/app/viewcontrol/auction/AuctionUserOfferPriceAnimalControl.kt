/*
 * Shows each incoming auction bid as a banner that slides in from the left and then fades out.
 * onBid passes every bid to showAnimal, which fills the photo, nickname and price views and plays
 * a slide and a delayed fade together in one AnimatorSet. While that set is running, later bids
 * wait in a queue that holds only the newest one. When the set ends, the two-argument
 * onAnimationEnd hides the layout, restores its alpha and shows the queued bid, if there is one.
 * bindView must run before any bid arrives, because it records the slide's end position;
 * onDestroyView detaches and cancels the set.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import java.util.LinkedList
import java.util.Queue

class AuctionUserOfferPriceAnimalControl(private val lifecycleRegistry: LifecycleRegistry,
                                         private val viewModeImpl: BaseViewModeImpl) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl),
    Animator.AnimatorListener {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionUserOfferPriceAnimalControl"
    }

    @JvmField
    @BindView(R.id.auction_native_offer_user_photo)
    var auctionOfferPhoto: HSImageView? = null

    @JvmField
    @BindView(R.id.auction_native_offer_nickname)
    var auctionOfferNickName: HSTextView? = null

    @JvmField
    @BindView(R.id.auction_native_offer_price_animal)
    var auctionOfferPriceLayout: View? = null

    @JvmField
    @BindView(R.id.auction_native_offer_price_value)
    var auctionOfferPriceValue: HSTextView? = null

    /**
     * The set for the banner on screen, or null before the first bid and after onDestroyView;
     * showAnimal uses its isRunning state to decide whether to queue or play.
     */
    private var offerPriceObjectAnimatorSet: AnimatorSet? = null

    /**
     * The translationX value the slide ends at, taken once in bindView.
     */
    private var translationXOffset: Float = 0f

    /**
     * Holds at most one bid, because showAnimal clears the queue before adding.
     */
    private var auctionBidQueue: Queue<AuctionBid> = LinkedList<AuctionBid>()

    override fun bindView(view: View, callback: AuctionOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        // View.x includes any translation already applied, so the slide comes back to the position
        // the layout had when it was bound.
        translationXOffset = auctionOfferPriceLayout!!.x
    }

    override fun onBid(auctionBid: AuctionBid) {
        super.onBid(auctionBid)
        showAnimal(auctionBid)
    }

    private fun showAnimal(auctionBid: AuctionBid) {
        // While an animation is running, only the latest new bid is kept to be shown next
        if (!auctionBidQueue.contains(auctionBid) && offerPriceObjectAnimatorSet != null && offerPriceObjectAnimatorSet!!.isRunning) {
            auctionBidQueue.clear()
            auctionBidQueue.add(auctionBid)
            return
        }
        auctionOfferPhoto?.loadRoundImage(auctionBid.avatar ?: "", R.drawable.common_user_photo)
        auctionOfferNickName?.text = auctionBid.nickname
        auctionOfferPriceValue?.text = auctionBid.bidPrice()

        // Over 400 ms, translationX moves from minus the layout width to the recorded offset; for
        // a width of 300 that is -300 to translationXOffset, and a layout not yet measured (width
        // 0) starts at 0.
        val animator = ObjectAnimator.ofFloat(
            auctionOfferPriceLayout!!, "translationX",
            -(auctionOfferPriceLayout?.width ?: 0) * 1.0f, translationXOffset).setDuration(400)

        val alphaAnimator = ObjectAnimator
            .ofFloat(auctionOfferPriceLayout!!, "Alpha", 1.0f, 0.0f)
            .setDuration(200)
        // The fade starts 2000 ms after the set starts and lasts 200 ms, so the set ends about
        // 2200 ms after start, long after the slide.
        alphaAnimator.startDelay = 2000
        // Each bid gets a new set with this class as its listener, and the field now points to it.
        offerPriceObjectAnimatorSet = AnimatorSet().also {
            it.addListener(this)
        }
        offerPriceObjectAnimatorSet?.playTogether(animator, alphaAnimator)
        offerPriceObjectAnimatorSet?.start()
    }

    override fun onAnimationEnd(animation: Animator?, isReverse: Boolean) {
        // Alpha is back at 1 so the next bid's banner is not invisible, while INVISIBLE keeps it
        // hidden until onAnimationStart.
        auctionOfferPriceLayout?.visibility = View.INVISIBLE
        auctionOfferPriceLayout?.alpha = 1.0f
        if(auctionBidQueue.size == 0) return
        showAnimal(auctionBidQueue.poll())
    }


    override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
        // Undoes the INVISIBLE set at the end of the previous animation.
        auctionOfferPriceLayout?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onDestroyView() {
        // The listener is removed before cancel, so the end callback that cancel triggers does not
        // touch the views or play a queued bid.
        offerPriceObjectAnimatorSet?.removeListener(this)
        offerPriceObjectAnimatorSet?.cancel()
        offerPriceObjectAnimatorSet = null
        super.onDestroyView()
    }
}
