/*
 * Hands out one lazily created RouterComponent per type key: an ActivityRouter or a
 * FragmentRouter. Later calls reuse the cached instance, and any other key yields null.
 */
package com.tellalor.android.router.impl

import com.tellalor.android.router.mapping.RouterType

class RouterComponentFactory {

    /**
     * Keyed by the type string, so each of the two types holds at most one instance.
     */
    private val cacheRouterComponent = hashMapOf<String, RouterComponent>()

    fun getRouterComponent(routerComponentType: String): RouterComponent? {
        var routerComponent: RouterComponent? = null
        when (routerComponentType) {
            RouterType.ACTIVITY -> {
                // The router is built only on the first request for this type, and later calls
                // return that same object.
                if (!cacheRouterComponent.containsKey(routerComponentType)) {
                    cacheRouterComponent[routerComponentType] = ActivityRouter()
                }
                routerComponent = cacheRouterComponent[routerComponentType]
            }
            RouterType.FRAGMENT -> {
                if (!cacheRouterComponent.containsKey(routerComponentType)) {
                    cacheRouterComponent[routerComponentType] = FragmentRouter()
                }
                routerComponent = cacheRouterComponent[routerComponentType]
            }
        }
        return routerComponent
    }

}
