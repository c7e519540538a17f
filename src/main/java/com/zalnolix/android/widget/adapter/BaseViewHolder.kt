/*
 * A ViewHolder that caches findViewById results by id in a SparseArray, and carries flag fields
 * plus a Bundle and an Any slot for callers' own per-holder data.
 */
package com.zalnolix.android.widget.adapter

import android.os.Bundle
import android.util.SparseArray
import android.view.View

open class BaseViewHolder(var holderView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(holderView) {

    var isHeadViewHolder = false
    var footViewHolder = false
    val extra: Bundle = Bundle()
    var extraAny: Any? = null

    private val views: SparseArray<View>

    init {
        views = SparseArray()
    }

    fun <T: View?> getView(viewId: Int): T? {
        return retrieveView(viewId)
    }

    private fun <V : View?> retrieveView(viewId: Int): V {
        var view: View? = views[viewId]
        if (view == null) {
            view = holderView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as V
    }

    fun onDetachedFromWindow(){
        // Emptying the cache on detach means lookups after re-attach search the view tree again.
        views.clear()
    }
}
