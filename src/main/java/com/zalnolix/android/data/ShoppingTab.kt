/*
 * Serializable shopping tab holding channel and product lists, which a diffing adapter compares
 * through isContentsTheSame.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class ShoppingTab(
    val channel_list: List<ShoppingChannel>,
    val more_channel: List<ShoppingChannel>,
    val product_list: List<ProductList>,
    val tab_name: String,
    val type: String
) : Serializable, DiffDataCallback {

    var product: ProductList? = null

    override fun isContentsTheSame(other: DiffDataCallback) : Boolean {
        if (other !is ShoppingTab) {
            return false
        }

        // The lists and the mutable product field are ignored, so tabs that differ only there
        // count as unchanged.
        return tab_name == other.tab_name && type == other.type
    }
}
