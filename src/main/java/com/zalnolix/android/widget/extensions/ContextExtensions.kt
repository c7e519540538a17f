/*
 * Screen-size and dp/px helpers read the context's display metrics, the lifecycle lookup walks the
 * ContextWrapper chain, and View.clear resets a view's transform and animator settings.
 */
package com.zalnolix.android.widget.extensions

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner

val Context.heightInPx: Int
    get() = resources.displayMetrics.heightPixels

val Context.widthInPx: Int
    get() = resources.displayMetrics.widthPixels

fun Context.dip2px(dpValue: Float): Int {
    // Adding 0.5 before truncation rounds non-negative input to the nearest pixel: 10 dp at
    // density 2.75 gives 27.5 + 0.5 = 28.
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.px2dip(pxValue: Float): Int {
    return (pxValue / resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * The LifecycleOwner this context is or wraps (a dialog's context wraps its activity), or null.
 */
fun Context.findLifecycleOwner(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        // A context that is not a ContextWrapper ends the walk, so the result is null.
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

fun View.clear() {
    val view = this
    view.alpha = 1f
    view.scaleY = 1.0f
    view.scaleX = 1.0f
    view.translationY = 0f
    view.translationX = 0f
    view.rotation = 0.0f
    view.rotationY = 0.0f
    view.rotationX = 0.0f
    // The pivot returns to the centre from the measured size, so a view not yet measured gets
    // pivot 0,0.
    view.pivotY = view.measuredHeight / 2f
    view.pivotX = view.measuredWidth / 2f
    view.animate().interpolator = null
    view.animate().startDelay = 0
}
