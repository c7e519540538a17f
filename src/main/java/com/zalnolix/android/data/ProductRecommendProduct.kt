/*
 * Builds styled price labels for a recommended product card. Each of the two methods turns a
 * Double into a SpannableString that starts with a yen sign and a space, and a zero amount yields
 * an empty span. Amounts under 10000 are formatted with the "0.00" pattern. Larger amounts are
 * divided by 10000 and suffixed with 万, and the sign, integer digits, fraction and suffix are each
 * sized separately.
 */
package com.zalnolix.android.data

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class ProductRecommendProduct : DiffDataCallback, Serializable {
    var image_url: String = ""
    var brand: String = ""
    var price: Double = 0.0
    var original_price: Double = 0.0
    var id: String = ""
    var jump_target: String = ""

    /**
     * Below 10000 only the yen sign, at index 0, is shrunk to 0.8; the space and the digits keep
     * normal size.
     */
    fun showPriceInWaterfallFlow(): SpannableString {
        if (this.price == 0.0) {
            return SpannableString("")
        }

        return if (price!! < 10000) {
            val priceStr = "¥ ${NumberUtils.formatNumberJudgeInteger(price, "0.00")}"
            val spannablePrice = SpannableString(priceStr)
            spannablePrice.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablePrice
        } else {
            // Worked example, assuming the formatter returns "2.5" for 25000: "¥ 2.5万" has length
            // 6 and pointIndex 3. Index 0 gets 0.9, "2" (2..3) gets 1.2, "5" (4..5) gets 0.9 and 万
            // (5..6) gets 0.9. The space and the point itself get no span.
            val priceStr = "¥ ${NumberUtils.formatNumberJudgeInteger(price / 10000, "0.0")}万"
            val spannablePrice = SpannableString(priceStr)
            // 小数点的位置
            val pointIndex = priceStr.indexOf(".")
            spannablePrice.setSpan(RelativeSizeSpan(0.9f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // With no point, the 1.2 span covers every digit from index 2 up to, but not
            // including, the trailing 万.
            if (pointIndex == -1) {
                spannablePrice.setSpan(RelativeSizeSpan(1.2f), 2, spannablePrice.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannablePrice.setSpan(RelativeSizeSpan(1.2f), 2, pointIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannablePrice.setSpan(RelativeSizeSpan(0.9f), pointIndex + 1, spannablePrice.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannablePrice.setSpan(RelativeSizeSpan(0.9f), spannablePrice.length - 1, spannablePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablePrice
        }
    }

    /**
     * Same layout as showPriceInWaterfallFlow, but for original_price, and the yen sign is shrunk
     * to 0.8 in both branches.
     */
    fun showOriginalPriceInWaterfallFlow(): SpannableString {
        if (this.original_price == 0.0) {
            return SpannableString("")
        }

        return if (this.original_price!! < 10000) {
            val priceStr = "¥ ${NumberUtils.formatNumberJudgeInteger(this.original_price, "0.00")}"
            val spannablePrice = SpannableString(priceStr)
            spannablePrice.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablePrice
        } else {
            val priceStr = "¥ ${NumberUtils.formatNumberJudgeInteger(this.original_price / 10000, "0.0")}万"
            val spannablePrice = SpannableString(priceStr)
            val pointIndex = priceStr.indexOf(".")
            spannablePrice.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (pointIndex == -1) {
                spannablePrice.setSpan(RelativeSizeSpan(1.2f), 2, spannablePrice.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannablePrice.setSpan(RelativeSizeSpan(1.2f), 2, pointIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannablePrice.setSpan(RelativeSizeSpan(0.9f), pointIndex + 1, spannablePrice.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannablePrice.setSpan(RelativeSizeSpan(0.9f), spannablePrice.length - 1, spannablePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablePrice
        }
    }
}
