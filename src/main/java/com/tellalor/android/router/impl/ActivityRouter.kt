package com.tellalor.android.router.impl

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.tellalor.android.router.callback.NavigateCallback
import com.tellalor.android.router.meta.RouterResponse

/**
 * Starts the activity of an Activity route with the request's extras, flags, request code and
 * transition. Only resolves (starts nothing) unless directlyOpen.
 */
class ActivityRouter : RouterComponent {

    override fun startComponent(
        context: Context,
        routerResponse: RouterResponse,
        directlyOpen: Boolean,
        callback: NavigateCallback?
    ) {
        val routerMapping = routerResponse.routerMapping ?: return
        if (!directlyOpen) return
        val request = routerResponse.request
        val intent = Intent(context, routerMapping.destination)
        intent.putExtras(request.extra)
        if (request.flags != 0) intent.addFlags(request.flags)
        if (context is Activity) {
            if (request.requestCode >= 0) {
                context.startActivityForResult(intent, request.requestCode)
            } else {
                context.startActivity(intent)
            }
            if (request.enterAnim != -1 && request.exitAnim != -1) {
                context.overridePendingTransition(request.enterAnim, request.exitAnim)
            }
        } else {
            // Outside an activity there is no task to join.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
