/*
 * Parses two time texts with one DateFormat and gives their distance in a chosen unit.
 */
package com.zalnolix.android.util

import java.text.DateFormat

/**
 * 时间差计算
 */
object TimeUtils {

    /**
     * 两个时间文本(按 format 解析)相差多少个 unit 毫秒, 取绝对值; 解析失败为 0
     */
    @JvmStatic
    fun getTimeSpan(time1: String, time2: String, format: DateFormat, unit: Int): Long {
        return try {
            val millis1 = format.parse(time1)?.time ?: return 0
            val millis2 = format.parse(time2)?.time ?: return 0
            // Integer division drops the rest: 90,000 ms with unit 60,000 gives 1.
            Math.abs(millis1 - millis2) / unit
        } catch (e: Exception) {
            0
        }
    }
}
