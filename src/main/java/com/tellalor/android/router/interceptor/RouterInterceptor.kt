package com.tellalor.android.router.interceptor

import com.tellalor.android.router.meta.RouterRequest
import com.tellalor.android.router.meta.RouterResponse

/**
 * Sees every request before it is resolved. It may change the request or put another in its
 * place and hand it on with chain.proceed, or answer without proceeding.
 */
interface RouterInterceptor {

    fun intercept(chain: Chain): RouterResponse

    interface Chain {
        fun request(): RouterRequest

        /** Hands the request to the next interceptor; after the last one the route is resolved and opened. */
        fun proceed(request: RouterRequest): RouterResponse
    }
}
