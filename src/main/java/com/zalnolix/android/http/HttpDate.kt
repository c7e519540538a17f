package com.zalnolix.android.http

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses the HTTP date of a response header ("Sun, 06 Nov 1994 08:49:37 GMT", and the two older
 * forms HTTP allows).
 */
object HttpDate {

    private val FORMATS = arrayOf(
        "EEE, dd MMM yyyy HH:mm:ss zzz",
        "EEEE, dd-MMM-yy HH:mm:ss zzz",
        "EEE MMM d HH:mm:ss yyyy"
    )

    /**
     * The date, or null when the text is in none of the forms.
     */
    @JvmStatic
    fun parse(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        for (pattern in FORMATS) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            format.isLenient = false
            val position = ParsePosition(0)
            val date = format.parse(value, position)
            if (date != null && position.index == value.length) {
                return date
            }
        }
        return null
    }
}
