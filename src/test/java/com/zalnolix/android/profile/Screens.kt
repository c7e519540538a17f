package com.zalnolix.android.profile

import android.app.Activity
import android.view.View
import com.tellalor.android.router.meta.RouterRequest
import com.zalnolix.android.StartSupport

/** The profile helpers ShareTest still calls by these names; each is StartSupport's. */
internal object Screens {
    fun freshActivityList() = StartSupport.freshActivities()

    fun next(from: Activity? = null, rounds: Int = 8): Activity = StartSupport.next(from, rounds) ?: error("nothing started")

    fun route(path: String, fragment: String?, more: RouterRequest.() -> Unit = {}) = StartSupport.route(path, fragment, more = more)

    fun all(root: View, id: Int) = StartSupport.all(root, id)

    fun tap(v: View?) = StartSupport.tap(v)

    fun texts(a: Activity) = StartSupport.texts(a)

    fun toast() = StartSupport.toast()
}
