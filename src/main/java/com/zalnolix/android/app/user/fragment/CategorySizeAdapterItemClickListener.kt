/*
 * Callback the size adapter delegate invokes after a click has updated the size selection.
 */
package com.zalnolix.android.app.user.fragment

interface CategorySizeAdapterItemClickListener {
    fun onCategorySizeAdapterItemClick()
}
