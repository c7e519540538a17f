/*
 * One size option of a product, with its prices and stock held as strings. The getter of size
 * falls back to value when size is empty. The two helpers map the price and stock strings to a
 * display label and a sellability flag.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

data class ProductSize(
        var value: String = "0",
        var price: String = "0",
        var stock_num: String = "0",
        var sales_num: Int = 1, // 该尺码已卖件数
        var recent_transaction_price: String = "0", // 该尺码最近一次成交价
        var min_price: String = "0"
) : Serializable {
    var size: String = ""
        get() = if (!TextUtils.isEmpty(field)) {
            field
        } else {
            value
        }

    /**
     * Returns "¥--" when price is empty or exactly "0", otherwise prefixes it with ¥.
     */
    fun price(): String {
        if (TextUtils.isEmpty(price) || price == "0") {
            return "¥--"
        }

        return "¥$price"
    }

    /**
     * Compares strings literally, so "0.00" or "00" count as nonzero here.
     */
    fun isSellEnable(): Boolean {
        return stock_num != "0" && "0" != price
    }
}
