/*
 * Single-method callback for a double-click action, taking no arguments.
 */
package com.zalnolix.android.app.story

interface ClickDoubleCallback {

    fun clickDouble()

}
