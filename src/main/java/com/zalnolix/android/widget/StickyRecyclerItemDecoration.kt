/*
 * On every frame drawn over the list, this finds the nearest sticky-type position at or above the
 * first visible child and binds it into one reused view holder inside stickyContainer. It then
 * shifts the container up when the next sticky row reaches its bottom edge. stickyPosition caches
 * which position is bound, so binding happens only when that position changes. An adapter data
 * observer clears the cache on any change, so the next frame binds again. If the adapter does not
 * implement StickyRecyclerAdapter, nothing is done.
 */
package com.zalnolix.android.widget

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the sticky item (StickyRecyclerAdapter) that the top of the list is in: a copy of it is
 * bound into stickyContainer, a view placed over the list's top, and pushed up as the next sticky
 * item arrives.
 */
class StickyRecyclerItemDecoration(private val stickyContainer: ViewGroup) : RecyclerView.ItemDecoration() {

    /**
     * This is the adapter position now bound into stickyHolder; NO_POSITION forces the next frame
     * to bind again.
     */
    private var stickyPosition = RecyclerView.NO_POSITION
    private var stickyHolder: RecyclerView.ViewHolder? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            stickyPosition = RecyclerView.NO_POSITION
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        val sticky = adapter as? StickyRecyclerAdapter ?: return
        // When the list gets a new adapter, the observer moves from the old adapter to the new
        // one, and the cached position is dropped because it referred to the old data.
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            stickyPosition = RecyclerView.NO_POSITION
        }
        // With no children, or with a first child that has no adapter position, position stays
        // NO_POSITION and the container is hidden below.
        val first = if (parent.childCount > 0) parent.getChildAt(0) else null
        val firstPosition = first?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        var position = RecyclerView.NO_POSITION
        if (firstPosition != RecyclerView.NO_POSITION && firstPosition < adapter.itemCount) {
            // This scans backwards from the first visible position. For example, with sticky items
            // at 0 and 5 and first visible 7, it stops at 5; if no sticky item comes before,
            // nothing is pinned.
            for (p in firstPosition downTo 0) {
                if (sticky.isStickyItemByType(adapter.getItemViewType(p))) {
                    position = p
                    break
                }
            }
        }
        if (position == RecyclerView.NO_POSITION) {
            stickyPosition = RecyclerView.NO_POSITION
            stickyContainer.visibility = View.INVISIBLE
            return
        }
        stickyContainer.visibility = View.VISIBLE
        if (position != stickyPosition) {
            val type = adapter.getItemViewType(position)
            // The holder is reused only when its view type matches. Otherwise a new holder
            // replaces everything in the container and becomes the cached one.
            val holder = stickyHolder?.takeIf { it.itemViewType == type } ?: adapter.createViewHolder(stickyContainer, type).also {
                stickyContainer.removeAllViews()
                stickyContainer.addView(it.itemView)
                stickyHolder = it
            }
            adapter.bindViewHolder(holder, position)
            stickyPosition = position
        }
        // The next sticky item pushes the pinned one up.
        var offset = 0
        val height = stickyContainer.height
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val p = parent.getChildAdapterPosition(child)
            if (p != RecyclerView.NO_POSITION && p > position && sticky.isStickyItemByType(adapter.getItemViewType(p))) {
                // For example, with a container height of 100 and the next sticky row's top at 60,
                // the offset is -40. Once that row's top is at 100 or lower, the offset stays 0.
                // Only the first following sticky row counts.
                if (child.top < height) {
                    offset = child.top - height
                }
                break
            }
        }
        stickyContainer.translationY = offset.toFloat()
    }
}
