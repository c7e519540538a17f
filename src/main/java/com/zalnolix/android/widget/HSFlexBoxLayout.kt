/*
 * Fills this FlexboxLayout from a FlexBoxAdapter. setAdapter removes all children, adds getView(i)
 * for each index in order, then requests layout.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.flexbox.FlexboxLayout

class HSFlexBoxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    fun setAdapter(flexBoxAdapter: FlexBoxAdapter?) {
        removeAllViews()

        val count = flexBoxAdapter?.getItemCount() ?: 0
        // A null adapter or a zero count leaves the layout empty.
        if (count == 0) return

        for (i in 0..count - 1) {
            addView(flexBoxAdapter?.getView(i))
        }
        requestLayout()
    }

}
