/*
 * Declares optional drag-to-reorder hooks for a list adapter; every member has a default, so
 * dragging stays off unless an implementer overrides it.
 */
package com.zalnolix.android.widget.adapter

import androidx.recyclerview.widget.RecyclerView

interface BaseAdapterItemTouchCallbackDelegate {

    // 整个列表是否可以拖动排序
    fun isLongPressDragEnabled(): Boolean = false
    // 限定某个位置是否可以拖动排序
    fun isPositionLongPressDragEnabled(position: Int, viewHolder: RecyclerView.ViewHolder)
    : Boolean = false
    fun onStartMove(viewHolder: RecyclerView.ViewHolder?) {}
    fun onEndMove(viewHolder: RecyclerView.ViewHolder) {}
    fun onItemMove(fromPosition: Int, toPosition: Int) {}
}
