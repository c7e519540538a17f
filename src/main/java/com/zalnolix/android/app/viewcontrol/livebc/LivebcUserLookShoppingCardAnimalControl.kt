/*
 * Shows a banner for each shopping-cart click event: it slides in from one banner-width off the
 * left edge, stays for 30 seconds, then fades out. Events that arrive during a run wait in a FIFO
 * queue, and the end callback shows the next one, so banners appear one at a time. This control is
 * its AnimatorSet's listener: the start callback makes the banner visible, and the end callback
 * hides it and restores its alpha. onFinish and onDestroyView detach the listener before
 * cancelling.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.LivebcClickShoppingCartUser
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import java.util.LinkedList
import java.util.Queue

class LivebcUserLookShoppingCardAnimalControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : LivebcBaseViewControl(lifecycleRegistry, viewModeImpl), Animator.AnimatorListener {

    @BindView(R.id.livebc_look_shopping_card_animal)
    @JvmField
    var livebcUserLookShoppingCardAnimal: View? = null

    @BindView(R.id.look_shopping_card_animal_user_count)
    @JvmField
    var livebcUserLookShoppingCardCount: HSTextView? = null

    @BindView(R.id.look_shopping_card_animal_user_nickname)
    @JvmField
    var livebcUserLookShoppingCardNickName: HSTextView? = null

    /**
     * Pixel value of 15dp, set in bindView. It stays 0 until then, so the slide-in would stop at x
     * = 0.
     */
    private var translationXOffset: Int = 0

    /**
     * Users waiting for the running banner to end; showAnimal fills it and onAnimationEnd removes
     * one per run.
     */
    private var joinUserQueue: Queue<LivebcClickShoppingCartUser> = LinkedList()
    private var joinUserEntryObjectAnimator: ObjectAnimator? = null
    private var joinUserOutObjectAnimator: ObjectAnimator? = null
    private var joinUserEntryObjectAnimatorSet: AnimatorSet? = null

    override fun bindView(view: View, callback: LivebcOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        // At density 2.0 this gives 30 px, the translationX where the slide-in stops.
        translationXOffset = view.context.dip2px(15f)
    }

    override fun onLivebcClickShoppingCartUser(livebcClickShoppingCartUser: LivebcClickShoppingCartUser) {
        showAnimal(livebcClickShoppingCartUser)
    }

    private fun showAnimal(livebcClickShoppingCartUser: LivebcClickShoppingCartUser) {
        // While an animation is running, new users wait in the queue until it ends
        if (joinUserEntryObjectAnimatorSet?.isRunning == true) {
            // A user equal to one already waiting, by the user class's equals, is queued only
            // once.
            if (!joinUserQueue.contains(livebcClickShoppingCartUser)) {
                joinUserQueue.add(livebcClickShoppingCartUser)
            }
            return
        }
        livebcUserLookShoppingCardNickName?.text = livebcClickShoppingCartUser.user
        livebcUserLookShoppingCardCount?.text = "等${livebcClickShoppingCartUser.count()}人正在购买"
        // A view that is not yet laid out has width 0, so it then slides only from 0 to the
        // offset.
        val width = livebcUserLookShoppingCardAnimal?.width ?: 0
        joinUserEntryObjectAnimator = ObjectAnimator.ofFloat(livebcUserLookShoppingCardAnimal!!, "translationX", -(width * 1f), (translationXOffset * 1f)).setDuration(400)
        // The 30000 ms start delay keeps the banner fully opaque until the fade runs from 30.0 s
        // to 30.2 s, which is also when the set ends.
        val alphaEnd = ObjectAnimator.ofFloat(livebcUserLookShoppingCardAnimal!!, "Alpha", 1f, 0f).setDuration(200)
        alphaEnd.startDelay = 30 * 1000
        joinUserOutObjectAnimator = alphaEnd

        joinUserEntryObjectAnimatorSet = AnimatorSet().apply {
            // With this control as the listener, the set's start and end drive the banner's
            // visibility and the queue.
            addListener(this@LivebcUserLookShoppingCardAnimalControl)
        }
        joinUserEntryObjectAnimatorSet?.playTogether(joinUserEntryObjectAnimator, joinUserOutObjectAnimator)
        joinUserEntryObjectAnimatorSet?.start()
    }

    override fun onAnimationEnd(animation: Animator?, isReverse: Boolean) {
        // Hide the banner and undo the fade's alpha of 0 so the next run starts opaque.
        livebcUserLookShoppingCardAnimal?.visibility = View.INVISIBLE
        livebcUserLookShoppingCardAnimal?.alpha = 1f
        if (joinUserQueue.size == 0) {
            return
        }
        // poll takes the oldest waiting user, so queued banners show in arrival order.
        val user = joinUserQueue.poll()
        showAnimal(user)
    }

    override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
        livebcUserLookShoppingCardAnimal?.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onFinish() {
        super.onFinish()
        // The listener is removed before cancel so the end callback that cancel triggers does not
        // start the next queued banner during teardown.
        joinUserEntryObjectAnimatorSet?.removeListener(this)
        joinUserEntryObjectAnimatorSet?.cancel()
        joinUserEntryObjectAnimatorSet = null
        joinUserEntryObjectAnimator?.cancel()
        joinUserEntryObjectAnimator = null
    }

    override fun onDestroyView() {
        joinUserEntryObjectAnimatorSet?.removeListener(this)
        joinUserEntryObjectAnimatorSet?.cancel()
        joinUserEntryObjectAnimatorSet = null
        joinUserEntryObjectAnimator?.cancel()
        joinUserEntryObjectAnimator = null
        super.onDestroyView()
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.livebc.LivebcUserLookShoppingCardAnimalControl"
    }
}
