/*
 * Extends SuperRecyclerView with pull-to-refresh turned off at construction, a flag recording that
 * a header was added, and no top fading edge. smoothMoveToPosition tries to bring a target
 * position to the top of the list. When the target lies below the visible range, it scrolls first
 * and stores the position, and onScrollStateChanged finishes the move once scrolling stops.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jcodecraeer.xrecyclerview.SuperRecyclerView

/**
 * 封装的SuperRecyclerView，默认关闭下拉刷新
 */
open class HSRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, ) : SuperRecyclerView(context, attrs , defStyleAttr) {

    /**
     * Set true only by addHeaderView and never reset.
     */
    var hasHeadView = false

    init {
        setPullRefreshEnabled(false)
    }

    open override fun addHeaderView(view: View) {
        super.addHeaderView(view)
        hasHeadView = true
    }

    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // State 0 is idle; the > 0 check skips the -1 marker and also position 0.
        if (state ==  0 && shouldScrollToPosition > 0){
            smoothMoveToPosition(shouldScrollToPosition)
            shouldScrollToPosition = -1
        }
    }

    /**
     * -1 means no second-stage move is pending.
     */
    private var shouldScrollToPosition = -1

    fun smoothMoveToPosition(position: Int) {
        if (childCount == 0) return
        val firstItem = getChildLayoutPosition(getChildAt(0))
        val lastItem = getChildLayoutPosition(getChildAt(childCount-1))
        if (position < firstItem) {
            // 如果跳转位置在第一个可见项之前，则smoothScrollToPosition可以直接跳转，
            smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，且已经显示出来了,则找到对应的可见项，计算其顶部的距离，然后smoothScrollBy来滚动到指定位置
            val movePosition = position - firstItem
            val childCount = childCount
            // For example, with firstItem 5 and position 8, child index 3 is used and the list
            // scrolls by its top so that item lands at the top.
            if (movePosition >= 0 && childCount > movePosition) {
                val top = getChildAt(movePosition).top
                smoothScrollBy(0, top)
            }

        } else {
            // 如果要跳转的位置在最后可见项之后，先滚动，停止后再继续移动到指定位置
            smoothScrollToPosition(position)
            // smoothScrollToPosition only brings the item into view near the bottom; the stored
            // position triggers a second pass after the scroll settles to align it at the top.
            shouldScrollToPosition = position
        }
    }

}
