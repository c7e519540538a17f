/*
 * Shows or hides the soft keyboard through InputMethodManager for a view or an activity, and
 * guesses from the visible window area whether it is open. The names with a lower-case b only
 * forward to the others.
 */
package com.zalnolix.android.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘的打开、关闭与状态
 */
object KeyBoardUtils {

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /**
     * 让 view 获得焦点并打开软键盘
     */
    @JvmStatic
    fun showKeyBoard(view: View) {
        // showSoftInput acts on the focused view, so the view is made focusable, also in touch
        // mode, and takes focus first.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showKeyboard(view: View) = showKeyBoard(view)

    /**
     * 关闭 view 所在窗口的软键盘
     */
    @JvmStatic
    fun closeKeyBoard(view: View) {
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 关闭页面的软键盘
     */
    @JvmStatic
    fun closeKeyBoard(activity: Activity) {
        // Any view of the window gives the same token, so the decor view stands in when nothing
        // has focus.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun closeKeyboard(view: View) = closeKeyBoard(view)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = closeKeyBoard(activity)

    /**
     * 软键盘是否打开: 窗口可见区域比根视图矮了四分之一以上
     */
    @JvmStatic
    fun isKeyboardShown(rootView: View): Boolean {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rootView.rootView.height
        // Example: root 2000 px, visible bottom at 1200: 800 > 500, so shown; a root of height 0,
        // before layout, gives false.
        return height > 0 && height - rect.bottom > height / 4
    }
}
