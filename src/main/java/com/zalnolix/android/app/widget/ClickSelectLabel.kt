/*
 * Callback that reports which label was chosen, identified by its position pos.
 */
package com.zalnolix.android.app.widget

interface ClickSelectLabel {
    fun selectLabel(pos: Int)
}
