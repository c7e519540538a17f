/*
 * Callbacks reporting a fully chosen LivebcProductSku, the current selection map, or a deselection
 * with a stock flag.
 */
package com.zalnolix.android.app.utils

import com.zalnolix.android.data.LivebcProductSku

interface OnClickItemClickListener {

    fun onItemSelectedAllClick(livebcProductSku: LivebcProductSku)
    fun updateView(selectedMap: Map<String, String>)
    fun onItemUnSelectedClick(isShowStock: Boolean)
}
