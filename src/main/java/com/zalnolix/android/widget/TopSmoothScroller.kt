/*
 * Smooth scroller that finishes with the target view's start edge aligned to the start of the
 * RecyclerView, on both the vertical and the horizontal axis.
 */
package com.zalnolix.android.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 滚动到顶部对齐
 */
class TopSmoothScroller : LinearSmoothScroller {
    val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }



    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
