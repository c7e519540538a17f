/*
 * Holds the SimpleDateFormat patterns used by the date extensions. The three service patterns end
 * in Z, so parsed text must carry a numeric zone offset such as +0800.
 */
package com.zalnolix.android.extensions

class DateSimpleFormat {
	companion object {
		const val SERVICE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss Z"
		const val SERVICE_DATE_FORMAT_T = "yyyy-MM-dd'T'HH:mm:ssZ"
		const val SERVICE_DATE_FORMAT_T_1 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
		const val DATE_FORMAT_YYYY_Y_MM_Y_DD_R = "yyyy年MM月dd日"
		const val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
		const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
		const val DATE_FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"
		const val DATE_FORMAT_WEAK_TIME = "EEEE"
	}
}
