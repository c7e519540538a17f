package com.tellalor.android.router.meta

import androidx.fragment.app.Fragment
import com.tellalor.android.router.mapping.RouteMapping

/**
 * The outcome of routing a request: the request as it was resolved, its mapping (null when no route
 * matched) and, for a Fragment route, the fragment made from it.
 */
class RouterResponse(val request: RouterRequest, val routerMapping: RouteMapping?) {

    var fragment: Fragment? = null

    /** Same as [fragment]; some callers read it in the getter form. */
    @JvmName("fragmentOf")
    fun getFragment(): Fragment? = fragment
}
