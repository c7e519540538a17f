/*
 * Holds a product summary and builds its price text as a SpannableString. The text shows the
 * minimum price, optionally followed by the maximum, with the leading currency sign drawn smaller.
 */
package com.zalnolix.android.data

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import com.zalnolix.android.util.NumberUtils

class B2CProduct: java.io.Serializable {
    var id = 0
    var b2c_product = false

    /**
     * Only id and b2c_product are copied into the new Product.
     */
    fun toProduct() = Product().also {
        it.id = id
        it.b2c_product = b2c_product
    }
    var goodsFlag = false
    var title: String? = null
    var imageSmallUrl: String? = null
    fun imageSmallUrl(): String? {
        return imageSmallUrl
    }
    var min_price = 0.0
    var max_price = 0.0
    override fun toString(): String {
        return "id:$id,min_price:$min_price,max_price:$max_price"
    }
    fun showMinToMaxPrice(
        withMaxPrice: Boolean = true,
        isReturnEmpty: Boolean = true
    ): SpannableString {
        // A negative price counts as absent and leaves the min part empty.
        val minPrice = if (min_price < 0) "" else NumberUtils.formatNumberJudgeInteger(min_price, "0.00")
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(minPrice)) {
            builder.append("¥ ")
            builder.append(minPrice)
        }
        if (withMaxPrice) {
            val maxPrice = if (max_price < 0) "" else NumberUtils.formatNumberJudgeInteger(max_price, "0.00")
            // The max is added only when its formatted text differs from the min text. If there is
            // no min, the max stands alone after the currency sign. For example, min -1 and max 20
            // gives "¥ " followed by the formatted 20.
            if (!TextUtils.isEmpty(maxPrice) && !TextUtils.equals(maxPrice, minPrice)) {
                if (builder.isEmpty()) {
                    builder.append("¥ ")
                    builder.append(maxPrice)
                } else {
                    builder.append("-")
                    builder.append(maxPrice)
                }
            }
        }
        val result: SpannableString
        if (builder.isEmpty()) {
            result = if (isReturnEmpty) {
                SpannableString(builder.toString())
            } else {
                // The placeholder is used only when neither price produced text and isReturnEmpty
                // is false.
                val fullPriceStr = "￥暂无价格"
                SpannableString(fullPriceStr).apply {
                    setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(RelativeSizeSpan(1f), 1, length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            result = SpannableString(builder.toString()).apply {
                // The span from 0 to 1 shrinks the first character, the "¥", to 70%. The second
                // span keeps characters 1 through length-2 at normal size.
                setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1f), 1, length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result;
    }
}
