/*
 * Guide overlay component for the search add-subscription tip, shifted 10 horizontally from its
 * anchored position. The inflated root must be a ConstraintLayout, or the cast throws.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideSearchAddSubscriptionComponent:Component{
    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 48

    override fun getXOffset(): Int = 10

    override fun getYOffset(): Int =  0

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.guide_search_add_subscription_brand, null) as ConstraintLayout
}
