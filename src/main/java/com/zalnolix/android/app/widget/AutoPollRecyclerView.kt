/*
 * Scrolls a RecyclerView continuously by posting a task that reschedules itself every delayTime
 * milliseconds. start and stop toggle the running flag that the task checks before each step, and
 * detaching or hiding the view stops the loop.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AutoPollRecyclerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var canRun = false
    var running = false
    val delayTime = 50L
    val autoPollTask: AutoPollTask by lazy {
        AutoPollTask(this)
    }

    fun start() {
        // Stopping first removes any pending post, so two copies of the task never run in
        // parallel, which would double the scroll speed.
        if (running) {
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, delayTime)
    }

    fun stop() {
        running = false
        // canRun stays true; clearing running and removing the pending callback is enough to end
        // the loop.
        removeCallbacks(autoPollTask)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            stop()
        }
    }
}
