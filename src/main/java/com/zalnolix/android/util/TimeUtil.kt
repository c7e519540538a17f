/*
 * Turns a Date into display strings and same-day or same-year checks, taking "now" from
 * ServiceTimeManager.getServiceTime() instead of the device clock. The companion methods keep no
 * state and build a new Calendar or SimpleDateFormat on each call, so results follow the default
 * time zone and locale. The relative formatters subtract the date's millis from service time and
 * choose a wording from the band the difference falls in. Differences outside every band,
 * including negative ones for future dates, become a date string or an empty string.
 */
package com.zalnolix.android.util

import com.zalnolix.android.ServiceTimeManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeUtil {

    companion object {
        /**
         * 获取指定时间格式化
         * @param format String 默认 yyyy-MM-dd HH:mm
         * @return String  timeString
         */
        fun formatTime(date: Date, format: String = "yyyy-MM-dd HH:mm"): String {
            // A formatter is made per call because SimpleDateFormat holds mutable state. format
            // receives the millis Long, which it accepts as a Number.
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            return simpleDateFormat.format(date.time).toString()
        }

        /**
         * Compares year, month and day in the default time zone. The +1 on both months does not
         * change the result.
         */
        fun isToday(date: Date): Boolean {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DATE)
            val now = Calendar.getInstance()
            now.time = Date(ServiceTimeManager.getServiceTime())
            val nowYear = now.get(Calendar.YEAR)
            val nowMonth = now.get(Calendar.MONTH) + 1
            val nowDay = now.get(Calendar.DATE)
            return year == nowYear && month == nowMonth && day == nowDay
        }

        fun isCurrentYear(date: Date): Boolean {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            val now = Calendar.getInstance()
            now.time = Date(ServiceTimeManager.getServiceTime())
            val nowYear = now.get(Calendar.YEAR)
            return year == nowYear
        }

        /**
         * 获取指定时间距当前时间是否在n天以内
         * @param date Date? 指定的时间
         * @param numberDay Long 需要满足的天数
         * @return Boolean true 在n天以内 false 超过n天或date为空
         */
        fun inRandDay(date: Date?, numberDay: Long): Boolean {
            date?.let {
                // numberDay is a Long, so the product is computed in Long: 3 days gives
                // 259,200,000 ms.
                val randDay = numberDay * (60 * 60 * 24 * 1000)
                val diffNow = ServiceTimeManager.getServiceTime() - date.time
                // The comparison is strict, so a date exactly numberDay days old returns false. A
                // future date gives a negative difference and returns true. Example: 259,200,000 >
                // 172,800,000 for a date two days old, so the result is true.
                return randDay > diffNow
            }
            return false
        }

        /**
         * 获取指定时间与当前时间的差距
         * @param date Date?
         * @return String
         */
        fun formatDiffNowTime(date: Date?): String {
            date?.let {
                val dateTime = it.time
                val diffTime = ServiceTimeManager.getServiceTime() - dateTime

                var timeDiff = ""

                // Bands in ms: 0..60,000 is "just now", 60,001..3,599,999 is whole minutes (90,000
                // gives 1), and 3,600,000..86,400,000 is whole hours, so exactly one day reads as
                // 24 hours.
                when (diffTime) {
                    in 0..(1000 * 60) -> timeDiff = "刚刚"
                    in (1000 * 60 + 1)..(1000 * 60 * 60 - 1) -> timeDiff = "${diffTime / (1000 * 60)}分钟前"
                    in (1000 * 60 * 60)..(1000 * 60 * 60 * 24) -> timeDiff = "${diffTime / (1000 * 60 * 60)}小时前"
                    else -> {
                        val now = Calendar.getInstance()
                        now.time = Date(ServiceTimeManager.getServiceTime())
                        val nowYear = now.get(Calendar.YEAR)

                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val toString = simpleDateFormat.format(dateTime).toString()
                        //判断今年
                        timeDiff = if (toString.startsWith(nowYear.toString()))
                            toString.replace(nowYear.toString() + "-", "")
                        else
                            toString
                    }
                }
                return timeDiff
            }
            return ""

        }

        /**
         *  返回社区的时间格式
         *  1分钟以内，显示刚刚
         *  1小时以内，显示XX分钟前
         *  24小时以内，显示XX小时前；
         *  innerDay天以内，显示XX天前，如果isShowYesterday且为1天前，显示昨天 时:分；
         *  如果今年，显示月日
         *  今年以前，显示年月日
         * @param date Date
         * @param innerDay 返回几天内的信息 其他的返回为日期
         * @param isShowYesterday 1天前是否显示为昨天 时:分 不需要 显示几天前
         * @param isShowOtherTime 是否显示其他时间 不显示 ""
         * @return String
         */
        fun formatCommunityTime(date: Date, innerDay: Int = 7, isShowYesterday: Boolean = true, isShowOtherTime: Boolean = true): String {

            val dateCalendar = Calendar.getInstance()
            dateCalendar.time = date
            val dateYear = dateCalendar.get(Calendar.YEAR)

            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = Date(ServiceTimeManager.getServiceTime())
            val nowYear = nowCalendar.get(Calendar.YEAR)
            // Integer division truncates to whole seconds, so 59,999 ms counts as 59 s and still
            // reads as "just now".
            val intervalTSe = (ServiceTimeManager.getServiceTime() - date.time) / 1000 // 秒
            val daySe: Long = 60 * 60 * 24// (一天的秒数)
            val hourSe: Long = 60 * 60
            val minSe: Long = 60

            // Bands are half-open in seconds: under 60, under 3,600, under 86,400, then whole days
            // below innerDay * 86,400. That last band is empty when innerDay is 1 or less.
            val timeDiff = when {
                intervalTSe in 0 until minSe -> "刚刚"
                intervalTSe in minSe until hourSe -> "${intervalTSe / minSe}分钟前"
                intervalTSe in hourSe until daySe -> "${intervalTSe / hourSe}小时前"
                intervalTSe in daySe until (innerDay * daySe) -> {
                    val day = intervalTSe / daySe
                    if (isShowYesterday) {
                        // The band starts at one full day, so day is 1 only for 86,400..172,799 s.
                        // "Yesterday" therefore means 24 to 48 hours ago, not the previous
                        // calendar day. 200,000 s gives day 2, which reads "2天前".
                        if (day <= 1)// 昨天
                            "昨天 ${SimpleDateFormat("HH:mm", Locale.getDefault()).format(date.time)}"
                         else
                            day.toString() + "天前"
                    } else
                        day.toString() + "天前"
                }
                else -> {
                    // Reached for future dates and for ages of innerDay days or more. The year
                    // check compares calendar years.
                    if (isShowOtherTime)
                        if (dateYear == nowYear) {
                            val simpleDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
                            val toString = simpleDateFormat.format(date.time).toString()
                            toString
                        } else {
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val toString = simpleDateFormat.format(date.time).toString()
                            toString
                        }
                    else
                        ""
                }
            }
            return timeDiff
        }

        /**
         * 获取用户登录时间的时间差
         * @param date Date?
         * @return String
         */
        fun formatUserLoginDiffNowTime(date: Date?): String {
            date?.let {
                val dateTime = it.time
                val diffTime = ServiceTimeManager.getServiceTime() - dateTime

                var timeDiff = ""

                // Anything under one hour reads as one hour. Hours cover 3,600,000..86,400,000 ms,
                // and days cover up to 365 days: 190,800,000 ms gives 2. Negative or older
                // differences hit the empty else and return "".
                when (diffTime) {
                    in 0..(1000 * 60) -> timeDiff = "1小时前来过"
                    in (1000 * 60 + 1)..(1000 * 60 * 60 - 1) -> timeDiff = "1小时前来过"
                    in (1000 * 60 * 60)..(1000 * 60 * 60 * 24) -> timeDiff = "${diffTime / (1000 * 60 * 60)}小时前来过"
                    in (1000 * 60 * 60 * 24 + 1)..(1000L * 60 * 60 * 24 * 365)-> timeDiff = "${diffTime / (1000 * 60 * 60 * 24)}天前来过"
                    else -> {
                    }
                }
                return timeDiff
            }
            return ""

        }
    }

}
