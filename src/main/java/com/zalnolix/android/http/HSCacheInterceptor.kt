/*
 * Rewrites cache headers for GET requests that arrive with a Cache-Control header, so OkHttp's
 * cache can answer them while the device is offline. Every other request passes through unchanged.
 * The request header's value decides whether the rewrite happens at all, and it is copied into the
 * response header when the request is offline or fails.
 */
package com.zalnolix.android.http

import com.zalnolix.android.netstate.NetWorkHelper
import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.log.LoggerManager
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class HSCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Every request is logged here, including those that skip caching.
        val cacheControl = request.header("Cache-Control")
        LoggerManager.log("Cache-Control", "${request.url}, cacheControl=${cacheControl}")
        //添加拦截，主要是对get请求做缓存
        if(request.method.equals("get", true)
            && !TextUtils.isEmpty(cacheControl)){
            // When offline, the request accepts a cached copy of any age, up to Integer.MAX_VALUE
            // seconds stale.
            if(!NetWorkHelper.isConnected(BaseApplication.getInstance())){
                request = request.newBuilder().cacheControl(
                    CacheControl.Builder().maxStale(Integer.MAX_VALUE, TimeUnit.SECONDS).build()).build()
            }
            val response = chain.proceed(request)
            // Connectivity is checked again after the response arrives, so this result can differ
            // from the check above.
            val result = if(NetWorkHelper.isConnected(BaseApplication.getInstance()) && response.isSuccessful){
                response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .build()
            }else{
                // This branch covers being offline or an unsuccessful response. For example, a
                // request header "max-age=60" becomes "public, only-if-cached, max-age=60".
                response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, ${cacheControl}")
                    .build()
            }
            return result
        }else {
            return chain.proceed(request)
        }
    }
}
