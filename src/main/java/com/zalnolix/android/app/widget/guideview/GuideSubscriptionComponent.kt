/*
 * Supplies a guide overlay component for the brand subscription hint, with constant anchor and fit
 * values and no offsets.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideSubscriptionComponent : Component {

    override fun getView(inflater: LayoutInflater): View {
        // The cast ties this code to a ConstraintLayout root, and passing a null parent leaves the
        // root's own layout params unused.
        val iv = inflater.inflate(R.layout.guide_subscription_brand, null) as ConstraintLayout
        return iv
    }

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
        return 0
    }
}
