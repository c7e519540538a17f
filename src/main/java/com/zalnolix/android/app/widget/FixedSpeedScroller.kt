/*
 * Replaces every scroll duration with sDuration, whichever startScroll overload the pager calls.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller for a ViewPager that runs every page change in sDuration milliseconds.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {

    /**
     * Read when each scroll starts, so a change applies to the next page change, not to one
     * already in progress.
     */
    var sDuration: Int = 1000

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, sDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, sDuration)
    }
}
