/*
 * Supplies a guide overlay component that inflates the brand subscription hint for the home banner
 * and returns constant placement values with no offsets.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideHomeBannerSubscriptionComponent : Component {

    override fun getView(inflater: LayoutInflater): View {
        // The inflate has no parent, so the root's layout_ sizes are dropped, and the cast fails
        // with ClassCastException unless the root is a ConstraintLayout.
        val iv = inflater.inflate(R.layout.guide_home_brand_subscription, null) as ConstraintLayout
        return iv
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
