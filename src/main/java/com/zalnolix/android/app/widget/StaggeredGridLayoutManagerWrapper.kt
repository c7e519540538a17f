package com.zalnolix.android.app.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Staggered grid manager for the waterfall lists. A layout pass that races a data change (the
 * adapter shrank while RecyclerView still held old positions) is dropped instead of crashing;
 * the next pass lays out the new data.
 */
class StaggeredGridLayoutManagerWrapper(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
