/*
 * Maps a nullable integer credit score to display values: a numeric level 0 to 6, fixed label
 * texts, drawable resource ids, parsed ARGB colors and a progress fraction. Every function is a
 * stateless lookup over fixed score bands, so the functions can be called in any order from Kotlin
 * or, through @JvmStatic, from Java. Two band layouts exist side by side: the level, upgrade,
 * color and background functions cut at 350, 400, 405, 420, 450, 600 and 900, while the label and
 * icon functions cut only at 350, 400, 420 and 600. A null score matches no range and takes the
 * else branch, except in creditUpgradeInfo, which treats it as 0.
 */
package com.zalnolix.android.app.utils

import android.graphics.Color
import com.zalnolix.android.app.R

/**
 * 信用工具类
 *
 */
class CreditLevelUtils {
    companion object{
        /**
         * 信用 值等级 规则
         */
        @JvmStatic
        fun creditLevelValue(credit : Int?) : Int{
            // Scores 0..399 share level 0, and each later boundary (405, 420, 450, 600, 900)
            // raises the level by one, so 430 gives 3. Null and negative scores reach else and
            // give 0.
            return when(credit) {
                in 0..349 -> return 0
                in 350 .. 399 -> return 0
                in 400 .. 404 -> return 1
                in 405 .. 419 -> return 2
                in 420 .. 449 -> return 3
                in 450 .. 599 -> return 4
                in 600 .. 899 -> return 5
                in 900 .. Int.MAX_VALUE -> return 6
                else -> 0
            }
        }

        /**
         * 信用 值等级 规则
         */
        @JvmStatic
        fun creditLevelNewValue(credit : Int?) : String{
            // These five bands are coarser than creditLevelValue's: 400..419 spans levels 1 and 2,
            // and 420..599 spans levels 3 and 4.
            val levelValue = when(credit) {
                in 0..349 -> "信用不良"
                in 350 .. 399 -> "信用较差"
                in 400 .. 419 -> "信用良好"
                in 420 .. 599 -> "信用优秀"
                in 600 .. Int.MAX_VALUE -> "信用极好"
                else -> "信用不良"
            }
            return levelValue
        }

        /**
         * 信用 图标
         */
        @JvmStatic
        fun creditLevelDrawableId(credit : Int?) : Int{
            // Uses the same five bands as creditLevelNewValue, so an icon stays paired with its
            // label; move a boundary in both functions together.
            val levelValue = when(credit) {
                in 0..349 ->  R.drawable.icon_credit_buliang
                in 350 .. 399 -> R.drawable.icon_credit_jiaocha
                in 400 .. 419 ->  R.drawable.icon_credit_product
                in 420 .. 599 -> R.drawable.icon_credit_youxiu
                in 600 .. Int.MAX_VALUE ->R.drawable.icon_credit_jihao
                else -> R.drawable.icon_credit_buliang
            }
            return levelValue
        }


        /**
         * 信用 LV等级
         */
        @JvmStatic
        fun creditLevel(credit : Int?) : String{
            // Builds the text from creditLevelValue, so 430 gives "LV3" and null gives "LV0".
            return "LV" + creditLevelValue(credit)
        }

        /**
         * 信用 等级 百分比
         */
        @JvmStatic
        fun creditLevelPercent(credit : Int?) : Float{
            // Gives the progress within the score's band as a fraction from 0 to 1. For example,
            // 419 gives 19 / 19 = 1.0 and 500 gives 80 / 179 ≈ 0.45. The first band divides by
            // 399, so 0 gives 0 and 399 gives 1. Scores of 900 and above are fixed at 1.
            val levelPercent : Float = when(credit) {
                in 0 .. 399 -> (credit?.toFloat()?:0f) / 399f
                in 400 .. 419 -> ((credit?.toFloat()?:0f) - 400) / 19f
                in 420 .. 599 -> ((credit?.toFloat()?:0f) - 420) / 179f
                in 600 .. 899 -> ((credit?.toFloat()?:0f) - 600) / 299f
                in 900 .. Int.MAX_VALUE -> 1f
                else -> 0f
            }
            return levelPercent
        }

        /**
         * 信用 下一级等级 新规则
         */
        @JvmStatic
        fun creditNewNextLevel(credit : Int?) : String{
            // Keyed on the level from creditLevelValue rather than the raw score, so this text
            // follows that function's boundaries. Levels 4, 5 and 6 share one label.
            return  when (creditLevelValue(credit)) {
                0,1 -> "信用良好"
                2,3 -> "信用优秀"
                4,5 -> "信用极好"
                6 -> "信用极好"
                else -> "信用不良"
            }
        }

        /**
         * 信用 下一级等级
         */
        @JvmStatic
        fun creditNextLevel(credit : Int?) : String{
            // Level 6 has no successor and returns a fixed text. Any other level names the next
            // one, so 430 (LV3) gives "LV4".
            return when(val intLevelValue = creditLevelValue(credit)) {
                6 -> "顶级"
                else -> "LV${intLevelValue.plus(1)}"
            }
        }

        /**
         * 信用 等级 升级信息
         */
        @JvmStatic
        fun creditUpgradeInfo(credit : Int?) : String{
            // Null becomes 0 before the when and so lands in the first band. The point gap counts
            // up to the next boundary, so 430 gives 450 - 430 = 20.
            val intNumber = credit?:0
            return when (intNumber) {
                in 0 .. 349 -> "严重的信用问题"
                in 350 .. 399 -> "信用较差"
                in 400 .. 404 -> "你离下一级还差${405 - intNumber}分"
                in 405 .. 419 -> "你离下一级还差${420 - intNumber}分"
                in 420 .. 449 -> "你离下一级还差${450 - intNumber}分"
                in 450 .. 599 -> "你离下一级还差${600 - intNumber}分"
                in 600 .. 899 -> "你离下一级还差${900 - intNumber}分"
                else -> "你已到达顶级"
            }
        }

        /**
         * 信用 下一级等级 背景色
         */
        @JvmStatic
        fun creditNextLevelBackgroundColor(credit : Int?) : Int{
            // Each band returns the color that creditLevelBackgroundColor gives the band above it,
            // so 0..349 here matches 350..399 there. Scores of 900 and above repeat the 600..899
            // color because no higher band exists.
            return  when (credit) {
                in 0 .. 349 -> Color.parseColor("#FF5F5C")
                in 350 .. 399 -> Color.parseColor("#F0E3D5")
                in 400 .. 404 -> Color.parseColor("#F6DED5")
                in 405 .. 419 -> Color.parseColor("#EFDFB6")
                in 420 .. 449 -> Color.parseColor("#CEA374")
                in 450 .. 599 -> Color.parseColor("#F0B89D")
                in 600 .. 899 -> Color.parseColor("#EF976D")
                in 900 .. Int.MAX_VALUE -> Color.parseColor("#EF976D")
                else -> Color.parseColor("#F0E3D5")
            }
        }

        /**
         * 信用 等级 背景色
         */
        @JvmStatic
        fun creditLevelBackgroundColor(credit : Int?) : Int{
            // Color.parseColor runs on every call, but the hex strings are constants, so each band
            // always yields the same ARGB int.
            return  when (credit) {
                in 0 .. 349 -> Color.parseColor("#FF4545")
                in 350 .. 399 -> Color.parseColor("#FF5F5C")
                in 400 .. 404 -> Color.parseColor("#F0E3D5")
                in 405 .. 419 -> Color.parseColor("#F6DED5")
                in 420 .. 449 -> Color.parseColor("#EFDFB6")
                in 450 .. 599 -> Color.parseColor("#CEA374")
                in 600 .. 899 -> Color.parseColor("#F0B89D")
                in 900 .. Int.MAX_VALUE -> Color.parseColor("#EF976D")
                else -> Color.parseColor("#FF4545")
            }
        }

        /**
         * 信用 等级 背景resource
         */
        @JvmStatic
        fun creditLevelBackgroundResource(credit : Int?) : Int{
            // Eight drawables, one for each band, on the same cut points as
            // creditLevelBackgroundColor. Null and negative scores reuse the lowest band's
            // drawable.
            return  when (credit) {
                in 0 .. 349 -> R.drawable.adapter_credit_zero_background
                in 350 .. 399 -> R.drawable.adapter_credit_one_background
                in 400 .. 404 -> R.drawable.adapter_credit_two_background
                in 405 .. 419 -> R.drawable.adapter_credit_three_background
                in 420 .. 449 -> R.drawable.adapter_credit_four_background
                in 450 .. 599 -> R.drawable.adapter_credit_five_background
                in 600 .. 899 -> R.drawable.adapter_credit_six_background
                in 900 .. Int.MAX_VALUE -> R.drawable.adapter_credit_seven_background
                else -> R.drawable.adapter_credit_zero_background
            }
        }

        /**
         * 信用 等级文本颜色
         */
        @JvmStatic
        fun creditLevelTextColor(credit : Int?) : Int{
            // Uses the same eight bands as the background functions. Unlike them, the else branch
            // for null or negative scores does not reuse the 0..349 value.
            return  when (credit) {
                in 0 .. 349 -> Color.parseColor("#FFFFFF")
                in 350 .. 399 -> Color.parseColor("#FFFFFF")
                in 400 .. 404 -> Color.parseColor("#A28C73")
                in 405 .. 419 -> Color.parseColor("#A78371")
                in 420 .. 449 -> Color.parseColor("#555555")
                in 450 .. 599 -> Color.parseColor("#FFF2E5")
                in 600 .. 899 -> Color.parseColor("#3A3632")
                in 900 .. Int.MAX_VALUE -> Color.parseColor("#FFFAF6")
                else -> Color.parseColor("#FFF2E5")
            }
        }
    }
}
