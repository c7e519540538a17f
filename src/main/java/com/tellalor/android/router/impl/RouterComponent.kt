/*
 * Contract for launching one kind of destination from a RouterResponse. directlyOpen defaults to
 * false and callback defaults to null.
 */
package com.tellalor.android.router.impl

import android.content.Context

import com.tellalor.android.router.callback.NavigateCallback
import com.tellalor.android.router.meta.RouterResponse

interface RouterComponent {
    fun startComponent(
        context: Context,
        routerResponse: RouterResponse,
        directlyOpen: Boolean = false,
        callback: NavigateCallback? = null
    )

}
