/*
 * Announces users joining the auction one at a time. Each join slides a banner with the user's
 * avatar and nickname in from the left, then fades it out after about two seconds. Joins that
 * arrive while a banner is animating wait in a first-in, first-out queue. The class listens to its
 * own AnimatorSet: when a set ends it hides the banner, restores its alpha and shows the next
 * queued user, so the queue drains one banner after another. bindView must run first, because it
 * computes the slide offset.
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
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import java.util.LinkedList
import java.util.Queue

class AuctionUserJoinAnimalControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl), Animator.AnimatorListener {
    @JvmField
    @BindView(R.id.join_user_animal_layout)
    var auctionJoinAnimalView: View? = null
    @JvmField
    @BindView(R.id.user_join_photo)
    var auctionJoinUserPhoto: HSImageView? = null
    @JvmField
    @BindView(R.id.user_join_nickname)
    var auctionJoinUserNickName: HSTextView? = null

    private var joinUserEntryObjectAnimator: ObjectAnimator? = null
    private var joinUserOutObjectAnimator: ObjectAnimator? = null
    private var joinUserEntryObjectAnimatorSet: AnimatorSet? = null
    /**
     * Users waiting for the current banner to finish, taken in arrival order by onAnimationEnd.
     */
    private var joinUserQueue: Queue<JoinUser> = LinkedList()
    /**
     * 25 dp converted to pixels in bindView; the banner comes to rest this far to the right of its
     * laid-out position.
     */
    private var translationXOffset: Int = 0

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionUserJoinAnimalControl"
    }

    override fun bindView(view: View, callback: AuctionOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        translationXOffset = view.context.dip2px(25f)
    }

    override fun onJoinUser(joinUser: JoinUser) {
        super.onJoinUser(joinUser)
        showAnimal(joinUser)
    }

    private fun showAnimal(joinUser: JoinUser) {
        // A new user waits in the queue while another entry animation is running
        if (joinUserEntryObjectAnimatorSet?.isRunning == true) {
            // The contains check keeps a user who is already waiting from being queued twice; the
            // user currently on screen can still be queued again.
            if (!joinUserQueue.contains(joinUser)) joinUserQueue.add(joinUser)
            return
        }

        auctionJoinUserPhoto?.loadRoundImage(joinUser.avatar ?: "", R.drawable.common_user_photo)
        auctionJoinUserNickName?.text = joinUser.nickname
        var width = auctionJoinAnimalView?.width ?: 0
        // For example, a 300 px wide banner with a 50 px offset (25 dp at density 2) slides from
        // -300 to 50 in 400 ms. Before layout the width is 0, so the slide starts from 0.
        joinUserEntryObjectAnimator = ObjectAnimator.ofFloat(auctionJoinAnimalView!!, "translationX", -width * 1.0f, translationXOffset * 1.0f).setDuration(400)
        // The fade starts 2 s after the set begins and lasts 200 ms, so with playTogether the
        // whole set ends at about 2.2 s.
        joinUserOutObjectAnimator = ObjectAnimator.ofFloat(auctionJoinAnimalView!!, "Alpha", 1.0f, 0f).setDuration(200)?.apply {
            startDelay = 2000
        }

        joinUserEntryObjectAnimatorSet = AnimatorSet()
        // This listener's end callback is what moves the queue forward.
        joinUserEntryObjectAnimatorSet?.addListener(this)
        joinUserEntryObjectAnimatorSet?.playTogether(joinUserEntryObjectAnimator, joinUserOutObjectAnimator)
        joinUserEntryObjectAnimatorSet?.start()
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        auctionJoinAnimalView?.visibility = View.INVISIBLE
        // Alpha is reset because the fade left the banner transparent, and the next banner would
        // otherwise stay invisible. Past the size check the queue is non-empty, so poll returns a
        // user.
        auctionJoinAnimalView?.alpha = 1.0f
        if (joinUserQueue.size == 0) {
            return
        }
        var auctionJoinUser = joinUserQueue.poll()
        showAnimal(auctionJoinUser)
    }

    /**
     * Only the two-argument start and end callbacks carry logic; the one-argument ones are left
     * empty.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        // The banner is made visible only when a set starts, since each end leaves it INVISIBLE.
        auctionJoinAnimalView?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The listener is removed before cancel so that any end callback cancel triggers cannot
        // show the next queued user on a destroyed view.
        joinUserEntryObjectAnimatorSet?.removeListener(this)
        joinUserEntryObjectAnimatorSet?.cancel()
        joinUserEntryObjectAnimatorSet = null
        joinUserEntryObjectAnimator?.cancel()
        joinUserEntryObjectAnimator = null
        super.onDestroyView()
    }
}
