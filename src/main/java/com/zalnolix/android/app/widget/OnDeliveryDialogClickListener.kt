/*
 * Callback for a dialog button, where isOk tells which button was pressed.
 */
package com.zalnolix.android.app.widget

interface OnDeliveryDialogClickListener {
    fun onBtnClick(isOk: Boolean)
}
