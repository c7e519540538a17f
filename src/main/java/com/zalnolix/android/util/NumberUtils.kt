/*
 * Formats Double and string numbers into display text through DecimalFormat or BigDecimal
 * rounding, with HALF_UP as the default rounding mode everywhere. formatPriceWithInteger delegates
 * to formatNumberJudgeInteger, which picks an integer or a decimal pattern depending on whether
 * the value's fractional part is below a 1e-10 tolerance. String formatting falls back to the
 * value's own text, and the integer parser returns -1 on empty or unparseable input.
 */
package com.zalnolix.android.util

import android.text.TextUtils
import com.zalnolix.android.log.LoggerManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class NumberUtils {
    companion object{
        /**
         * 格式化价格
         * @param price 价格
         */
        fun formatPrice(price: Double, pattern: String, roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
            var priceText = ""
            try {
                val format = DecimalFormat(pattern)
                format.roundingMode = roundingMode
                priceText = format.format(price)
            } catch (e: Exception) {
                LoggerManager.error("Price", "价格格式化失败")
                // If the pattern is rejected, the raw Double text is returned, e.g. "12.0" rather
                // than a formatted price.
                priceText = price.toString()
            }
            return priceText
        }


        /**
         * Measures the distance above the floor, so 3.0 gives 0 (true), 3.5 gives 0.5 (false), and
         * -2.5 has floor -3 and gives 0.5 (false).
         */
        private fun isIntegerForDouble(obj: Double): Boolean {
            val eps = 1e-10
            return obj - Math.floor(obj) < eps
        }

        /**
         * 智能判断格式化价格
         * @param price 价格
         */
        fun formatPriceWithInteger(price: Double, doublePattern: String, integerPattern: String = "0"): String {
            return formatNumberJudgeInteger(price, doublePattern, integerPattern)
        }

        /**
         * 智能判断格式化价格
         * @param price 价格
         */
        fun formatNumberJudgeInteger(value: Double, doublePattern: String, integerPattern: String? = "0", roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
            var priceText = ""
            try {
                // With the defaults, 12.0 becomes "12", while 1.25 with doublePattern "0.0" rounds
                // HALF_UP to "1.3".
                priceText = if (isIntegerForDouble(value)) {
                    val format = DecimalFormat(integerPattern)
                    format.roundingMode = roundingMode
                    format.format(value)
                } else {
                    val format = DecimalFormat(doublePattern)
                    format.roundingMode = roundingMode
                    format.format(value)
                }
            } catch (e: Exception) {
                // A null integerPattern or an invalid pattern lands here, so the caller gets
                // value.toString(), e.g. "12.0".
                priceText = value.toString()
            }
            return priceText
        }

        /**
         * 格式化输入的价格
         * @param price 价格
         */
        fun formatInputPrice(price: String, pattern: String, roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
            var priceText = ""
            // An empty string returns "" with no currency prefix, unlike every other path.
            if (TextUtils.isEmpty(price)) {
                return priceText
            }
            try {
                val format = DecimalFormat(pattern)
                format.roundingMode = roundingMode
                format.format(price.toDouble())
                priceText = "\u00A5" +  format.format(price.toDouble())
            } catch (e: ArithmeticException) {
                e.printStackTrace()
                LoggerManager.error("Price", "价格格式化失败")
                priceText = "\u00A5" +  price
            } catch (e: Exception) {
                LoggerManager.error("Price", "价格格式化失败")
                priceText = "\u00A5" +  price
            }
            return priceText
        }

        /**
         * 格式化输入的数字
         * @param number 数字
         */
        fun formatInputNumber(number: String, newScale: Int = 0, roundingMode: RoundingMode = RoundingMode.HALF_UP): Int {
            // -1 marks both empty input and failure, so it cannot be told apart from a real input
            // of "-1".
            if (TextUtils.isEmpty(number)) {
                return -1
            }
            try {
                // With newScale 0 and HALF_UP, "2.5" becomes 3; with newScale 1, "2.46" becomes
                // 2.5, which toInt then truncates to 2.
                val bigNumber= BigDecimal(number.toDouble())
                val result = bigNumber.setScale(newScale, roundingMode)
                return result.toInt()
            } catch (e: ArithmeticException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }

    }
}
