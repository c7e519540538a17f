/*
 * Creates threads that first set the priority given at construction, then run their task.
 */
package com.zalnolix.android.multithread

import android.os.Process
import java.util.concurrent.ThreadFactory

class PriorityThreadFactory constructor(private val threadPriority: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val priorityRunnable: Runnable = Runnable {
            try {
                // Process.setThreadPriority affects the calling thread, so it has to run inside
                // the new thread rather than in newThread.
                Process.setThreadPriority(threadPriority)
            } catch (throwable: Throwable) {
                // If setting the priority fails, the error is printed and the task still runs.
                throwable.printStackTrace()
            }
            runnable.run()
        }
        return Thread(priorityRunnable)
    }
}
