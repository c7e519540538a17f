/*
 * Process-wide helpers for video playback. They keep a small cache of times keyed by string, hold
 * a shared flag, build MD5 hex keys and format millisecond durations as mm:ss.
 */
package com.zalnolix.android.widget

import android.util.LruCache
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

object ZalnoLixTTVideoHelper {

    /**
     * Holds up to 50 entries, and the least recently used entry is evicted first.
     */
    private val lruCache = LruCache<String, Int>(50)
    var isIgnoreNextPlayVideo = AtomicBoolean(false)

    fun save(key: String, value: Int) {
        // A zero or negative time is never stored; it clears the key instead.
        if (value <= 0) {
            lruCache.remove(key)
            return
        }
        lruCache.put(key, value)
    }

    fun getCacheTIme(key: String): Int {
        // A missing key reads as 0, the same value that save treats as removal.
        return lruCache.get(key) ?: 0
    }

    fun md5(str: String): String {
        val result = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        println("result${result.size}")
        return toHex(result)
    }

    fun toHex(byteArray: ByteArray): String {
        val result = StringBuilder()

        byteArray.forEach {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff". A byte of 10 gives
            // "a" and is padded to "0a".
            val temp = Integer.toHexString(it.toInt() and 0xFF)
            if (temp.length == 1) {
                result.append("0").append(temp)
            } else {
                result.append(temp)
            }
        }

        return result.toString()
    }

    fun getDurationDesc(duration: Int): String {
        if (duration == 0){
            return "00:00"
        }
        //單位是毫秒
        val realDuration = (duration / 1000)
        // Minutes are not capped at 60. For example, 3,723,000 ms becomes 3723 s, which gives
        // "62:03".
        val minutes = realDuration / 60
        val seconds = realDuration % 60
        return "${format(minutes)}:${format(seconds)}"
    }

    /**
     * 时间转换
     */
    fun format(digital: Int): String {
        var result = ""
        // Only 0–9 are zero-padded, so negative values such as -5 stay as "-5".
        if (digital < 0 || digital > 9) {
            result += digital
        } else {
            result += "0$digital"
        }
        return result
    }
}
