package com.zalnolix.android.http

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a single request set its own timeouts, in seconds, with the headers "connectTimeout",
 * "readTimeout" and "writeTimeout"; the headers are not sent. Without them the client's timeouts
 * (OkHttp3Config) apply.
 */
class DynamicTimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var next = chain
        request.header(CONNECT_TIMEOUT)?.toIntOrNull()?.let { next = next.withConnectTimeout(it, TimeUnit.SECONDS) }
        request.header(READ_TIMEOUT)?.toIntOrNull()?.let { next = next.withReadTimeout(it, TimeUnit.SECONDS) }
        request.header(WRITE_TIMEOUT)?.toIntOrNull()?.let { next = next.withWriteTimeout(it, TimeUnit.SECONDS) }
        val cleaned = request.newBuilder()
            .removeHeader(CONNECT_TIMEOUT)
            .removeHeader(READ_TIMEOUT)
            .removeHeader(WRITE_TIMEOUT)
            .build()
        return next.proceed(cleaned)
    }

    companion object {
        const val CONNECT_TIMEOUT = "connectTimeout"
        const val READ_TIMEOUT = "readTimeout"
        const val WRITE_TIMEOUT = "writeTimeout"
    }
}
