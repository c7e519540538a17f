/*
 * Extends LinearSnapHelper to report the item the list settles on, debounced on the main thread.
 * Both snap lookups feed their candidate into syncPosition, which ignores the stored position and
 * otherwise restarts a 200 ms timer.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class HSLinearSnapHelper(private val selectListener: (Int) -> Unit) : LinearSnapHelper() {

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Starts at 0, so a first snap to position 0 is never reported.
     */
    var stashPosition: Int = 0


    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val snapView = super.findSnapView(layoutManager)
        // Treats the snap view's tag as its position; only Int tags count.
        this.syncPosition(snapView?.tag)
        return snapView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        this.syncPosition(targetPosition)
        return targetPosition
    }


    private fun syncPosition(positionTag: Any?) {
        when (positionTag) {
            is Int -> {
                if (stashPosition != positionTag) {
                    stashPosition = positionTag
                    // Drops the pending report; the listener reads stashPosition when it fires, so
                    // quick changes report only the last.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        selectListener.invoke(stashPosition)
                    }, 200)
                }
            }
        }
    }

    fun getSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        return super.createSnapScroller(layoutManager)
    }
}
