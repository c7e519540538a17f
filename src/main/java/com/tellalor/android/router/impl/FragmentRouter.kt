/*
 * Fills a RouterResponse with a new Fragment when the matched destination class is a Fragment
 * subclass, passing the request's extra as the fragment's arguments. When the destination is not a
 * Fragment subclass, the fragment field is set to null. When the response has no mapping, the
 * response is left as it is.
 */
package com.tellalor.android.router.impl

import android.content.Context

import androidx.fragment.app.Fragment

import com.tellalor.android.router.callback.NavigateCallback
import com.tellalor.android.router.meta.RouterResponse

class FragmentRouter : RouterComponent {

    override fun startComponent(
        context: Context,
        routerResponse: RouterResponse,
        directlyOpen: Boolean,
        callback: NavigateCallback?
    ) {
        try {
            val routerMapping = routerResponse.routerMapping
            if (routerMapping != null) {
                val request = routerResponse.request
                if (Fragment::class.java.isAssignableFrom(routerMapping.destination)) {
                    @Suppress("DEPRECATION")
                    routerResponse.fragment =
                        Fragment.instantiate(context, routerMapping.destination.name, request.extra)
                } else routerResponse.fragment = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrows after printing so the caller still sees the failure, for example when the
            // destination class lacks a public no-argument constructor.
            throw e
        }
    }

}
