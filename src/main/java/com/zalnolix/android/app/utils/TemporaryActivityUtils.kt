/*
 * Decides whether a seasonal activity is on by checking one time against a fixed start and end,
 * both inclusive.
 */
package com.zalnolix.android.app.utils

import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.extensions.toDateTime

class TemporaryActivityUtils {

    companion object {
        @JvmStatic
        fun enable2019XMasActivity(): Boolean {
            // Both bounds are parsed again on every call. The end falls at midnight, so its last
            // day counts only at its first instant.
            val startTime = "2020-1-8 00:00:00".toDateTime("yyyy-MM-dd HH:mm:ss")
            val endTime = "2020-1-31 00:00:00".toDateTime("yyyy-MM-dd HH:mm:ss")
            // A test date from the environment config takes full precedence, and the server time
            // is not read at all then.
            val testDate = AppEnvironmentConfig.testSelectDate
            if (testDate != null) {
                val testTime = testDate.time
                if (startTime <= testTime && endTime >= testTime) {
                    return true
                }
            } else {
                val serviceTime = ServiceTimeManager.getServiceTime()
                if (startTime <= serviceTime && endTime >= serviceTime) {
                    return true
                }
            }
            return false
        }
    }

}
