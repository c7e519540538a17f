/*
 * Holds one child view's measured placement: row, column, bounds in the layout's coordinates, and
 * a flag for the expand view. rowNumber and top stay mutable so a label can be moved to a hidden
 * row after measuring.
 */
package com.zalnolix.android.widget.label

import android.view.View

class FlexLabelItem (val view: View,
                     var rowNumber: Int = 1,
                     val columnNumber: Int = 0,
                     val left: Int = 0,
                     var top: Int = 0,
                     val right: Int = 0,
                     val bottom: Int = 0,
                     val expendView: Boolean = false) {
    override fun toString(): String {
        return "rowNumber:${rowNumber},columnNumber:${columnNumber}," +
                "left:${left},top:${top},right:${right},bottom:${bottom}," +
                "expendView:${expendView}"
    }
}
