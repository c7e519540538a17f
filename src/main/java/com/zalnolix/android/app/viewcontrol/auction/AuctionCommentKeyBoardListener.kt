/*
 * Keyboard and message callbacks with empty defaults, so implementers override only what they
 * need.
 */
package com.zalnolix.android.app.viewcontrol.auction

interface AuctionCommentKeyBoardListener {

    fun showKeyBoard(keyboardHeight: Int, contentLayoutHeight: Int) {

    }

    fun hideKeyBoard() {

    }

    fun sendMessage(message: String, send: Boolean) {

    }

}
