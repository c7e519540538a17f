/*
 * Single-method callback that asks the implementer to refresh its data.
 */
package com.zalnolix.android.app.widget

interface ClickRefreshDataCallback {
    fun refresh()
}
