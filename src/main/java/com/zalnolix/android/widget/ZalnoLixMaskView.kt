/*
 * An image view that by default claims every touch it receives, so views beneath it get none.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class ZalnoLixMaskView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defaultStyle: Int = 0
) : AppCompatImageView(context, attributes, defaultStyle) {
    var isConsumeAllEvent = true

    fun setConsume(consume: Boolean) {
        isConsumeAllEvent = consume
    }

    /**
     * Returning true takes the event without the base click handling; with isConsumeAllEvent false
     * it behaves as a normal image view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if(!isConsumeAllEvent) super.onTouchEvent(event) else isConsumeAllEvent
    }
}
