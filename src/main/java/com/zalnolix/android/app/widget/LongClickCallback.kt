package com.zalnolix.android.app.widget

import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * Posted when a finger rests on a link span; when it runs, the text view gets a long click.
 */
class LongClickCallback(private val view: WeakReference<TextView>) : Runnable {

    override fun run() {
        val textView = view.get() ?: return
        // The long click is handled by the text view's own listener; links keep their click.
        if (textView.isLongClickable) {
            textView.performLongClick()
        }
    }
}
