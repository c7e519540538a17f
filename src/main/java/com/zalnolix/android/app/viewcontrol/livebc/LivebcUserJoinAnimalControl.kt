/*
 * Shows an entry banner for each user who joins, one at a time: it slides in from the left, then
 * fades out a few seconds later. onJoinUser passes the user to showAnimal. If a banner is still
 * animating, showAnimal queues the user; otherwise it fills the banner and starts an AnimatorSet
 * with this control as the listener. When the set ends, the listener hides the banner, restores
 * its opacity and shows the next queued user, so the queue drains in a chain. onFinish and
 * onDestroyView detach the listener before cancelling, so cancelling does not start the next
 * banner.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import java.util.LinkedList
import java.util.Queue

class LivebcUserJoinAnimalControl (
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl): LivebcBaseViewControl( lifecycleRegistry, viewModeImpl ),
    Animator.AnimatorListener {

    companion object {
        const val VIEW_MODEL_KEY =
            "com.zalnolix.android.app.viewcontrol.livebc.LivebcUserJoinAnimalControl"
    }

    @BindView(R.id.livebc_user_join_animal)
    @JvmField
    var auctionJoinAnimalView: View? = null
    @BindView(R.id.user_join_photo)
    @JvmField
    var auctionJoinUserPhoto: HSImageView? = null
    @BindView(R.id.user_join_nickname)
    @JvmField
    var auctionJoinUserNickName: HSTextView? = null

    /**
     * Resting X position of the banner in pixels, computed from 15dp in bindView.
     */
    private var translationXOffset = 0
    /**
     * FIFO of users who joined while a banner was showing, drained one per animation end.
     */
    private var joinUserQueue: Queue<JoinUser> = LinkedList()

    /**
     * Non-null and running while a banner is on screen, which is the condition showAnimal uses to
     * decide whether to queue.
     */
    private var joinUserEntryObjectAnimatorSet: AnimatorSet? = null
    private var joinUserEntryObjectAnimator: ObjectAnimator? = null
    private var joinUserOutObjectAnimator: ObjectAnimator? = null

    override fun bindView(view: View,
                            callback: LivebcOperationCallback,
                            fragmentManager: FragmentManager){
        super.bindView(view, callback, fragmentManager)
        translationXOffset = view.context.dip2px(15f)
    }
    override fun onJoinUser(joinUser: JoinUser) {
        super.onJoinUser(joinUser)
        showAnimal(joinUser)
    }

    private fun showAnimal(joinUser: JoinUser) {
        // A user waits while an animation is still running, and is queued only once
        if (joinUserEntryObjectAnimatorSet?.isRunning == true) {
            if (!joinUserQueue.contains(joinUser)) joinUserQueue.add(joinUser)
            return
        }

        auctionJoinUserPhoto?.loadRoundImage(joinUser.avatar ?: "", R.drawable.common_user_photo)
        auctionJoinUserNickName?.text = joinUser.nickname
        // Slides from fully off-screen left to the offset. With width 300px and offset 45px,
        // translationX goes from -300 to 45 over 400ms. A width of 0, as before layout, starts it
        // at 0.
        joinUserEntryObjectAnimator = ObjectAnimator.ofFloat(
            auctionJoinAnimalView!!,
            "translationX",
            -1.0f * (auctionJoinAnimalView?.width ?: 0),
            1.0f * translationXOffset
        ).setDuration(400)
        joinUserOutObjectAnimator = ObjectAnimator.ofFloat(
            auctionJoinAnimalView!!,
            "Alpha",
            1.0f,
            0f
        ).setDuration(200)
        // Both animators play together, so the fade starts 4000ms after the slide began and ends
        // at 4200ms; the banner holds still from 400ms to 4000ms.
        joinUserOutObjectAnimator?.startDelay = 4000
        joinUserEntryObjectAnimatorSet = AnimatorSet()
        // The listener is attached before start so onAnimationStart can make the banner visible.
        joinUserEntryObjectAnimatorSet?.addListener(this)
        joinUserEntryObjectAnimatorSet?.playTogether(joinUserEntryObjectAnimator, joinUserOutObjectAnimator)
        joinUserEntryObjectAnimatorSet?.start()
    }

    /**
     * The queue advances only in this two-argument end callback; the one-argument callbacks below
     * do nothing.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        auctionJoinAnimalView?.visibility = View.INVISIBLE
        auctionJoinAnimalView?.let { VdsAgent.onSetViewVisibility(it, View.INVISIBLE) }
        // The fade left alpha at 0, so it is reset here or the next banner would slide in
        // invisible.
        auctionJoinAnimalView?.alpha = 1.0f
        if (joinUserQueue.size == 0) return
        val joinUser = joinUserQueue.poll()
        joinUser?.let { showAnimal(it) }
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        auctionJoinAnimalView?.visibility = View.VISIBLE
        auctionJoinAnimalView?.let { VdsAgent.onSetViewVisibility(it, View.VISIBLE) }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onFinish() {
        super.onFinish()
        // Removing the listener before cancel stops the end callback from running, so no queued
        // user is shown after the broadcast finishes.
        joinUserEntryObjectAnimatorSet?.removeListener(this)
        joinUserEntryObjectAnimatorSet?.cancel()
        joinUserEntryObjectAnimatorSet = null
        joinUserEntryObjectAnimator?.cancel()
        joinUserEntryObjectAnimator = null
    }

    override fun onDestroyView(){
        joinUserEntryObjectAnimatorSet?.removeListener(this)
        joinUserEntryObjectAnimatorSet?.cancel()
        joinUserEntryObjectAnimatorSet = null
        joinUserEntryObjectAnimator?.cancel()
        joinUserEntryObjectAnimator = null
        super.onDestroyView()
    }
}
