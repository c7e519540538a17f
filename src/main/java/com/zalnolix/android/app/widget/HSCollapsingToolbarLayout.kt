/*
 * Reports to a listener each time the collapsing toolbar's scrims switch between shown and hidden,
 * skipping repeated calls with the same state. The listener is cleared on detach, so it must be
 * set again after the view is reattached.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.CollapsingToolbarLayout

class HSCollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CollapsingToolbarLayout(context, attrs) {
    /**
     * CollapsingToolbarLayout 折叠后显示颜色变化回调
     * */
    interface OnCollapsingToolbarScrimsListener {
        fun onScrimsStateChange(shown: Boolean)
    }
    /**
     * Starts false, so an initial call with shown = false is not reported.
     */
    private var isCurrentScrimsShown = false
    private var onCollapsingToolbarScrimsListener : OnCollapsingToolbarScrimsListener? = null
    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (this.isCurrentScrimsShown != shown) {
            this.isCurrentScrimsShown = shown
            onCollapsingToolbarScrimsListener?.onScrimsStateChange(shown)
        }
    }

    fun setOnCollapsingToolbarScrimsListener(listener: OnCollapsingToolbarScrimsListener) {
        this.onCollapsingToolbarScrimsListener = listener
    }

    override fun onDetachedFromWindow() {
        onCollapsingToolbarScrimsListener = null
        super.onDetachedFromWindow()
    }
}
