package com.zalnolix.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's activities, oldest first, kept through the application's lifecycle callbacks.
 * register is called by BaseActivity before its first super.onCreate, so every activity created
 * after the first BaseActivity is kept.
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {

    private val activities = CopyOnWriteArrayList<Activity>()

    private var registered: Application? = null

    /** Once per Application instance; a new one (a restarted process, a new test) starts an empty list. */
    @Synchronized
    fun register(application: Application) {
        if (registered === application) return
        registered = application
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The most recently created activity that is still alive.
     */
    @get:JvmName("topActivity")
    val topActivity: Activity?
        get() = activities.lastOrNull()

    fun getTopActivity(): Activity? = topActivity

    /**
     * True when an activity other than the top one (the page asking, e.g. a push or link
     * entry) is alive, so the app's own pages are already running.
     */
    fun appLaunched(): Boolean = activities.size > 1

    fun activitySize(): Int = activities.size

    /**
     * Finishes every activity.
     */
    fun clear() {
        activities.forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
