/*
 * Spaces out and draws dividers for RecyclerView grids that use GridLayoutManager. getItemOffsets
 * reserves room around each item from its column (span index) and row (span group index). onDraw
 * paints rectangles along item edges with one shared Paint. Items whose adapter view type equals
 * spanFillItemType get side margins plus a top, right and bottom outline instead of column rules.
 * Both methods return early for an empty or missing adapter and do nothing for other layout
 * managers.
 */
package com.zalnolix.android.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridSpanItemDecoration is a RecyclerView.ItemDecoration that can be used
 * on GridLayouts that have spans. It draws dividers between items
 * that need dividers.
 */
class GridSpanItemDecoration(
    private val dividerWidth: Int = 2,
    private val dividerHeight: Int = 2,
    private val dividerColor: Int = Color.WHITE,
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0,
    private val spanFillItemType: Int = -1) : RecyclerView.ItemDecoration() {

    /**
     * Created lazily, but the init block reads it right away, so it exists from construction on.
     */
    private val dividerPaint by lazy {
        Paint()
    }

    init {
        // The color is set once, and every rectangle in onDraw uses this paint.
        dividerPaint.color = dividerColor
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if ((parent.adapter?.itemCount ?: 0) == 0) {
            return
        }

        // White, the default color, turns drawing off while getItemOffsets still reserves the
        // gaps, so a default instance only spaces items.
        if (dividerColor == Color.WHITE) {
            return
        }

        if (parent.layoutManager is GridLayoutManager) {

            val childCount = parent.childCount
            val layoutManager = parent.layoutManager as GridLayoutManager

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // Null when the adapter is gone; null never equals spanFillItemType, so such a
                // child takes the column branch.
                val viewType = parent.adapter?.getItemViewType(position)

                // With the default spanFillItemType of -1, this branch runs only if the adapter
                // returns -1 as a view type.
                if (viewType == spanFillItemType) {
                    // draw top
                    c.drawRect(
                        ((child.left + marginLeft) * 1.0f),
                        ((child.top - dividerHeight) * 1.0f),
                        ((child.right - marginRight) * 1.0f),
                        (child.top * 1.0f),
                        dividerPaint)

                    // draw right
                    c.drawRect(
                        ((child.right - marginRight) * 1.0f),
                        (child.top * 1.0f),
                        (child.right * 1.0f),
                        (child.bottom * 1.0f),
                        dividerPaint)

                    // draw bottom
                    c.drawRect(
                        ((child.left + marginLeft) * 1.0f),
                        (child.bottom * 1.0f),
                        ((child.right - marginRight) * 1.0f),
                        ((child.bottom + dividerHeight) * 1.0f),
                        dividerPaint)
                } else {
                    // The column comes from the span lookup, so full-span items before this one count.
                    val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
                    // draw left
                    if (spanIndex == 0) {
                        // The strip runs from marginLeft left of the child up to its left edge. In
                        // column 0 this covers the marginLeft offset set by getItemOffsets.
                        c.drawRect(
                            ((child.left - marginLeft) * 1.0f),
                            (child.top * 1.0f),
                            (child.left) * 1.0f,
                            (child.bottom) * 1.0f,
                            dividerPaint
                        )
                    } else {
                        // Same strip as for column 0, still marginLeft wide; with marginLeft 0 it
                        // has zero width.
                        c.drawRect(
                            ((child.left - marginLeft) * 1.0f),
                            (child.top * 1.0f),
                            (child.left * 1.0f),
                            (child.bottom * 1.0f),
                            dividerPaint
                        )

                        // draw right
                        if (spanIndex == layoutManager.spanCount - 1) {
                            // The right strip is marginRight wide and lies within the child's own
                            // bounds, from child.right - marginRight to child.right.
                            c.drawRect(
                                ((child.right - marginRight) * 1.0f),
                                (child.top * 1.0f),
                                (child.right * 1.0f),
                                (child.bottom * 1.0f),
                                dividerPaint
                            )
                        }
                    }

                    // draw bottom
                    c.drawRect((child.left + marginLeft) * 1.0f,
                        (child.bottom * 1.0f),
                        ((child.right - marginRight) * 1.0f),
                        ((child.bottom + dividerHeight) * 1.0f),
                        dividerPaint)
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so any side not set below stays 0, including every bottom
        // offset.
        super.getItemOffsets(outRect, view, parent, state)

        if ((parent.adapter?.itemCount ?: 0) == 0) {
            return
        }

        if (parent.layoutManager is GridLayoutManager) {

            val position = parent.getChildAdapterPosition(view)
            val layoutManager = parent.layoutManager as GridLayoutManager

            // Full-span items get only the side margins and no top gap.
            if (parent.adapter?.getItemViewType(position) == spanFillItemType) {
                outRect.left = marginLeft
                outRect.right  = marginRight
                outRect.top = 0
            } else {
                // The column and row come from the span lookup, so a full-span header before the
                // items does not shift them.
                val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
                // Example with spanCount 3, dividerWidth 2 and margins 16: column 0 gets left 16,
                // column 1 gets left 2, and column 2 gets left 2 and right 16.
                if (spanIndex == 0) {
                    outRect.left = marginLeft
                } else {
                    outRect.left = dividerWidth
                    // right offset
                    if (spanIndex == layoutManager.spanCount - 1) {
                        // This check sits inside the else branch, so with spanCount 1 the only
                        // column, index 0, never gets the right margin.
                        outRect.right  = marginRight
                    }
                }

                // Items in the first row get no top gap; every later row gets dividerHeight.
                if (layoutManager.spanSizeLookup.getSpanGroupIndex(position, layoutManager.spanCount) > 0) {
                    // The bottom bar drawn in onDraw, from child.bottom to child.bottom +
                    // dividerHeight, falls into this gap above the next row.
                    outRect.top = dividerHeight
                } else {
                    outRect.top = 0
                }
            }
        }
    }
}
