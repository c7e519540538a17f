/*
 * Bottom sheet dialog that hides the soft keyboard when a press lands outside the focused
 * AppCompatEditText. Every touch passes through dispatchTouchEvent, which first runs the
 * outside-press check and then hands the event on unchanged, so the check never consumes a touch.
 */
package com.zalnolix.android.app.utils

import android.content.Context
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.util.KeyBoardUtils

class HSBottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    BottomSheetDialog(context, theme) {

    /**
     * 是否支持点击EditText以外的区域自动隐藏软键盘
     * true 支持，false 不支持, 默认支持
     */
    fun supportAutoHideKeyBoard(): Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        clickEditTextOutsideDisappearKeyBoard(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun clickEditTextOutsideDisappearKeyBoard(ev: MotionEvent) {
        if (supportAutoHideKeyBoard()) {
            val currentView = currentFocus
            if (currentView is AppCompatEditText) {
                // Only the press that starts a gesture is checked, so moves and releases never
                // close the keyboard.
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    val location = IntArray(2)
                    currentView.getLocationInWindow(location)
                    val x = ev.x
                    val y = ev.y
                    // The bounds test is strict, so a press exactly on an edge of the edit text
                    // counts as outside and closes the keyboard.
                    val isTouchEditText = (x > location[0]
                            && x < location[0] + currentView.width
                            && y > location[1]
                            && y < location[1] + currentView.height)
                    onTouchEditText(isTouchEditText, currentView)
                }
            }
        }
    }

    private fun onTouchEditText(isTouchInEditText: Boolean, appCompatEditText: AppCompatEditText) {
        // 点击的是输入框区域，保留点击事件
        if (!isTouchInEditText) {
            KeyBoardUtils.closeKeyBoard(appCompatEditText)
        }
    }
}
