package com.zalnolix.android.http

import com.zalnolix.android.BaseApplication
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request that carries a "domainUrl" header to that address instead of the API base URL:
 * a full address replaces the request's URL (its query is kept when the address has none); an
 * address of a host alone replaces only scheme, host and port. The header itself is not sent.
 * The address goes through BaseApplication.outsideUrl, like every outside host.
 */
class RetrofitDynamicUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domainUrl = request.header(DOMAIN_URL) ?: return chain.proceed(request)
        val builder = request.newBuilder().removeHeader(DOMAIN_URL)
        val target = BaseApplication.outsideUrl(domainUrl).toHttpUrlOrNull() ?: return chain.proceed(builder.build())
        val url = if (target.encodedPath == "/") {
            request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        } else if (target.encodedQuery == null && request.url.encodedQuery != null) {
            target.newBuilder().encodedQuery(request.url.encodedQuery).build()
        } else {
            target
        }
        return chain.proceed(builder.url(url).build())
    }

    companion object {
        const val DOMAIN_URL = "domainUrl"
    }
}
