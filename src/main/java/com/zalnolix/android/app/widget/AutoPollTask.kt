package com.zalnolix.android.app.widget

import java.lang.ref.WeakReference

class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {

    // Weak reference so a pending callback does not keep the view alive
    private var mReference: WeakReference<AutoPollRecyclerView> = WeakReference(reference)

    override fun run() {
        val recyclerView = mReference.get()
        recyclerView?.apply {
            // Reposts itself only while both flags hold. Clearing either one ends the loop after
            // this tick.
            if (recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(2, 2)
                recyclerView.postDelayed(recyclerView.autoPollTask, recyclerView.delayTime)
            }
        }
    }
}
