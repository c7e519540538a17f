/*
 * Extension functions that let a RouterRequest launch itself. Each navigate overload forwards the
 * request, a context and an optional callback to WhaleRouter.navigate. The instance function
 * forwards to WhaleRouter.instance and returns its RouterResponse.
 */
package com.tellalor.android.router.extension

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.callback.NavigateCallback
import com.tellalor.android.router.meta.RouterRequest
import com.tellalor.android.router.meta.RouterResponse

/**
 * Passes the fragment's context, which is null while the fragment is not attached.
 */
fun RouterRequest.navigate(fragment: Fragment, callback: NavigateCallback? = null) {
    WhaleRouter.navigate(fragment.context, this, callback)
}

fun RouterRequest.navigate(activity: Activity, callback: NavigateCallback? = null) {
    WhaleRouter.navigate(activity, this, callback)
}

fun RouterRequest.navigate(context: Context? = null, callback: NavigateCallback? = null) {
    WhaleRouter.navigate(context, this, callback)
}

fun RouterRequest.instance(context: Context? = null, callback: NavigateCallback? = null): RouterResponse = WhaleRouter.instance(context, this, callback)
