/*
 * A tag's view with its measured size, layout bounds and direction; the direction setter accepts
 * null.
 */
package com.zalnolix.android.widget.tagview

import android.view.View

interface ITagView {
    val measuredHeight: Int
    val measuredWidth: Int
    val direction: DIRECTION
    val view: View
    val top: Int
    val bottom: Int
    val left: Int
    val right: Int
    fun setDirection(direction: DIRECTION?)
    fun layout(left: Int, top: Int, right: Int, bottom: Int)
}
