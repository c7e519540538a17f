/*
 * Network interceptor that inspects each response as it arrives. HTTP 400 to 599 errors are logged
 * and reported to tracking, and a 401 also tells the account manager that the token expired. The
 * response is always returned to the caller, including after a 401.
 */
package com.zalnolix.android.http

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTrackingManager
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ZalnoLixTokenInterceptor : Interceptor {
    
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Tracking runs before the expiry check, so a 401 is both reported and passed to
        // tokenExpired.
        trackHttpEvent(request, response)
        if (isTokenExpired(response)) {
            UserAccountManager.tokenExpired()
        }
        return response
    }
    private fun isTokenExpired(response: Response): Boolean {
        return response.code == 401
    }


    /**
     * 记录 http 400~599 错误
     */
    private fun trackHttpEvent(request: Request, response: Response) {
        // Any failure while reading the body is printed and swallowed, so tracking never changes
        // the result of the request.
        try {
            val code = response.code
            if (code in 400..599) {
                val content = response.body!!
                val contentType = content.contentType()
                val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                val bufferedSource = content.source()
                bufferedSource.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                val buffer = bufferedSource.buffer
                // Reading a clone leaves the buffered bytes in place, so the caller can still read
                // the full body afterwards. Only a 400 puts the body text into the message.
                val bodyString = buffer.clone().readString(charset)
                val errMsg = if (response.code == 400) {
                    "$code: ${request.method}, ${request.url}" + "," + bodyString
                } else {
                    "$code: ${request.method}, ${request.url}"
                }
                LoggerManager.verbose("AndroidNetWork", errMsg)
                SHTrackingManager.trackCustomException(errMsg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
