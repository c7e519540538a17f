/*
 * Parses timestamp strings from the server into Date values and formats dates or epoch
 * milliseconds back into strings with SimpleDateFormat. The string parsers choose a pattern from
 * the text itself. Text containing "T" is read as a date-time with a zone offset, using the
 * millisecond variant when it also contains "." and a per-function fallback pattern otherwise.
 * Every function creates its own formatter per call and catches any Throwable. It prints the stack
 * trace and returns an empty string, null or 0L instead of throwing.
 */
package com.zalnolix.android.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * With a "T" in the input, dateFormat is used only for output. Without one, the input is parsed
 * with dateFormat itself in GMT and then formatted in the device's default zone. The same pattern
 * can therefore shift the clock by the device's offset.
 */
fun String.formatServiceDate(dateFormat: String): String {
	return try {
		val parseDate = if (this.contains("T")) {
			var sdf:SimpleDateFormat ? = null
			if (this.contains(".")) {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T_1, Locale.US)
			} else {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T, Locale.US)
			}
			sdf.parse(this)
		} else {
			val sdf = SimpleDateFormat(dateFormat, Locale.US)
			sdf.timeZone = TimeZone.getTimeZone("GMT")
			sdf.parse(this)
		}
		// SimpleDateFormat.parse(String) throws ParseException on bad input rather than returning
		// null, so failures reach the catch below. This check only satisfies the nullable platform
		// type.
		if (parseDate != null) {
			SimpleDateFormat(dateFormat, Locale.US).format(parseDate)
		} else {
			""
		}
	} catch (t: Throwable) {
		t.printStackTrace()
		""
	}
}

/**
 * The fallback pattern has no zone, so text without "T" is read in the device's default time zone.
 */
fun String.parseOrderExpireDate(): Date? {
	return try {
		if (this.contains("T")) {
			var sdf:SimpleDateFormat ? = null
			if (this.contains(".")) {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T_1, Locale.US)
			} else {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T, Locale.US)
			}
			sdf.parse(this)
		} else {
			val sdf = SimpleDateFormat(DateSimpleFormat.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS, Locale.US)
			sdf.parse(this)
		}
	} catch (t: Throwable) {
		t.printStackTrace()
		null
	}
}

/**
 * The fallback SERVICE_DATE_FORMAT needs a zone offset after a space. Text lacking it throws, and
 * the function returns null.
 */
fun String.parseOrderCreateDate(): Date? {
	return try {
		if (this.contains("T")) {
			var sdf:SimpleDateFormat ? = null
			if (this.contains(".")) {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T_1, Locale.US)
			} else {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T, Locale.US)
			}
			sdf.parse(this)
		} else {
			var sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT, Locale.US)
			sdf.parse(this)
		}
	} catch (t: Throwable) {
		t.printStackTrace()
		null
	}
}

fun String.parseServiceCreateDate(): Date? {
	return try {
		if (this.contains("T")) {

			var sdf:SimpleDateFormat ? = null
			if (this.contains(".")) {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T_1, Locale.US)
			} else {
				sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT_T, Locale.US)
			}
			sdf.parse(this)
		} else {
			val sdf = SimpleDateFormat(DateSimpleFormat.SERVICE_DATE_FORMAT, Locale.US)
			sdf.parse(this)
		}
	} catch (t: Throwable) {
		t.printStackTrace()
		null
	}
}

/**
 * The output uses the device's default time zone. The US locale fixes month and weekday names to
 * English.
 */
fun Long.formatDate(dateFormat: String): String {
	return try {
		val sdf = SimpleDateFormat(dateFormat, Locale.US)
		sdf.format(Date(this))
	} catch (t: Throwable) {
		t.printStackTrace()
		""
	}
}

/**
 * This is the same as formatDate except for Locale.CHINA, which changes text fields such as the
 * weekday produced by DATE_FORMAT_WEAK_TIME.
 */
fun Long.formatCNDate(dateFormat: String): String {
	return try {
		val sdf = SimpleDateFormat(dateFormat, Locale.CHINA)
		sdf.format(Date(this))
	} catch (t: Throwable) {
		t.printStackTrace()
		""
	}
}

/**
 * This returns epoch milliseconds in the device's default zone. A parse failure also returns 0L,
 * so callers cannot tell it apart from the epoch itself.
 */
fun String.toDateTime(dateFormat: String): Long {
	return try {
		val sdf = SimpleDateFormat(dateFormat, Locale.US)
		val date = sdf.parse(this)
		if (date != null) {
			date.time
		} else {
			0L
		}

	} catch (t: Throwable) {
		t.printStackTrace()
		0L
	}
}
