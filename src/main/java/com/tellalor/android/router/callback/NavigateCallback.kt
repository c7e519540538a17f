/*
 * Callbacks that report a navigation's outcome: arrived with a response, failed, or unmatched.
 */
package com.tellalor.android.router.callback

import com.tellalor.android.router.meta.RouterResponse

interface NavigateCallback {

    fun arrived(routerResponse: RouterResponse)

    fun error(e: Throwable)

    fun notFound()
}
