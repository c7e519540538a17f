/*
 * OkHttp interceptor that rewrites each outgoing request with a JSON Content-Type, device and app
 * trace headers, and an authorization header. The urlType request header acts only as a marker: it
 * is stripped before sending and, for a signed-in user, selects the raw token form over the Bearer
 * form. Signed-out requests fall back to a ZalnoLixToken header supplied by the caller.
 */
package com.zalnolix.android.http

import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.upgrade.ApplicationUtil
import com.zalnolix.android.util.DeviceUtils
import com.zalnolix.android.util.LogXUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        // 新的请求
        val newRequestBuilder = oldRequest.newBuilder()
                .header("Content-Type", "application/json; charset=utf-8")
                .method(oldRequest.method, oldRequest.body)
                .apply { addZalnoLixHeader(this) }

        // These values are read from oldRequest, which the builder never changes, so they still
        // reflect what the caller set even after the removal below.
        val headerValues = oldRequest.headers("urlType")
        if (!headerValues.isEmpty()) {
            newRequestBuilder.removeHeader("urlType")
        }
        LogXUtils.i("headerValues  :$headerValues")
        // header() replaces any existing value case-insensitively, so a caller-set authorization
        // header is overwritten by the account token.
        if (UserAccountManager.isAuthenticated()) {
            if (!headerValues.isEmpty()) {
                newRequestBuilder
                        .header("authorization", UserAccountManager.authenticationToken.toString())
            } else {
                newRequestBuilder
                        .header("Authorization", "Bearer " + UserAccountManager.authenticationToken)
            }
        } else {
            // When signed out, a caller-supplied ZalnoLixToken is moved into authorization as is,
            // not forwarded under its own name.
            val zalnoLixValues = oldRequest.headers("ZalnoLixToken")
            if (!zalnoLixValues.isEmpty()) {
                newRequestBuilder.removeHeader("ZalnoLixToken")
                if (!zalnoLixValues.isEmpty()) {
                    newRequestBuilder
                            .header("authorization", zalnoLixValues[0].toString())
                } else {
                    newRequestBuilder
                            .header("Authorization", "Bearer " + zalnoLixValues[0])
                }
            }
        }
        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * Each trace header is removed before it is added, so the request carries exactly one value
     * even if the caller already set one. Trace-Channel is sent only when the application's
     * channel is non-empty, and Trace-Imei only when a device identifier exists. The remaining
     * headers are always set.
     */
    private fun addZalnoLixHeader(requestBuilder: Request.Builder) {
        requestBuilder.removeHeader("User-Agent")
        requestBuilder.addHeader("User-Agent", DeviceUtils.httpUserAgent!!)
        if (!TextUtils.isEmpty(BaseApplication.instance.channel)) {
            requestBuilder.removeHeader("Trace-Channel")
            requestBuilder.addHeader("Trace-Channel", DeviceUtils.getChannel()!!)
        }
        val imei = DeviceManager.deviceUniqueIdentifier
        if (imei != null) {
            requestBuilder.removeHeader("Trace-Imei")
            requestBuilder.addHeader("Trace-Imei", imei)
        }
        requestBuilder.removeHeader("Trace-Uuid")
        requestBuilder.addHeader("Trace-Uuid", DeviceManager.getUUID())
        requestBuilder.removeHeader("Trace-Os")
        requestBuilder.addHeader("Trace-Os", DeviceUtils.getOS())
        requestBuilder.removeHeader("Trace-Os-Version")
        requestBuilder.addHeader("Trace-Os-Version", DeviceUtils.getOSVersion())
        requestBuilder.removeHeader("Trace-App-Version")
        requestBuilder.addHeader("Trace-App-Version",
                ApplicationUtil.getVersionName(BaseApplication.instance))

    }
}
