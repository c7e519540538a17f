/*
 * Supplies a guide overlay component for the user info edit hint, with constant anchor and fit
 * values and a fixed positive horizontal shift.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideUserEditComponent : Component {
    override fun getView(inflater: LayoutInflater): View {
        val richView =
            inflater.inflate(R.layout.guide_user_edit_info, null)
        return richView!!
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        // This is the opposite direction to the mall tab component's -15, and it is the only
        // positive X offset in these components.
        return 20
    }

    override fun getYOffset(): Int {
        return 0
    }

}
