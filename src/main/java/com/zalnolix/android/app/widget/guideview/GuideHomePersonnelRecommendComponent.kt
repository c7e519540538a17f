/*
 * Guide overlay component that inflates its own layout and places it by fixed anchor and fit
 * values, shifted down by the given view's bottom edge.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideHomePersonnelRecommendComponent(private val view: View? = null) : Component {

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        // Falls back to 0 when no view was passed in.
        return view?.bottom ?: 0
    }

    override fun getView(inflater: LayoutInflater): View {
        return (inflater.inflate(R.layout.guide_home_found_personnel_recommend,
            null) as ConstraintLayout)
    }

}
