/*
 * Carries the label and more channel lists and formats prices for the more channel.
 */
package com.zalnolix.android.data

import com.zalnolix.android.util.NumberUtils
import java.io.Serializable
import kotlin.math.min

data class NewGoodsChannelData(
    val label: List<ShoppingGoods>? = null,
    val more: List<ShoppingGoods>? = null,
    var more_price: Double = 0.0,
    /*更多频道下面包含的频道数量*/
    var num: Int = 0
) : Serializable {

    /**
     * Scans every entry in more for the lowest price; a null or empty list gives an empty string.
     */
    fun getMoreChannelMinPrice(): String {
        more?.let {
            if (it.isNotEmpty()) {
                var minFloat = it[0].price
                for (shoppingGoods in it) {
                    val price = shoppingGoods.price
                    minFloat = min(minFloat, price)
                }
                // Prices 5 and 3 give the minimum 3 followed by "+", because more than one entry
                // means prices start from there.
                return if (it.size > 1) {
                    minFloat.toString() + "+"
                } else {
                    minFloat.toString()
                }
            }
        }
        return ""
    }

    fun getMorePrice(): String {
        return "\u00a5" + NumberUtils.formatPriceWithInteger(more_price, "0.00", "0")
    }

}
