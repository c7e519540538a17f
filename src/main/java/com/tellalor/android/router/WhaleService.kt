package com.tellalor.android.router

import com.tellalor.android.router.mapping.RouteMapping
import com.tellalor.android.router.mapping.RouterMappingImpl

/**
 * The route registry: path -> mapping. The app's route tables (WhaleRouterMapping) are loaded once,
 * by WhaleRouter.init or on the first query, whichever comes first.
 */
object WhaleService {

    private val routes = LinkedHashMap<String, RouteMapping>()

    private var loaded = false

    /** A later mapping for the same path replaces the earlier one. */
    fun add(mapping: RouteMapping) {
        synchronized(routes) { routes[mapping.path] = mapping }
    }

    fun query(path: String): RouteMapping? {
        loadMappings()
        return synchronized(routes) { routes[path] }
    }

    internal fun loadMappings() {
        synchronized(routes) {
            if (loaded) return
            loaded = true
            // The generated route tables are found by name, as the app's build makes them.
            (Class.forName("com.tellalor.android.router.WhaleRouterMapping").getDeclaredConstructor().newInstance() as RouterMappingImpl).initRouter()
        }
    }
}
