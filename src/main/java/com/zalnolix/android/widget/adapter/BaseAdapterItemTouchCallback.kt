/*
 * ItemTouchHelper asks this callback for each row's movement flags, whether a dragged row may land
 * on another, and when it moves, and each answer comes from the delegate. Flags are chosen by
 * layout manager type. onMove only reports the swap and returns true, which ItemTouchHelper takes
 * to mean the row now sits at the target's position, so the delegate's onItemMove is where the
 * data has to move.
 */
package com.zalnolix.android.widget.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-sort for a list (no swipe): rows move in every direction of the layout, only when the
 * delegate allows dragging at all and for the row's position; start, each step and end of a move
 * are reported to the delegate.
 */
class BaseAdapterItemTouchCallback(private val delegate: BaseAdapterItemTouchCallbackDelegate) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = delegate.isLongPressDragEnabled()

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero flags mean this row cannot be picked up at all.
        if (!delegate.isPositionLongPressDragEnabled(viewHolder.adapterPosition, viewHolder)) {
            return makeMovementFlags(0, 0)
        }
        // Grid is checked first because GridLayoutManager extends LinearLayoutManager. A vertical
        // linear list, and any other layout manager, gets only up and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else if ((recyclerView.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    /**
     * A dragged row cannot pass over rows the delegate locks, so those rows keep their positions.
     */
    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        delegate.isPositionLongPressDragEnabled(target.adapterPosition, target)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        delegate.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // This is also called with the idle state and a null holder when a drag ends, so only the
        // start is reported here; the end arrives through clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            delegate.onStartMove(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        delegate.onEndMove(viewHolder)
    }
}
