/*
 * Adds vertical gaps to a RecyclerView list and paints a bar in each gap. getItemOffsets reserves
 * the space for each item and onDraw fills it in beneath the children. Both look up the child's
 * adapter position, so the last item never gets a bar and gets only marginBottom below it.
 */
package com.zalnolix.android.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: lineHeight between items, drawn in lineColor (0 or white: nothing drawn)
 * and inset by paddingLeft/paddingRight; marginTop above the first item, marginBottom below the
 * last one.
 */
class LinearVerticalDecoration @JvmOverloads constructor(
    private val lineHeight: Int = 2,
    private val lineColor: Int = Color.WHITE,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val marginTop: Int = 0,
    private val marginBottom: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * One Paint is built at construction; lineColor is a val, so the paint never needs updating.
     */
    private val linePaint = Paint().apply { color = lineColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, an empty adapter, or a view that has no adapter position (for example,
        // one being removed), the rect keeps whatever super set, so that view gets no spacing.
        if (itemCount == 0 || position == RecyclerView.NO_POSITION) {
            return
        }
        outRect.top = if (position == 0) marginTop else 0
        // For example, with 3 items and lineHeight 2, positions 0 and 1 get bottom 2 and position
        // 2 gets marginBottom. A single item gets both marginTop and marginBottom.
        outRect.bottom = if (position == itemCount - 1) marginBottom else lineHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // A color of 0 or white only skips the painting; getItemOffsets still reserves the
        // lineHeight gap, which stays blank.
        if (lineColor == 0 || lineColor == Color.WHITE || lineHeight <= 0) {
            return
        }
        val itemCount = parent.adapter?.itemCount ?: 0
        val left = (parent.paddingLeft + paddingLeft).toFloat()
        val right = (parent.width - parent.paddingRight - paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == itemCount - 1) {
                continue
            }
            // Adding translationY makes the bar follow its item while the item animates, and the
            // bar fills the lineHeight gap reserved below the item.
            val top = child.bottom + child.translationY
            c.drawRect(left, top, right, top + lineHeight, linePaint)
        }
    }
}
