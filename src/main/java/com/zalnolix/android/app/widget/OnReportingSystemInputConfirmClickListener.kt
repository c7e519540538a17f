/*
 * Callback that receives the integer price value when a reporting input is confirmed.
 */
package com.zalnolix.android.app.widget

interface OnReportingSystemInputConfirmClickListener {
    fun onInputConfirmClick(price: Int)
}
