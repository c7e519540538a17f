/*
 * Wraps a list of ShoppingGoods with a count; it is Serializable.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ShoppingProductListData(
        var data: List<ShoppingGoods>? = null,
        var num: Int = 0
) : Serializable
