/*
 * Groups three nullable product sections, new, ancient and old, all null by default.
 */
package com.zalnolix.android.data

data class ShoppingBaseData(
        var new: NewGoodsChannelData? = null,
        var ancient: ShoppingProductListData? = null,
        var old: ShoppingProductListData? = null
)
