/*
 * Times each HTTP round trip and, when it is the fastest seen so far, passes the server's Date
 * header time to ServiceTimeManager. Keeping only the quickest sample limits how much network
 * delay skews the stored server time.
 */
package com.zalnolix.android.http

import android.text.TextUtils
import com.zalnolix.android.ServiceTimeManager
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class TimeCalibrationInterceptor : Interceptor {

    private var minResponseTime: Long = Long.MAX_VALUE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestTime = System.nanoTime()
        val response = chain.proceed(request)
        val responseTime = System.nanoTime()
        calibration(responseTime - requestTime, response.headers)
        return response
    }

    @Synchronized
    private fun calibration(responseTime: Long, headers: Headers?) {
        if (headers == null) {
            return
        }
        // For example, after a 40 ms sample, a 60 ms response is ignored while a 30 ms one with a
        // parsable Date replaces it.
        if (responseTime >= minResponseTime) {
            return
        }
        val dateStr = headers["Date"]
        if (!TextUtils.isEmpty(dateStr)) {
            val date = HttpDate.parse(dateStr)
            if (date != null) {
                ServiceTimeManager.updateServiceTime(date.time)
                minResponseTime = responseTime
            }
        }
    }
}
