/*
 * getItemOffsets gives each item an inset from its column (span) and its line (span group), and
 * onDraw can paint the gaps. GridLayoutManager and StaggeredGridLayoutManager give the span count,
 * and any other manager counts as one span. A horizontal list gets the same numbers with the axes
 * swapped. Settings come only through Builder and are fixed once built.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid spacing: horizontalSpacing between columns, verticalSpacing between rows, marginLeft and
 * marginRight at the grid's sides, the row gap also above the first row (showHeadDivider) and
 * below the last (showLastDivider). The gaps are painted in color when showHorizontal /
 * showVertical are on and the color is not transparent. Items of a row keep equal widths.
 */
class GridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing = builder.horizontalSpacing
    private val verticalSpacing = builder.verticalSpacing
    private val marginLeft = builder.marginLeft
    private val marginRight = builder.marginRight
    private val showHeadDivider = builder.showHeadDivider
    private val showLastDivider = builder.showLastDivider
    private val showHorizontal = builder.showHorizontal
    private val showVertical = builder.showVertical
    private val paint = Paint().apply { color = builder.color }

    private fun spanCount(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    /**
     * GridLayoutManager is a LinearLayoutManager, so the first branch covers grids too.
     */
    private fun isVertical(parent: RecyclerView): Boolean = when (val lm = parent.layoutManager) {
        is LinearLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        else -> true
    }

    /**
     * A span index below zero means the view has no span yet; the fallback position % spanCount
     * ignores items wider than one span.
     */
    private fun spanIndex(parent: RecyclerView, view: View, position: Int, spanCount: Int): Int {
        val lp = view.layoutParams
        return when {
            lp is GridLayoutManager.LayoutParams && lp.spanIndex >= 0 -> lp.spanIndex
            lp is StaggeredGridLayoutManager.LayoutParams && lp.spanIndex >= 0 -> lp.spanIndex
            else -> position % spanCount
        }
    }

    private fun lineIndex(parent: RecyclerView, position: Int, spanCount: Int): Int {
        val lm = parent.layoutManager
        // getSpanGroupIndex counts wide items correctly; other managers are assumed to put exactly
        // spanCount items on each line.
        return if (lm is GridLayoutManager) lm.spanSizeLookup.getSpanGroupIndex(position, spanCount) else position / spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION || itemCount == 0) {
            return
        }
        val spanCount = spanCount(parent)
        val span = spanIndex(parent, view, position, spanCount)
        // Across the spans: the side margins and the gaps, shared out so every item loses the same.
        val total = marginLeft + marginRight + (spanCount - 1) * horizontalSpacing
        // Example: 4 spans, spacing 4, no margins: total 12, each item gives up 3. The starts are
        // 0, 1, 2, 3 and the ends 3, 2, 1, 0, so each gap is 3+1 = 2+2 = 1+3 = 4.
        val start = marginLeft + span * (horizontalSpacing - total / spanCount)
        val end = total / spanCount - start
        // Along the list: a gap after each line, before the first and after the last on request.
        val line = lineIndex(parent, position, spanCount)
        // The last line is taken from the last adapter item, so every item of that line gets the
        // same bottom gap.
        val lastLine = lineIndex(parent, itemCount - 1, spanCount)
        val before = if (line == 0 && showHeadDivider) verticalSpacing else 0
        val after = if (line == lastLine) (if (showLastDivider) verticalSpacing else 0) else verticalSpacing
        if (isVertical(parent)) {
            outRect.set(start, before, end, after)
        } else {
            // Same numbers, turned: the across-span insets become top and bottom, the line gaps
            // left and right.
            outRect.set(before, start, after, end)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The default colour is transparent, so nothing is drawn unless color() was set.
        if (Color.alpha(paint.color) == 0) {
            return
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (showHorizontal && verticalSpacing > 0) {
                // Fills the gap below each visible child and, next, the gap to its right.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + verticalSpacing).toFloat(), paint)
            }
            if (showVertical && horizontalSpacing > 0) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + horizontalSpacing).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }

    /**
     * Context is only needed by color(); without it the colour stays transparent.
     */
    class Builder(private val context: Context?) {
        internal var horizontalSpacing = 0
        internal var verticalSpacing = 0
        internal var marginLeft = 0
        internal var marginRight = 0
        internal var showHeadDivider = false
        internal var showLastDivider = false
        internal var showHorizontal = true
        internal var showVertical = true
        internal var color = Color.TRANSPARENT

        /**
         * colorRes: a colour resource.
         */
        fun color(colorRes: Int) = apply { color = context?.let { ContextCompat.getColor(it, colorRes) } ?: Color.TRANSPARENT }

        /**
         * Sets the column and row gaps to the same value.
         */
        fun size(size: Int) = apply { horizontalSpacing = size; verticalSpacing = size }

        fun horSize(size: Int) = apply { horizontalSpacing = size }

        fun verSize(size: Int) = apply { verticalSpacing = size }

        fun margin(left: Int, right: Int) = apply { marginLeft = left; marginRight = right }

        fun showHeadDivider(show: Boolean) = apply { showHeadDivider = show }

        fun showLastDivider(show: Boolean) = apply { showLastDivider = show }

        fun setColor(colorRes: Int) = color(colorRes)

        fun setShowHorizontal(show: Boolean) = apply { showHorizontal = show }

        fun setShowVertical(show: Boolean) = apply { showVertical = show }

        fun setHorizontalSpacing(size: Int) = horSize(size)

        fun setVerticalSpacing(size: Int) = verSize(size)

        fun build() = GridItemDecoration(this)
    }
}
