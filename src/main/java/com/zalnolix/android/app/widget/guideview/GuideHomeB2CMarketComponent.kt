/*
 * Builds a guide overlay component for the home market hint. The inflated layout goes inside a
 * FrameLayout, which fixes its width and lets its height wrap content. Anchor and fit are
 * constants, and both offsets are zero.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.getWidthInPx

class GuideHomeB2CMarketComponent : Component {

    override fun getView(inflater: LayoutInflater): View {
        val context = inflater.context
        val containerView = FrameLayout(context)
        // Width comes from getWidthInPx() rather than from the layout XML. If it returned 720, the
        // child would be 720 px wide, with its height measured from its content.
        val lp = ViewGroup.LayoutParams(
            context.getWidthInPx(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iv = inflater.inflate(R.layout.guide_home_b2c_market, null)
        containerView.addView(iv, lp)
        return containerView
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

}
