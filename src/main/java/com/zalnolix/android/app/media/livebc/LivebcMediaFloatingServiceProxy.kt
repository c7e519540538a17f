/*
 * Keeps the live-room floating window in step with whichever activity is in the foreground.
 * createFloatingWindow unregisters and then registers an activity lifecycle listener, so it never
 * runs twice, and then builds the window. On each resume, and only when overlay permission is
 * granted, an activity that implements SupportMediaFloatingWindowCallback decides whether the
 * window is shown or hidden. The showFloatingWindow flag holds the wanted visibility, and
 * LivebcMediaFloatingWindowManager is called only when it reports that its window exists.
 * destroyFloatingWindow removes the listener, destroys the window and clears the flag.
 */
package com.zalnolix.android.app.media.livebc

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.zalnolix.android.SupportMediaFloatingWindowCallback
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.data.LivebcRoom

/**
 * @brief 直播间悬浮窗管理
 */
object LivebcMediaFloatingServiceProxy {

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        // Activities that don't implement the callback interface leave the visibility as it is.
        override fun onActivityResumed(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(HSApplication.getInstance())) {
                if (activity is SupportMediaFloatingWindowCallback) {
                    if (activity.supportMediaFloatingWindow()) {
                        showFloatingWindow(activity)
                    } else {
                        hideFloatingWindow(activity)
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }
    }

    /**
     * The wanted visibility, kept even when the window hasn't been created yet.
     */
    var showFloatingWindow = false

    /**
     * Does nothing when there is no live room; otherwise it clears the flag even if no window
     * exists.
     */
    fun hideFloatingWindow(context: Context) {
        if (!LivebcFlowManager.hasLiveRoom())
            return
        showFloatingWindow = false
        if (LivebcMediaFloatingWindowManager.isCreated()) {
            LivebcMediaFloatingWindowManager.hideFloatingWindow()
        }
    }

    /**
     * Shows the window only with a live room, no close by the user, and the bottom menu on
     * "/fragment/home/main"; a null menu also returns early.
     */
    fun showFloatingWindow(context: Context) {
        if (!LivebcFlowManager.hasLiveRoom())
            return
        if (LivebcFlowManager.userCloseFloatingWindow())
            return
        val selectBottomMenu = LivebcFlowManager.selectBottomMenu()
        if (selectBottomMenu?.router != "/fragment/home/main")
            return
        showFloatingWindow = true
        if (LivebcMediaFloatingWindowManager.isCreated()) {
            LivebcMediaFloatingWindowManager.showFloatingWindow()
        }
    }

    /**
     * The flag is set true even when defaultHide asks for the window to start hidden.
     */
    fun createFloatingWindow(context: Context, livebcRoom: LivebcRoom, defaultHide: Boolean = false) {
        HSApplication.getInstance().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        HSApplication.getInstance().registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        showFloatingWindow = true
        LivebcMediaFloatingWindowManager.createFloatWindow(livebcRoom, defaultHide)
    }

    fun destroyFloatingWindow(context: Context) {
        HSApplication.getInstance().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        if (LivebcMediaFloatingWindowManager.isCreated()) {
            LivebcMediaFloatingWindowManager.onDestroy()
        }
        showFloatingWindow = false
    }

}
