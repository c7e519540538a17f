/*
 * Supplies a guide overlay component for the mall tab hint, with constant anchor and fit and a
 * fixed horizontal shift.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideMallTabComponent: Component {
    override fun getView(inflater: LayoutInflater): View {
        val richView =
            inflater.inflate(R.layout.guide_mall_tab, null)
        return richView!!
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        // This is the only negative offset among these components, so it moves the hint opposite
        // to a positive offset such as the user edit component's 20.
        return -15
    }

    override fun getYOffset(): Int {
        return 0
    }
}
