/*
 * Recommended product entry whose only logic formats its price.
 */
package com.zalnolix.android.data

class RecommendProduct {
    val brand_name = ""
    val image = ""
    var price = 0
        private set

    /**
     * Prefixes the price with "￥" only when it is positive, e.g. 128 gives "￥128"; zero or
     * negative gives "".
     */
    fun getBrandPrice(): String {
        return if (price > 0) {
            "￥$price"
        } else {
            ""
        }
    }
}
