/*
 * Logs each activity lifecycle transition under one tag once the delegate is registered with an
 * Application, writing the activity's simple class name followed by the callback name. Every
 * callback checks enableLog first, so nothing is written while it is false.
 */
package com.zalnolix.android.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.zalnolix.android.log.LoggerManager

class ActivityLifecycleDelegate : Application.ActivityLifecycleCallbacks {

    private val TAG = "ActivityLifecycleDelegate"
    /**
     * Read on every callback rather than once, so a change takes effect at the next lifecycle
     * event.
     */
    private var enableLog = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (enableLog)
            // simpleName is empty for anonymous classes, so such an activity would log just
            // ":onActivityCreated".
            LoggerManager.debug(TAG, activity.javaClass.simpleName + ":onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        if (enableLog)
            LoggerManager.debug(TAG, activity.javaClass.simpleName + ":onActivityStarted")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (enableLog)
            LoggerManager.debug(TAG, activity.javaClass.simpleName + ":onActivitySaveInstanceState")
    }

    override fun onActivityResumed(activity: Activity) {
        if (enableLog)
            LoggerManager.debug(TAG, activity.javaClass.simpleName + ":onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        if (enableLog)
            LoggerManager.debug(TAG, activity.javaClass.simpleName + ":onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        if (enableLog)
            LoggerManager.debug(TAG, activity.javaClass.simpleName + ":onActivityStopped")
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (enableLog)
            LoggerManager.debug(TAG, activity.javaClass.simpleName + ":onActivityDestroyed")
    }
}
