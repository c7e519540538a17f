/*
 * Builds a guide overlay component for the product detail hint, wrapping the inflated layout in a
 * width-fixed FrameLayout. Its fit value is the same as the subscription components', and its
 * offsets are zero.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.getWidthInPx

class GuideProductDetailComponent : Component {

    override fun getView(inflater: LayoutInflater): View {
        val context = inflater.context
        val containerView = FrameLayout(context)
        // The child's width is getWidthInPx(), for example 1080 px, and its height is its measured
        // content height. The XML root's own params do not count, because the inflate below has no
        // parent.
        val lp = ViewGroup.LayoutParams(
            context.getWidthInPx(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iv = inflater.inflate(R.layout.guide_product_detail, null)
        containerView.addView(iv, lp)
        return containerView
    }

    override fun getAnchor(): Int {
        return 2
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
