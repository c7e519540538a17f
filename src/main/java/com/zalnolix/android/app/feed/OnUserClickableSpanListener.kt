/*
 * Callback that UserClickableSpan calls, with no arguments, when its text is clicked.
 */
package com.zalnolix.android.app.feed

interface OnUserClickableSpanListener {
    fun onClick()
}
