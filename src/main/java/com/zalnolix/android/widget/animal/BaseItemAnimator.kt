/*
 * RecyclerView calls animateAdd and animateRemove during layout to queue holders, then calls
 * runPendingAnimations once to start them. Removals are reported finished right after
 * animateRemoveImpl. Additions move from pendingAdditions to runningAdditions and stay there until
 * the subclass's animation ends through DefaultAddAnimatorListener or endAnimation cancels it. The
 * animator reports that all animations are finished once the three lists are empty.
 */
package com.zalnolix.android.widget.animal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Item animator whose add (and remove) animation a subclass defines: preAnimateAddImpl sets the
 * starting look, animateAddImpl starts the animation, which ends with a DefaultAddAnimatorListener.
 * Items added together start one after another (getAddDelay). Removals, moves and changes are not
 * animated.
 */
abstract class BaseItemAnimator : SimpleItemAnimator() {

    /**
     * Together, these three lists are all that isRunning checks.
     */
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val runningAdditions = ArrayList<RecyclerView.ViewHolder>()

    init {
        // With change animations off, an updated item keeps its holder and is rebound in place.
        supportsChangeAnimations = false
    }

    protected open fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {}

    protected abstract fun animateAddImpl(holder: RecyclerView.ViewHolder)

    /**
     * Removed rows go at once; a subclass may start something on the leaving view here.
     */
    protected open fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {}

    /**
     * Each holder added after the first waits addDuration/4 more than the one before.
     */
    protected fun getAddDelay(holder: RecyclerView.ViewHolder): Long {
        // A holder that is not running counts as index 0. For example, with addDuration 120, the
        // third holder added in one batch waits 2 * 120 / 4 = 60 ms.
        val index = runningAdditions.indexOf(holder).coerceAtLeast(0)
        return index * addDuration / 4
    }

    inner class DefaultAddAnimatorListener(private val holder: RecyclerView.ViewHolder) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            dispatchAddStarting(holder)
        }

        override fun onAnimationCancel(animation: Animator) {
            // A cancelled add leaves the view fully opaque; the end callback that follows still
            // does the bookkeeping.
            holder.itemView.alpha = 1f
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener is cleared because the view's ViewPropertyAnimator is reused, and later
            // animations on it must not call this listener again.
            holder.itemView.animate().setListener(null)
            runningAdditions.remove(holder)
            dispatchAddFinished(holder)
            dispatchFinishedWhenDone()
        }
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Any earlier animation on the holder is ended first, so the holder is never queued twice.
        endAnimation(holder)
        preAnimateAddImpl(holder)
        pendingAdditions.add(holder)
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        pendingRemovals.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        // Moves and changes are reported finished at once, and returning false tells RecyclerView
        // that no runPendingAnimations call is needed for them.
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        // Removals are reported finished in the same pass, before any addition starts.
        for (holder in pendingRemovals) {
            animateRemoveImpl(holder)
            dispatchRemoveFinished(holder)
        }
        pendingRemovals.clear()
        // Holders are put into runningAdditions before animateAddImpl runs, so getAddDelay finds
        // their order in the batch.
        runningAdditions.addAll(pendingAdditions)
        // The loop works on a copy and the queue is cleared first, so a call back into animateAdd
        // or endAnimation during animateAddImpl cannot change the list being looped over.
        val additions = ArrayList(pendingAdditions)
        pendingAdditions.clear()
        for (holder in additions) {
            animateAddImpl(holder)
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // Cancelling fires the add listener's cancel and end callbacks for a started addition; the
        // checks below finish holders that were only queued.
        item.itemView.animate().cancel()
        if (pendingAdditions.remove(item)) {
            item.itemView.alpha = 1f
            dispatchAddFinished(item)
        }
        if (pendingRemovals.remove(item)) {
            dispatchRemoveFinished(item)
        }
        runningAdditions.remove(item)
        dispatchFinishedWhenDone()
    }

    override fun endAnimations() {
        // This loops over a copy because each cancel can reach onAnimationEnd, which removes the
        // holder from runningAdditions.
        for (holder in ArrayList(runningAdditions)) {
            holder.itemView.animate().cancel()
        }
        for (holder in ArrayList(pendingAdditions)) {
            holder.itemView.alpha = 1f
            dispatchAddFinished(holder)
        }
        pendingAdditions.clear()
        for (holder in ArrayList(pendingRemovals)) {
            dispatchRemoveFinished(holder)
        }
        pendingRemovals.clear()
        runningAdditions.clear()
        // Finished is reported even if nothing was running.
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean =
        pendingAdditions.isNotEmpty() || pendingRemovals.isNotEmpty() || runningAdditions.isNotEmpty()

    private fun dispatchFinishedWhenDone() {
        // This is the Kotlin property form of isRunning(), which is true while any of the three
        // lists still holds a holder.
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }
}
