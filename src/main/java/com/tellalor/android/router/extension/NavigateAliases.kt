package com.tellalor.android.router.extension

import android.content.Context

import androidx.fragment.app.Fragment

import com.tellalor.android.router.callback.NavigateCallback
import com.tellalor.android.router.meta.RouterRequest

/** Other names callers use for navigate. */
fun RouterRequest.page(context: Context? = null, callback: NavigateCallback? = null) = navigate(context, callback)

fun RouterRequest.navigation(context: Context? = null, callback: NavigateCallback? = null) = navigate(context, callback)

fun RouterRequest.navigateFrom(fragment: Fragment, callback: NavigateCallback? = null) = navigate(fragment, callback)
