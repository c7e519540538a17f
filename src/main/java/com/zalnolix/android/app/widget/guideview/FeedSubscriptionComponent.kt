/*
 * Supplies a guide overlay component that inflates the feed subscription hint and returns fixed
 * anchor, fit and horizontal values, while the vertical offset follows the optional target view.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class FeedSubscriptionComponent(private val target: View? = null): Component {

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
        // This is read on each call, so it uses the target's bottom edge in pixels at that moment;
        // a null target gives 0, as does a view that has not been laid out yet.
        return target?.bottom ?: 0
    }

    override fun getView(inflater: LayoutInflater): View {
        val iv = inflater.inflate(R.layout.guide_feed_subscription, null) as ConstraintLayout
        return iv
    }

}
