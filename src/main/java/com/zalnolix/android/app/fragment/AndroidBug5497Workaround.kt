package com.zalnolix.android.app.fragment

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * In a full-screen (translucent status bar) window, adjustResize does not shrink the content when
 * the soft keyboard opens, so a web page's input field can end up under the keyboard. This helper
 * watches the visible area of the activity's content and gives the content view exactly that
 * height, so the page scrolls its input above the keyboard.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    private val contentChild: View? =
        (activity.findViewById<View>(android.R.id.content) as? FrameLayout)?.getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        contentChild?.viewTreeObserver?.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val child = contentChild ?: return
        val usableHeightNow = computeUsableHeight(child)
        if (usableHeightNow == usableHeightPrevious) return
        val usableHeightSansKeyboard = child.rootView.height
        val heightDifference = usableHeightSansKeyboard - usableHeightNow
        val layoutParams = child.layoutParams ?: return
        layoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
            // the keyboard is showing: the content ends where the keyboard starts
            usableHeightSansKeyboard - heightDifference
        } else {
            FrameLayout.LayoutParams.MATCH_PARENT
        }
        child.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    private fun computeUsableHeight(view: View): Int {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        // r.top is 0 under a translucent status bar, so the bottom is the usable height
        return r.bottom
    }
}
