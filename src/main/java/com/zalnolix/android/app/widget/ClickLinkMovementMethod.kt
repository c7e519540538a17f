/*
 * Handles touches on TextView text so that ClickAtObjectSpan links get click and long-press
 * handling. onTouchEvent maps each down or up event to a character offset. On a span, a down event
 * schedules LongClickCallback after the long-press timeout, and an up event cancels it and calls
 * the first span's onClick if the press was shorter than that timeout. Touches that miss a span
 * fall through to LinkMovementMethod. The callback, the tracked widget and the press time are
 * shared state, and the callback is rebuilt when the touched widget changes.
 */
package com.zalnolix.android.app.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

import java.lang.ref.WeakReference

class ClickLinkMovementMethod : LinkMovementMethod(), MovementMethod {

    private var lastClickTime: Long = 0
    private var longClickCallback: LongClickCallback? = null
    private var longClickWidget: WeakReference<TextView>? = null

    companion object {
        /**
         * Created on first access and reused afterwards, so every caller of the accessor shares
         * one press state.
         */
        private var instance: ClickLinkMovementMethod? = null

        val clickLinkMovementMethodInstance: ClickLinkMovementMethod
            get() {
                if (instance == null)
                    instance = ClickLinkMovementMethod()
                return instance!!
            }
    }

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        // Rebuilt whenever a different widget is touched, holding it through a weak reference.
        if (longClickCallback == null || longClickWidget?.get() !== widget) {
            // Removes the pending long-press from the previously tracked widget before switching,
            // so it cannot fire for a view that is no longer being touched.
            longClickWidget?.get()?.removeCallbacks(longClickCallback)
            val widgetRef = WeakReference(widget)
            longClickWidget = widgetRef
            longClickCallback = LongClickCallback(widgetRef)
        }
        val action = event.action
        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN) {
            var x = event.x
            var y = event.y

            // Converts view coordinates to layout coordinates, e.g. x=50 with 16 px total left
            // padding and scrollX 10 gives 44.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            // Character offset under the touch point
            val layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)

            // An empty array means no clickable span sits at this offset, and the event goes on to
            // the superclass.
            var links = buffer.getSpans(off, off, ClickAtObjectSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    widget.removeCallbacks(longClickCallback)
                    // Released before the long-press timeout: treat as a click
                    if (System.currentTimeMillis() - lastClickTime < ViewConfiguration.getLongPressTimeout())
                        links[0].onClick(widget)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    widget.removeCallbacks(longClickCallback)
                    widget.postDelayed(longClickCallback, ViewConfiguration.getLongPressTimeout().toLong())
                    lastClickTime = System.currentTimeMillis()
                }
                // The event is consumed on a span so LinkMovementMethod does not also act on it.
                return true
            }
        }
        // Any other end of the gesture also cancels a pending long-press.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) {
            widget.removeCallbacks(longClickCallback)
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
