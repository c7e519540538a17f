/*
 * Converts price strings to integers and formats numbers with DecimalFormat patterns. On empty
 * input, parse failure or a bad pattern, each method returns a fallback value instead of throwing.
 * The two pattern-pair formatters choose the integer pattern when the value has no fractional part
 * and the decimal pattern otherwise. All members are static on the companion object and share no
 * state.
 */
package com.zalnolix.android.util

import android.text.TextUtils
import com.zalnolix.android.log.LoggerManager
import java.text.DecimalFormat

class PriceUtils {
    companion object {
        /**
         * Subtracting the floor also works for negatives: -2.0 gives 0 and counts as whole, while
         * 2.5 gives 0.5 and does not.
         */
        private fun isWholeNumber(value: Double): Boolean {
            // 检查是否为完整数字（没有小数部分）
            return value - Math.floor(value) < 0.0000000001
        }

        /**
         * 将价格String转换成int
         */
        fun parsePriceInt(price: String): Int {
            if (TextUtils.isEmpty(price)) {
                // -1 marks both empty input and unparseable input.
                return -1
            }
            return try {
                // Strings such as "12.5" or " 12" throw NumberFormatException, which the generic
                // branch turns into -1.
                price.toInt()
            } catch (e: ArithmeticException) {
                e.printStackTrace()
                -1
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        }

        /**
         * 格式化价格
         */
        fun formatPrice(price: Double, pattern: String): String {
            return try {
                // An invalid pattern throws here, so 12.0 falls back to "12.0".
                val decimalFormat = DecimalFormat(pattern)
                decimalFormat.format(price)
            } catch (e: Exception) {
                LoggerManager.d("Price", "价格格式化失败")
                price.toString()
            }
        }

        fun formatPriceWithPatterns(price: Double, doublePattern: String, integerPattern: String = "0"): String {
            return try {
                // With doublePattern "0.00", 12.0 becomes "12" and 12.5 becomes "12.50".
                val decimalFormat = if (isWholeNumber(price)) {
                    DecimalFormat(integerPattern)
                } else {
                    DecimalFormat(doublePattern)
                }
                decimalFormat.format(price)
            } catch (e: Exception) {
                LoggerManager.d("Price", "价格格式化失败")
                price.toString()
            }
        }


        /**
         * 格式化价格 人民币¥
         */
        fun formatYuanPrice(price: String, pattern: String): String {
            if (TextUtils.isEmpty(price)) {
                return ""
            }
            // The price must be an integer string: with "#,##0", "1234" gives "¥1,234", but "12.5"
            // falls back to "¥12.5" unformatted.
            return try {
                "¥" + DecimalFormat(pattern).format(price.toInt())
            } catch (e: ArithmeticException) {
                e.printStackTrace()
                LoggerManager.d("Price", "价格格式化失败")
                "¥$price"
            } catch (e: Exception) {
                LoggerManager.d("Price", "价格格式化失败")
                "¥$price"
            }
        }

        /**
         * Same selection as formatPriceWithPatterns, but failures are not logged.
         */
        fun formatValueWithPatterns(value: Double, doublePattern: String, integerPattern: String = "0"): String {
            return try {
                val decimalFormat = if (isWholeNumber(value)) {
                    DecimalFormat(integerPattern)  // 完整数字使用整数格式
                } else {
                    DecimalFormat(doublePattern)
                }
                decimalFormat.format(value)
            } catch (e: Exception) {
                value.toString()  // 如果出现错误，返回原始值的字符串表示
            }
        }
    }
}
