package com.tellalor.android.router.interceptor

import android.content.Context
import com.tellalor.android.router.meta.RouterRequest
import com.tellalor.android.router.meta.RouterResponse

/**
 * Picks the context a resolved route is started from. By default it keeps the caller's context.
 */
interface ContextInterceptor {

    fun intercept(context: Context?, routerRequest: RouterRequest, routerResponse: RouterResponse): Context? = context
}
