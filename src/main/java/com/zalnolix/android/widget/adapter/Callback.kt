/*
 * Adapts two lists of DiffDataCallback items to DiffUtil.Callback so that DiffUtil can compute the
 * changes between them. Identity, content equality and the change payload are each decided by the
 * old item comparing itself with the new one at the given positions.
 */
package com.zalnolix.android.widget.adapter

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

internal class Callback(val old: List<DiffDataCallback>, val new: List<DiffDataCallback>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].isTheSame(new[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].isContentsTheSame(new[newItemPosition])
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Bundle? {
        return old[oldItemPosition].getDifferentContent(new[newItemPosition])
    }
}
