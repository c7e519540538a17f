/*
 * scrollToPosition remembers its target. Once a layout pass shows that item, onLayoutCompleted
 * scrolls again with an offset that centres it. smoothScrollToPosition uses a scroller whose
 * distance lines up the item's centre with the list's centre.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear manager that brings the requested item to the middle of the list instead of its edge.
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * NO_POSITION means no centring is pending; a target that is not laid out yet stays pending
     * for the next pass.
     */
    private var pendingCenterPosition = RecyclerView.NO_POSITION

    override fun scrollToPosition(position: Int) {
        pendingCenterPosition = position
        super.scrollToPosition(position)
    }

    /**
     * Once the item asked for in scrollToPosition is laid out, it is moved to the centre.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val position = pendingCenterPosition
        if (position == RecyclerView.NO_POSITION) return
        val child = findViewByPosition(position) ?: return
        // Cleared before the re-scroll, so the layout that re-scroll triggers ends at the
        // NO_POSITION return above.
        pendingCenterPosition = RecyclerView.NO_POSITION
        // Half the free space along the scroll axis: with width 1080, no padding and a 200 px
        // item, the offset is 440, so the item spans 440 to 640 around the centre at 540.
        val offset = if (orientation == HORIZONTAL) {
            (width - paddingLeft - paddingRight - getDecoratedMeasuredWidth(child)) / 2
        } else {
            (height - paddingTop - paddingBottom - getDecoratedMeasuredHeight(child)) / 2
        }
        scrollToPositionWithOffset(position, offset)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Centre of the box minus centre of the view, ignoring snapPreference: box 0..1000 and
            // view 700..900 give 500 − 800 = −300, which moves the view 300 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
