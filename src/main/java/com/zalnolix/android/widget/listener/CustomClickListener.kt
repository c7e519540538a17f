/*
 * Throttles clicks so a subclass's onSingleClick runs only when more than timeInterval ms have
 * passed since the last accepted click.
 */
package com.zalnolix.android.widget.listener

import android.util.Log
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 带间隔时间的点击监听器
 */
abstract class CustomClickListener @JvmOverloads constructor(private val timeInterval: Long = 1000L) : View.OnClickListener {
    private var lastClickTime: Long = 0L
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        // The check is a strict >, and ignored clicks don't reset the window: with 1000 ms, clicks
        // at 0, 800, 1000 and 1001 ms run only at 0 and 1001.
        if (currentTimeMillis - lastClickTime > timeInterval) {
            onSingleClick(v)
            lastClickTime = currentTimeMillis
        } else {
            Log.v("CustomClickListener","Ignore click")
        }
    }

    abstract fun onSingleClick(v: View)
}
