/*
 * Double-click and click callbacks that return a Boolean; both return false by default.
 */
package com.zalnolix.android.widget.listener

import android.view.View

interface OnDoubleClickListener {
    fun onDoubleClick(view: View): Boolean {
        return false
    }

    fun onClick(view: View): Boolean {
        return false
    }
}
