/*
 * Fades added RecyclerView items in: alpha is reset to 0, then animated to 1 over
 * addAnimatorDuration (300 ms by default) with an accelerating interpolator.
 */
package com.zalnolix.android.widget.animal

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Define custom animation to fade in a ViewHolder.
 */
class FadeInAnimator constructor(private val addAnimatorDuration: Long = 300,
                                 private val fadeInInterpolator: Interpolator = AccelerateInterpolator()) : BaseItemAnimator() {

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder): Unit {
        // Without this reset an opaque view would animate from 1 to 1, and no fade would show.
        holder.itemView.alpha = 0f
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        // The start delay is looked up per holder through getAddDelay.
        holder.itemView.animate()
                .alpha(1f)
                .setDuration(addAnimatorDuration)
                .setInterpolator(fadeInInterpolator)
                .setListener(DefaultAddAnimatorListener(holder))
                .setStartDelay(getAddDelay(holder)).start()
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder): Unit {

    }
}
