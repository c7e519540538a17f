/*
 * Turns a floating view's touch stream into drag offsets and taps for an UpdateViewLayoutListener.
 * ACTION_DOWN records the screen point, and each ACTION_MOVE reports the change since the previous
 * point. A GestureDetector that is fed every event reports confirmed single taps.
 */
package com.zalnolix.android.app.media

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Lets a floating window be dragged: each move reports the finger's pixel delta since the last
 * event, and a single tap is reported as such.
 */
class FloatingOnTouchListener(
    context: Context,
    private val updateViewLayoutListener: UpdateViewLayoutListener
) : View.OnTouchListener {

    private var lastX = 0
    private var lastY = 0

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            updateViewLayoutListener.onSingleTapConfirmed()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates stay steady while the view itself moves under the finger,
                // which view-relative ones would not.
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val nowX = event.rawX.toInt()
                val nowY = event.rawY.toInt()
                // The delta is relative, not absolute: a move from 100 to 112 reports 12, and the
                // next move counts from 112.
                updateViewLayoutListener.updateViewLayout(nowX - lastX, nowY - lastY)
                lastX = nowX
                lastY = nowY
            }
        }
        return true
    }
}
