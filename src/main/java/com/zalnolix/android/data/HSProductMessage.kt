/*
 * Product summary carried inside a chat message, with yuan-prefixed price text built through
 * NumberUtils using the patterns 0.00 and 0.
 */
package com.zalnolix.android.data

import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

class HSProductMessage() : Serializable {

    var id: String? = ""

    var title: String? = ""
    var brand: String? = ""
    var description: String? = ""
    var category: String? = ""
    var subcategory: String? = ""
    var thicategory: String? = ""

    // 拒绝原因
    var rejected_reason: String? = ""

    var image_url: String? = ""

    var price: Double = 0.0

    var original_price: Double = 0.0

    var b2c_product: Boolean = false

    // 商品的状态
    var review_status: String? = ""

    // 收藏量
    var favourite_increment: Int? = 0

    /**
     * Same test as hasOriginalPrice: any original price above zero.
     */
    fun isShowPriceRed(): Boolean = original_price > 0.0

    /**
     * Empty when original_price is zero or negative, otherwise prefixed with ¥.
     */
    fun showOriginalPrice(): String {
        if (hasOriginalPrice().not())
            return ""
        return "¥" + NumberUtils.formatNumberJudgeInteger(original_price, "0.00", "0")
    }

    /**
     * A null increment counts as zero.
     */
    fun isShowFavourite(): Boolean = (favourite_increment ?: 0) > 0

    /**
     * Prefixes the increment with a plus sign, so 5 gives +5.
     */
    fun getFavouriteCount(): String = StringBuffer().append("+").append(favourite_increment).toString()

    fun hasOriginalPrice(): Boolean = original_price > 0.0

    fun showPrice(): String = "¥" + NumberUtils.formatNumberJudgeInteger(price, "0.00", "0")
}
