/*
 * A single no-argument, no-result hook, isShowDialog, that implementers fill in.
 */
package com.zalnolix.android.app.viewcontrol.order

interface ShowProgressDialogCallback {
    fun isShowDialog()
}
