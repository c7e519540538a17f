/*
 * Converts text to pinyin for the characters isChinese accepts and leaves every other character in
 * place. cn2Spell walks the trimmed input one UTF-16 char at a time and asks isChinese whether to
 * look each char up. It appends either the lookup result or the char itself, so "a中b" becomes
 * "azhongb".
 */
package com.zalnolix.android.app.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class PinYinUtil {

    companion object {
        /**
         * The input is trimmed first. Characters accepted by isChinese are replaced by the first
         * pinyin reading, in lowercase and without tone, when one exists. All other characters are
         * copied as they are.
         */
        fun cn2Spell(chinese: String): String {
            val pybf = StringBuffer()
            try {
                val arr = chinese.trim().toCharArray()
                val defaultFormat = HanyuPinyinOutputFormat()
                defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
                defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
                for (i in arr.indices) {
                    if (isChinese(arr[i])) {
                        try {
                            val pinyin = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat)
                            // isChinese also accepts punctuation and fullwidth blocks, which have
                            // no reading, so a null or empty lookup keeps the original char.
                            pybf.append(if (pinyin.isNullOrEmpty()) arr[i].toString() else pinyin[0])
                        } catch (e: BadHanyuPinyinOutputFormatCombination) {
                            e.printStackTrace()
                        }
                    } else {
                        pybf.append(arr[i])
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After an unexpected exception the text built so far is still returned.
            return pybf.toString()
        }

        fun isChinese(charContent: Char): Boolean {
            // Characters outside the Basic Multilingual Plane arrive as surrogate halves, whose
            // block is none of these, so cn2Spell copies them unchanged.
            val ub = Character.UnicodeBlock.of(charContent)
            return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS //汉字
                    || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS //扩充
                    || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A //扩充-A
                    || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION  //标点符号
                    || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION  //全角符号
                    || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS    //半角字符
        }
    }
}
