/*
 * Callback that receives the integer price value when an input is confirmed.
 */
package com.zalnolix.android.app.widget

interface OnInputConfirmClickListener {
    fun onInputConfirmClick(price: Int)
}
