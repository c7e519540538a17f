/*
 * Timer tick that, unless the fragment reports itself destroyed, posts fragment.onScheduleTime to
 * the main-thread executor, because TimerTask.run executes on the timer's own background thread.
 */
package com.zalnolix.android.app.auction.fragment

import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.multithread.MultiThreadCore

import java.util.TimerTask

class ScheduleTimerTask(private val fragment: AuctionNativeDetailFragment) : TimerTask() {
    override fun run() {
        if (fragment.destroy()) {
            return
        } else {
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute(Runnable {
                fragment.onScheduleTime()
            })
        }
    }
}
