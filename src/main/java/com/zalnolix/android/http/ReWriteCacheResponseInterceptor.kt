/*
 * Applies the caching decision on the response side, so a successful answer can be cached under
 * the directive the request asked for.
 */
package com.zalnolix.android.http

import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.netstate.NetWorkHelper
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 自定义android 动态缓存时间
 * 有网且为带 Cache-Control 的 GET 请求时，响应缺少 Cache-Control 则补上请求中的值；
 * 其余情况不使用缓存
 */
class ReWriteCacheResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheControl = request.header("Cache-Control")
        // Example: a connected GET sent with max-age=60 whose successful response lacks
        // Cache-Control gets Cache-Control max-age=60 added. A failed response, or one that
        // already has the header, is returned as is.
        return if (request.method.equals("get", ignoreCase = true) && !TextUtils.isEmpty(cacheControl) && NetWorkHelper.isConnected(BaseApplication.instance)) {
            val sCache = chain.proceed(request)
            if (TextUtils.isEmpty(sCache.header("Cache-Control")) && sCache.isSuccessful) {
                // 运行到这说明没有缓存或者是服务器返回有数据
                sCache.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl ?: "")
                        .build()
            } else {
                sCache
            }
        } else {
            // Offline or non-GET requests are resent with no-cache and no-store, so nothing from
            // this path is stored.
            val cacheNewRequest = request.newBuilder()
                    .cacheControl(CacheControl.Builder().noCache().noStore().build())
                    .build()
            chain.proceed(cacheNewRequest)
        }
    }

}
