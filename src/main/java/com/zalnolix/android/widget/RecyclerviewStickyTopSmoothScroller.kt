/*
 * Smooth scroller that aligns the target item with the start edge of the list in both vertical and
 * horizontal scrolling.
 */
package com.zalnolix.android.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class RecyclerviewStickyTopSmoothScroller(val context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
