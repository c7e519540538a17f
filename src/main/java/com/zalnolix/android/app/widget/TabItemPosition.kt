package com.zalnolix.android.app.widget

/**
 * Horizontal extent of one tab title, in pixels, relative to the tab strip.
 */
class TabItemPosition(var index: Int = 0, var left: Int = 0, var right: Int = 0) {

    fun width(): Int = right - left
}
