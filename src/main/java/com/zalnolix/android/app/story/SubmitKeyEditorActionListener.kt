package com.zalnolix.android.app.story

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

/**
 * Any other key, or non-empty text, returns false and is not consumed.
 */
object SubmitKeyEditorActionListener : TextView.OnEditorActionListener {
        // Consumes the enter key while the input is empty
        override fun onEditorAction(view: TextView, keyCode: Int, keyEvent: KeyEvent): Boolean {
            return keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && TextUtils.isEmpty(view.text.toString())
        }
    }
