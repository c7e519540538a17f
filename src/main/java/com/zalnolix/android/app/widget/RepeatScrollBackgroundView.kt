/*
 * Turns a RecyclerView into a background that scrolls by itself and ignores the user. startScroll
 * installs a vertical LinearLayoutManager and a ScrollAdapter built from the given drawable, then
 * calls start, which posts AutoPollRunnable. The runnable scrolls by a fixed step and reposts
 * itself every 16 ms while both running and canRun are set. stop clears running and removes
 * pending callbacks, and detaching from the window calls it. Every touch event is consumed.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class RepeatScrollBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    private var canRun = false
    private var autoPollRunnable: AutoPollRunnable? = null
    private var running = false
    private var drawableResId: Int = 0

    init {
        // In the layout editor no runnable is created, so autoPollRunnable stays null there.
        if (!isInEditMode) {
            autoPollRunnable = AutoPollRunnable(this)
        }
    }

    fun startScroll(drawableResId: Int) {
        this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        this.adapter = ScrollAdapter(ContextCompat.getDrawable(this.context, drawableResId))
        start()
    }

    /**
     * 开始执行
     */
    private fun start() {
        // Removing the already-posted callback first stops a restart from leaving two poll chains
        // that would scroll at double speed.
        if (running) {
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollRunnable, 16)
    }

    /**
     * 停止执行
     */
    private fun stop() {
        running = false
        removeCallbacks(autoPollRunnable)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    // Swallow all touch events so the background cannot be scrolled by the user
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    class AutoPollRunnable(reference: com.zalnolix.android.app.widget.RepeatScrollBackgroundView) :
        Runnable {

        /**
         * The weak reference lets the view be collected while a callback is pending, and a cleared
         * reference ends the chain.
         */
        private val reference: WeakReference<RepeatScrollBackgroundView>

        init {
            this.reference = WeakReference<RepeatScrollBackgroundView>(reference)
        }

        override fun run() {
            val view: RepeatScrollBackgroundView? = reference.get()
            if (view != null && view.running && view.canRun) {
                // Each tick asks for 2 px on both axes, but a vertical LinearLayoutManager scrolls
                // only the y part, so the view moves about 2 px per 16 ms, roughly 125 px per
                // second.
                view.scrollBy(ADVANCE_PX, ADVANCE_PX)
                view.postDelayed(
                    view.autoPollRunnable,
                    DELAY.toLong()
                )
            }
        }

        companion object {

            private const val DELAY = 16
            private const val ADVANCE_PX = 2
        }
    }
}
