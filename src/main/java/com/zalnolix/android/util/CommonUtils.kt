/*
 * Stateless helpers in a companion object. They cover count formatting for display, MD5 hex
 * digests for user ids, app metadata lookups (version name and channel), vibration that varies by
 * SDK level, a foreground-task check, and keyword highlighting in text. The helpers share no
 * state. encryptUserId reuses md5Encode, and searchQueryId delegates to getSearchQueryId.
 */
package com.zalnolix.android.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.common.FixedOrderComparator
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.permission.AndroidPermissionUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.regex.Pattern
import retrofit2.Call

class CommonUtils {
    companion object {

        /**
         * Maps a count to a coarse bucket label. Anything up to 999, negatives included, is shown
         * as is. Example: 1500 falls in 1000..9999 and gives "1K+", 250000 gives "10W+", and
         * anything from 100000000 up gives "1B+".
         */
        fun getNumberSection(number: Int): String {
            if (number <= 999) {
                return number.toString() + ""
            }
            val section: String
            when (number) {
                in 1000..9999 -> {
                    section = "1K+"
                }
                in 10000..99999 -> {
                    section = "1W+"
                }
                in 100000..999999 -> {
                    section = "10W+"
                }
                in 1000000..9999999 -> {
                    section = "100W+"
                }
                in 10000000..99999999 -> {
                    section = "1000W+"
                }
                else -> {
                    section = "1B+"
                }
            }
            return section
        }

        /**
         * Only counts strictly above 10000 are scaled, so 10000 itself prints as "10000". For
         * 12345, the value becomes 1.2345, is formatted by NumberUtils with the patterns "0.0" and
         * "0", and then "万" is appended.
         */
        fun getNumber(number: Int): String {
            return if (number > 10000) (NumberUtils.formatNumberJudgeInteger(
                number.toDouble() / 10000,
                "0.0",
                "0"
            ) + "万") else number.toString()
        }

        /**
         * Unlike getNumber, scaling starts at exactly 10000, and from 9990000 up the text is
         * capped at "999w". Example: 25000 becomes 2.5 for NumberUtils, then "w" is appended.
         */
        fun getMineNumber(number: Int): String {
            val num: String
            if (number >= 9990000) {
                num = "999w"
            } else if (number >= 10000) {
                num = NumberUtils.formatNumberJudgeInteger(
                    number.toDouble() / 10000,
                    "0.0",
                    "0"
                ) + "w"
            } else {
                num = number.toString()
            }
            return num
        }

        /**
         * Cancels only a call that has been executed and is not yet cancelled. A null, unexecuted
         * or already cancelled call is left alone.
         */
        fun <T> cancelCall(networkCall: Call<T>?) {
            if (networkCall != null
                && !networkCall.isCanceled
                && networkCall.isExecuted
            ) {
                networkCall.cancel()
            }
        }

        /**
         * Returns the lowercase hexadecimal MD5 of the string's UTF-8 bytes, 32 characters long.
         * Null or empty input, or any exception, yields "".
         */
        fun md5Encode(value: String?): String {
            try {
                if (TextUtils.isEmpty(value)) {
                    return ""
                }
                val md5 = MessageDigest.getInstance("MD5")
                val encoded = md5.digest(value!!.toByteArray())
                val sb = StringBuffer()
                for (i in encoded.indices) {
                    // Masking with 0xff turns a negative byte into 0..255. The zero pad keeps two
                    // characters per byte, so 0x0a becomes "0a" and not "a".
                    val data = encoded[i].toInt() and 0xff
                    var hexString = Integer.toHexString(data)
                    if (hexString.length < 2) {
                        hexString = "0$hexString"
                    }
                    sb.append(hexString)
                }
                return sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

        /**
         * 对指定顺序进行排序
         */
        fun sortList(list: MutableList<String>, sort: List<String>): List<String> {
            // Sorts the given list in place with a FixedOrderComparator built from sort, and
            // returns that same list instance.
            val comparator = FixedOrderComparator(sort)
            Collections.sort(list, comparator)
            return list
        }

        /**
         * Returns the versionName of the activity's package. It returns null when the activity is
         * null or the lookup throws.
         */
        fun getVersion(activity: Activity?): String? {
            val packageManager: PackageManager?
            var packageInfo: PackageInfo?
            try {
                try {
                    packageManager = activity?.packageManager
                    packageInfo = packageManager?.getPackageInfo(
                        activity?.packageName ?: "",
                        0
                    )
                    return packageInfo?.versionName
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: Throwable) {
            }
            return null
        }

        fun showVibrator(
            context: Context,
            time: Long = 500L,
            intervalTime: Long = 800L,
            duration: Long = 1000L
        ) {
            try {
                // Above API level M, the VIBRATE permission is checked first, and the method
                // returns silently without it. At M and below, it vibrates without that check.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    val hasPermission =
                        AndroidPermissionUtil.hasPermission(context, Manifest.permission.VIBRATE)
                    if (!hasPermission) {
                        return
                    }

                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // On O and above, only a single one-shot of time milliseconds at default
                    // amplitude is played, and only if the device reports a vibrator.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
                        }
                    } else {
                        vibrator.vibrate(time)
                        // The pattern starts with a delay and then alternates on and off. With the
                        // defaults it waits 800 ms, vibrates 1000, pauses 1000, vibrates 800,
                        // pauses 800, then vibrates 800. The -1 plays it once without repeating.
                        val pattern = longArrayOf(intervalTime, duration, duration, intervalTime, intervalTime, intervalTime)
                        vibrator.vibrate(pattern, -1)
                    }
                } else {
                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(time)
                    val pattern = longArrayOf(intervalTime, duration, duration, intervalTime, intervalTime, intervalTime)
                    vibrator.vibrate(pattern, -1)
                }
            } catch (e: Exception) {
            }

        }

        fun getChannel(context: Context): String {
            var channel = ""
            try {
                val ai = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                // A missing MTA_CHANNEL entry falls back to zalnolix, the same as an unknown
                // package.
                channel = ai.metaData?.getString("MTA_CHANNEL") ?: "zalnolix"
                LoggerManager.verbose("channel", channel)
            } catch (e: PackageManager.NameNotFoundException) {
                // An unknown package gives the same fallback channel as a missing metadata entry.
                channel = "zalnolix"
            }

            return channel
        }

        /**
         * lastPositions must not be empty, since index 0 is read before the loop. Example: [3, 1,
         * 2] gives 1.
         */
        fun findMin(lastPositions: IntArray): Int {
            var min = lastPositions[0]
            for (value in lastPositions) {
                if (value < min) {
                    min = value
                }
            }
            return min
        }

        /**
         * The explicit JVM name stops this property's getter from clashing with the
         * getSearchQueryId function, which would otherwise compile to the same JVM signature.
         */
        @get:JvmName("searchQueryIdProp")
        val searchQueryId: String get() = getSearchQueryId()

        /**
         * The user (or device) id as sent to the recommendation service: its MD5 digest.
         */
        fun encryptUserId(userId: String): String = md5Encode(userId)

        fun getSearchQueryId(): String {
            // Concatenates the current thread's CPU time in milliseconds with the signed-in user
            // id. When no user is authenticated, the device identifier is used instead.
            return SystemClock.currentThreadTimeMillis()
                .toString() + if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserId() else DeviceManager.getDeviceUniqueIdentifier()
        }

        /**
         * 判断最前面的任务是否属于本应用
         */
        fun isApplicationInBackground(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asks only for the most recent task. The method returns true only when that task's
            // top activity is in this app's package, and false for a null or empty list.
            val taskList = am.getRunningTasks(1)
            if (taskList != null && !taskList.isEmpty()) {
                val topActivity = taskList[0].topActivity
                if (topActivity != null && topActivity.packageName == context.packageName) {
                    return true
                }
            }
            return false
        }

        /**
         * 给文字中匹配关键字的部分设置颜色
         */
        fun matcherSearchText(color: Int, titles: String, keyword: String): SpannableString {
            // Matching runs on ss, while spans go onto builder, a separate copy of the same text,
            // and builder is what is returned.
            val builder = SpannableString(titles)
            //创建一个 SpannableString对象
            val ss = SpannableString(titles)
            //获取要变色的的关键字在 颜色组字符串中的位置,并标记位置
            val pattern = Pattern.compile(Pattern.quote(keyword))
            // Pattern.quote makes the keyword match literally, so characters such as "." or "*"
            // are not treated as regex operators. Matching is case-sensitive and finds
            // non-overlapping occurrences from left to right.
            val matcher = pattern.matcher(ss)
            //把关键字的索引值找出来，分别给其着色
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // Each occurrence gets its own span. EXCLUSIVE_EXCLUSIVE means text inserted later
                // at either edge of a match is not colored.
                builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }
    }
}
