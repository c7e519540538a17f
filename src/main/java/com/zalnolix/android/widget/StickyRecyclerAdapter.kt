package com.zalnolix.android.widget

/**
 * An adapter whose items of some view types stay pinned at the top while the list scrolls
 * (see StickyRecyclerItemDecoration).
 */
interface StickyRecyclerAdapter {
    fun isStickyItemByType(type: Int): Boolean
}
