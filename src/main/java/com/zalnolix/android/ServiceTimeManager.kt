/*
 * Estimates the server's current time by storing the last reported server timestamp and adding the
 * monotonic time elapsed since that update. Until the first update, it falls back to the device
 * clock.
 */
package com.zalnolix.android

import android.os.SystemClock

import com.zalnolix.android.log.LoggerManager

import java.util.Date

object ServiceTimeManager {

    private var serviceTimeUpdateElapsedRealtime = -1L

    private var cachedServiceTime = -1L

    val serviceTime: Long
        get() {
            if (cachedServiceTime == -1L) {
                return System.currentTimeMillis()
            } else {
                // For example, an update with 1000 at elapsedRealtime 5000, read at 7000, returns
                // 3000.
                val updateDeltaTime = SystemClock.elapsedRealtime() - serviceTimeUpdateElapsedRealtime
                return cachedServiceTime + updateDeltaTime
            }
        }

    @JvmName("getServiceTimeFun") fun getServiceTime() = serviceTime
    fun getServerTime() = serviceTime

    fun updateServiceTime(serviceTime: Long) {
        LoggerManager.verbose("ServiceTime", Date(serviceTime).toLocaleString())
        serviceTimeUpdateElapsedRealtime = SystemClock.elapsedRealtime()
        cachedServiceTime = serviceTime
    }
}
