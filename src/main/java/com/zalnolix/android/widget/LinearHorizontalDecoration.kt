/*
 * Item decoration for a horizontal RecyclerView that reserves and paints margins before the first
 * item, after the last item, and dividers between items. getItemOffsets sets the gaps by adapter
 * position. onDraw fills the gaps with dividerPaint, choosing margins by index among the attached
 * children. Drawing is skipped when dividerColor is white, but the gaps are still reserved.
 */
package com.zalnolix.android.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearHorizontalDecoration @JvmOverloads constructor(private val dividerWidth: Int = 2, private val dividerColor: Int = Color.WHITE, private val marginLeft: Int = 0, private val marginRight: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * The paint is created lazily, so the first access in init builds it before its color is set.
     */
    private val dividerPaint: Paint by lazy { Paint() }

    init {
        dividerPaint.color = dividerColor
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0
        val childCount = parent.childCount

        if (itemCount == 0) {
            return
        }
        // A white divider color turns off all painting; spacing from getItemOffsets still applies.
        if (dividerColor == Color.WHITE) {
            return
        }
        for (i in 0 until childCount) {
            val childAt = parent.getChildAt(i)
            if ((i == 0) && (marginLeft > 0)) {
                c.drawRect((childAt.left - marginLeft) * 1f, childAt.top * 1f, childAt.left * 1f, childAt.bottom * 1f, dividerPaint)
            }
            // The last attached child gets the right margin instead of a divider. When marginRight
            // is 0, it falls through to a divider-width bar.
            if (i == (childCount - 1) && (marginRight > 0)) {
                c.drawRect(childAt.right * 1f, childAt.top * 1f, (childAt.right + marginRight) * 1f, childAt.bottom * 1f, dividerPaint)
            } else {
                c.drawRect(childAt.right * 1f, childAt.top * 1f, (childAt.right + dividerWidth) * 1f, childAt.bottom * 1f, dividerPaint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }
        outRect.top = 0
        outRect.bottom = 0
        // Example with 3 items, dividerWidth 2 and margins 16/16: item 0 gets left 16 and right 2,
        // item 1 gets right 2, and item 2 gets right 16. A view without an adapter position (-1)
        // falls to the else branch.
        when (position) {
            0 -> {
                // A lone item is both first and last, so it takes both margins.
                if (itemCount == 1) {
                    outRect.right = marginRight
                } else {
                    outRect.right = dividerWidth
                }
                outRect.left = marginLeft
            }
            itemCount - 1 -> {
                outRect.left = 0
                outRect.right = marginRight
            }
            else -> {
                outRect.left = 0
                outRect.right = dividerWidth
            }
        }
    }
}
