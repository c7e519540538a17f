/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it drifts far enough sideways. This
 * lets horizontally scrolling children keep control of the touch. The X position is recorded on
 * ACTION_DOWN, and each ACTION_MOVE compares against that position.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class IgnoreHorizontalActionSwipeToRefresh @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    // mTouchSlop represents the minimum distance for a swipe to be recognized as valid
    private var mTouchSlop: Int = 0
    private var mPrevX = 0f

    init {
        val config = ViewConfiguration.get(context)
        this.mTouchSlop = config.scaledTouchSlop
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Every later move in the gesture is measured from this starting X.
            MotionEvent.ACTION_DOWN -> run { mPrevX = ev.x }
            MotionEvent.ACTION_MOVE -> {
                val eventX = ev.x
                val xDiff = abs(eventX - mPrevX)
                // The threshold is the system touch slop plus 60 px. For example, with a slop of
                // 16, more than 76 px of horizontal travel returns false, and the event stays with
                // the child.
                if (xDiff > mTouchSlop + 60) {
                    return false
                }
            }
        }
        // Vertical pulls and small sideways movement are left to the normal pull-to-refresh logic.
        return super.onInterceptTouchEvent(ev)
    }
}
