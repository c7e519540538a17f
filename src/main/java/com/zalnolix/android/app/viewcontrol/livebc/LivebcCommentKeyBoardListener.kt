/*
 * All callbacks have empty default bodies, so implementers override only the ones they need.
 */
package com.zalnolix.android.app.viewcontrol.livebc

public interface LivebcCommentKeyBoardListener {
    fun sendMessage(message: String, send: Boolean) {}
    fun showKeyBoard(keyboardHeight: Int, contentLayoutHeight: Int) {}
    fun hideKeyBoard() {}
}
