package com.zalnolix.android.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalnolix.android.tracking.SHTrackingManager

/**
 * Reports a fragment's page start and end to the tracking targets, by the page's mode: NORMAL on
 * resume and pause, VIEWPAGER while resumed and visible to the user, REPLACE while resumed and not
 * hidden, DISABLE never. Each start is followed by one end.
 */
class FragmentVisibleObserver(private val pageName: String, private val pageLifeMode: PageLifeMode) : LifecycleObserver {

    private var resumed = false
    private var userVisible = true
    private var hidden = false
    private var tracking = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumed = true
        update()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resumed = false
        update()
    }

    fun onHiddenChanged(hidden: Boolean) {
        this.hidden = hidden
        update()
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisible = isVisibleToUser
        update()
    }

    private fun update() {
        val visible = when (pageLifeMode) {
            PageLifeMode.NORMAL -> resumed
            PageLifeMode.VIEWPAGER -> resumed && userVisible
            PageLifeMode.REPLACE -> resumed && !hidden
            PageLifeMode.DISABLE -> false
        }
        if (visible && !tracking) {
            tracking = true
            SHTrackingManager.trackPageStart(pageName)
        } else if (!visible && tracking) {
            tracking = false
            SHTrackingManager.trackPageEnd(pageName)
        }
    }
}
