/*
 * Checks an 18-character identity number in stages and returns false at the first failure. The
 * stages are length, a pattern of 17 digits followed by a digit or X, a real calendar date in
 * characters 7 to 14, and a birth year no later than the current year and at most 200 years back.
 * Last comes a check character computed from the first 17 digits, and only a string passing every
 * stage returns true.
 */
package com.zalnolix.android.app.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

class IdCardVerificationUtils {

    companion object {

        /**
         * 身份证合法性验证
         *
         * @param idCardText 身份证号
         * @return 返回是否合法
         */
        fun idCardValidate(idCardText: String): Boolean {
            when {
                TextUtils.isEmpty(idCardText) -> return false
                idCardText.length != 18 -> return  false
                !idCardText.matches(Regex("^(\\d{14}|\\d{17})(\\d|[xX])$")) ->  return false
                else -> {
                    val Ai: String = if (idCardText.length == 18) {
                        idCardText.substring(0, 17)
                    }
                    else {
                        ""
                    }
                    if (!isNumeric(Ai)) {
                        return false
                    }
                    // Zero-based indexes 6 to 13 give the eight yyyyMMdd characters, and 6 to 9
                    // give the year alone.
                    val strYear = Ai.substring(6, 14) // 年月日
                    val yearS = Ai.substring(6, 10) // 年份
                    try {
                        //判断是否为合法的年月日
                        //格式化日期
                        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
                        // Non-lenient parsing makes impossible dates, such as month 13 or day 32,
                        // throw instead of rolling over into a later month or year.
                        simpleDateFormat.isLenient = false
                        simpleDateFormat.parse(strYear)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }
                    val cal = GregorianCalendar.getInstance()
                    // With current year Y, birth years from Y-200 up to Y pass; later or older
                    // years return false.
                    val currYear = cal[Calendar.YEAR]  // 处理年份
                    //年份是否合法
                    if (Integer.parseInt(yearS) <= currYear && currYear - Integer.parseInt(yearS) <= 200) {
                        //判断第十八位校验值
                        if (!isVerifyCode(Ai, idCardText)) {
                            return false
                        }
                    } else {
                        return false
                    }
                }
            }
            return true
        }


        /**
         * 判断字符串是否为数字
         */
        private fun isNumeric(str: String): Boolean {
            val pattern = Pattern.compile("[0-9]*")
            return pattern.matcher(str).matches()
        }

        /**
         * 判断第18位校验值
         *
         * @return boolean true合法 false 非法
         */
        private fun isVerifyCode(Ai: String, idCardStr: String): Boolean {
            val verifyCode = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
            val Wi = arrayOf("7", "9", "10", "5", "8", "4", "2", "1", "6", "3", "7", "9", "10", "5", "8", "4", "2")
            var sum = 0
            // Each of the 17 digits is multiplied by the weight at the same index in Wi, and the
            // products are summed.
            for (i in 0..16) {
                sum += Integer.valueOf(Ai.get(i).toString()) * Integer.valueOf(Wi[i])
            }
            // The remainder, 0 to 10, indexes verifyCode; a sum of 189 gives 189 % 11 = 2, so the
            // expected check character is X.
            val modValue = sum % 11
            val strVerifyCode = verifyCode[modValue]
            val sDictionary = Ai + strVerifyCode
            return if (idCardStr.length == 18) {
                // The string is rebuilt from Ai plus the computed check character, and the whole
                // string is compared, so the 18th character must equal it, ignoring case.
                sDictionary.equals(idCardStr, ignoreCase = true)
            } else {
                true
            }
        }
    }

}
