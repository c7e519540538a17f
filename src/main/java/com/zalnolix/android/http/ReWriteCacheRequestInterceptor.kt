/*
 * Rewrites request cache directives. A GET carrying a Cache-Control header goes to the network
 * when the device is connected and is answered from cache when it is not. Any other request is
 * sent with no-cache and no-store. For example, an offline GET with Cache-Control max-age=60 gets
 * FORCE_CACHE, and a POST always bypasses the cache.
 */
package com.zalnolix.android.http

import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.netstate.NetWorkHelper
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  自定义缓存 拦截器
 */
class ReWriteCacheRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cachecontrol = request.header("Cache-Control")
        return if (request.method.equals("get", ignoreCase = true) && !TextUtils.isEmpty(cachecontrol)) {
            return if (NetWorkHelper.isConnected(BaseApplication.instance)) {
                val forceNetworkRequest = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build()
                chain.proceed(forceNetworkRequest)
            } else {
                val forceCacheRequest = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
                chain.proceed(forceCacheRequest)
            }
        } else {
            chain.proceed(request.newBuilder().cacheControl(CacheControl.Builder().noCache().noStore().build()).build())
        }
    }
}
