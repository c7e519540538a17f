/*
 * Sizes and paints the gaps around RecyclerView items: getItemOffsets reserves space around each
 * item past the headers, and onDraw fills those same strips with dividerPaint. The header count
 * comes from HSRecyclerView.headerViewSize and is 0 for any other RecyclerView. Items tagged
 * "fill" get only marginLeft and marginRight. Other items are split by adapter-position parity:
 * one side gets a margin, the other gets half of spaceHorizontal, and spaceVertical goes below.
 * The two methods must apply the same rules, or the painted strips stop matching the gaps.
 */
package com.zalnolix.android.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * All sizes are used directly as pixel widths in Rect offsets and canvas coordinates. dividerColor
 * Color.WHITE doubles as "draw nothing", so a white divider is never painted.
 */
class StaggeredGridDecoration constructor(
    private val dividerColor: Int = Color.WHITE,
    private val spaceVertical: Int = 0,
    private val spaceHorizontal: Int = 0,
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0
) : RecyclerView.ItemDecoration() {
    private val dividerPaint by lazy { Paint() }

    init {
        dividerPaint.color = dividerColor
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Headers occupy adapter positions 0 to headerCount - 1 and get neither paint nor offsets.
        val headerCount = if (parent is HSRecyclerView) parent.headerViewSize else 0
        if ((parent.adapter?.itemCount
                ?: 0) == 0
        ) {
            return
        }
        // Returns before any drawing, so with the default color only the offsets from
        // getItemOffsets take effect.
        if (dividerColor == Color.WHITE) {
            return
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.paddingLeft
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Children whose adapter position is below headerCount get no paint.
            if (parent.getChildAdapterPosition(child) <= headerCount - 1) {
                continue
            }

            val adapterPosition = parent.getChildAdapterPosition(child)
            // Full-width items paint only their two side margins and no bottom strip, matching the
            // offsets set for them.
            if (isFullItemView(child)) {
                //左侧margin
                c.drawRect(
                    (child.left - marginLeft).toFloat(),
                    child.top.toFloat(),
                    (child.left).toFloat(),
                    child.bottom.toFloat(),
                    dividerPaint
                )
                //右侧margin
                c.drawRect(
                    child.right.toFloat(),
                    child.top.toFloat(),
                    (child.right + marginRight).toFloat(),
                    child.bottom.toFloat(),
                    dividerPaint
                )
            } else {
                // Parity is taken from the raw adapter position, headers included, so with one
                // header the first item after it is at position 1 and takes the odd branch. Even
                // positions paint half spacing on the left and marginRight on the right; odd
                // positions mirror that with marginLeft and half spacing.
                if ((adapterPosition) % 2 == 0) {
                    // 左侧间距
                    if (spaceHorizontal > 0) {
                        dividerPaint.color = dividerColor
                        c.drawRect(
                            (child.left - spaceHorizontal * 0.5f).toFloat(),
                            child.top.toFloat(),
                            child.left.toFloat(),
                            child.bottom.toFloat(),
                            dividerPaint
                        )
                    }
                    // 右侧分割线
                    c.drawRect(
                        child.right.toFloat(),
                        child.top.toFloat(),
                        (child.right + marginRight).toFloat(),
                        child.bottom.toFloat(),
                        dividerPaint
                    )
                    // 底部分割线
                    c.drawRect(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        child.bottom + spaceVertical.toFloat(),
                        dividerPaint
                    )
                } else {
                    // 左侧分割线
                    dividerPaint.color = dividerColor
                    c.drawRect(
                        (child.left - marginLeft).toFloat(),
                        child.top.toFloat(),
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        dividerPaint
                    )
                    // 右侧间距
                    if (spaceHorizontal > 0) {
                        dividerPaint.color = dividerColor
                        c.drawRect(
                            child.right.toFloat(),
                            child.top.toFloat(),
                            (child.right + spaceHorizontal * 0.5f).toFloat(),
                            child.bottom.toFloat(),
                            dividerPaint
                        )
                    }
                    // 底部分割线
                    c.drawRect(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        child.bottom + spaceVertical.toFloat(),
                        dividerPaint
                    )
                }
            }
        }
    }

    /**
     * The values written to outRect become the gaps around the view that onDraw later fills.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val headerCount = if (parent is HSRecyclerView) parent.headerViewSize else 0
        if ((parent.adapter?.itemCount ?: 0) == 0) {
            return
        }
        val itemPosition = parent.getChildAdapterPosition(view)
        // Leaves the offsets at zero while the RecyclerView has no attached children.
        if (parent.childCount == 0) {
            return
        }

        // A view without an adapter position reports -1 (RecyclerView.NO_POSITION); with no
        // headers, -1 > -1 is false, so such a view keeps zero offsets.
        if (itemPosition > headerCount - 1) {
            if (isFullItemView(view)) {
                outRect.left = marginLeft
                outRect.right = marginRight
            } else {
                // Only non-full items get a bottom gap; full items keep bottom at 0.
                outRect.bottom = spaceVertical

                if (itemPosition % 2 == 0) {
                    outRect.right = marginRight
                    if (spaceHorizontal > 0) {
                        // The half is truncated to Int: a spaceHorizontal of 15 gives 7.5 and so
                        // 7, and with marginRight 16 an even item gets left 7 and right 16.
                        outRect.left = (spaceHorizontal * 0.5f).toInt()
                    }
                } else {
                    if (spaceHorizontal > 0) {
                        outRect.right = (spaceHorizontal * 0.5f).toInt()
                    }
                    outRect.left = marginLeft
                }
            }
        }
    }

    /**
     * Any tag whose toString() equals "fill" marks a full-width item; a null tag counts as not
     * full.
     */
    private fun isFullItemView(view: View): Boolean {
        return (view.tag != null && TextUtils.equals(
            view.tag.toString(),
            "fill"
        ))
    }
}
