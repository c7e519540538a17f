package com.tellalor.android.router

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log

import com.tellalor.android.router.callback.NavigateCallback
import com.tellalor.android.router.exception.NoFoundException
import com.tellalor.android.router.exception.RouteException
import com.tellalor.android.router.impl.RouterAuthenticator
import com.tellalor.android.router.impl.RouterComponentFactory
import com.tellalor.android.router.interceptor.ContextInterceptor
import com.tellalor.android.router.interceptor.RouterInterceptor
import com.tellalor.android.router.meta.RouterRequest
import com.tellalor.android.router.meta.RouterResponse

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The router. build(path) makes a request; navigate opens its route, instance only resolves it (an
 * Activity route is not started; a Fragment route yields its fragment). Each request runs through
 * the interceptors in the order they were added, then is looked up in WhaleService; a route that
 * requires authorisation is passed to the authenticator; the context interceptor picks the context
 * the route starts from.
 */
object WhaleRouter {

    private var application: Application? = null

    private var scheme: String? = null

    private val interceptors = CopyOnWriteArrayList<RouterInterceptor>()

    private var authenticator: RouterAuthenticator = RouterAuthenticator.NONE

    private var contextInterceptor: ContextInterceptor? = null

    private val componentFactory = RouterComponentFactory()

    /**
     * [scheme] is the app's link scheme: build("<scheme>://host/path?k=v") asks for the route
     * "/host/path" with the string extra k=v.
     */
    fun init(application: Application, scheme: String) {
        this.application = application
        this.scheme = scheme
        WhaleService.loadMappings()
    }

    /** An interceptor already added (init run again) is not added twice. */
    fun addRouteInterceptor(interceptor: RouterInterceptor) {
        interceptors.addIfAbsent(interceptor)
    }

    fun routerAuthenticator(authenticator: RouterAuthenticator) {
        this.authenticator = authenticator
    }

    fun bindContextInterceptor(interceptor: ContextInterceptor) {
        contextInterceptor = interceptor
    }

    fun build(path: String): RouterRequest {
        val scheme = scheme
        if (scheme.isNullOrEmpty() || !path.startsWith("$scheme://")) return RouterRequest(path)
        val uri = Uri.parse(path)
        val request = RouterRequest("/" + (uri.host ?: "") + (uri.path ?: ""))
        for (name in uri.queryParameterNames) request.withString(name, uri.getQueryParameter(name))
        return request
    }

    fun of(path: String): RouterRequest = build(path)

    fun withPath(path: String): RouterRequest = build(path)

    fun route(path: String): RouterRequest = build(path)

    fun navigation(path: String): RouterRequest = build(path)

    fun navigate(context: Context?, request: RouterRequest, callback: NavigateCallback? = null): RouterResponse =
        dispatch(context, request, true, callback)

    fun navigation(context: Context?, request: RouterRequest, callback: NavigateCallback? = null): RouterResponse =
        navigate(context, request, callback)

    fun route(context: Context?, request: RouterRequest, callback: NavigateCallback? = null): RouterResponse =
        navigate(context, request, callback)

    fun instance(context: Context?, request: RouterRequest, callback: NavigateCallback? = null): RouterResponse =
        dispatch(context, request, false, callback)

    /**
     * Failures do not reach the caller: they go to the callback (an unknown path as notFound() and
     * then error(NoFoundException)) and to the log, and the response has no mapping and no fragment.
     */
    private fun dispatch(
        context: Context?,
        request: RouterRequest,
        directlyOpen: Boolean,
        callback: NavigateCallback?
    ): RouterResponse {
        return try {
            val response = RealChain(context, directlyOpen, callback, false, 0, request).proceed(request)
            callback?.arrived(response)
            response
        } catch (e: Exception) {
            if (e is NoFoundException) {
                Log.w(Constants.GLOBALTAG, e.message ?: "")
                callback?.notFound()
            } else {
                Log.e(Constants.GLOBALTAG, "route ${request.routerPath} failed", e)
            }
            callback?.error(e)
            RouterResponse(request, null)
        }
    }

    /** The last link of the chain: look the route up, authorise it, open it. */
    private fun open(
        context: Context?,
        request: RouterRequest,
        directlyOpen: Boolean,
        callback: NavigateCallback?,
        authorised: Boolean
    ): RouterResponse {
        val mapping = WhaleService.query(request.routerPath)
            ?: throw NoFoundException("no route for ${request.routerPath}")
        val response = RouterResponse(request, mapping)
        if (mapping.requiredAuthor && !authorised) {
            val allowed = authenticator.authenticate(response)
                ?: throw RouteException("route ${request.routerPath} was not authorised")
            if (allowed !== request) {
                // The replacement request runs through the interceptors again, without a second check.
                return RealChain(context, directlyOpen, callback, true, 0, allowed).proceed(allowed)
            }
        }
        val component = componentFactory.getRouterComponent(mapping.type)
            ?: throw RouteException("route ${request.routerPath} has unknown type ${mapping.type}")
        val target = contextInterceptor?.intercept(context, request, response) ?: context ?: application
            ?: throw RouteException("no context for ${request.routerPath}: WhaleRouter.init was not called")
        component.startComponent(target, response, directlyOpen, callback)
        return response
    }

    private class RealChain(
        private val context: Context?,
        private val directlyOpen: Boolean,
        private val callback: NavigateCallback?,
        private val authorised: Boolean,
        private val index: Int,
        private val request: RouterRequest
    ) : RouterInterceptor.Chain {

        override fun request(): RouterRequest = request

        override fun proceed(request: RouterRequest): RouterResponse {
            val interceptor = interceptors.getOrNull(index)
                ?: return open(context, request, directlyOpen, callback, authorised)
            return interceptor.intercept(RealChain(context, directlyOpen, callback, authorised, index + 1, request))
        }
    }
}
