/*
 * Builds a guide overlay component for the product detail edit hint. Its placement methods return
 * constants and are declared before getView, but the call order is up to the caller. getView wraps
 * the layout in a FrameLayout to fix its width.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.getWidthInPx

class GuideMyProductDetailEditComponent : Component {

    override fun getAnchor(): Int {
        return 2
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


    override fun getView(inflater: LayoutInflater): View {
        val context = inflater.context
        val containerView = FrameLayout(context)
        // The width is taken from getWidthInPx() and the height wraps content. For example, a
        // value of 1080 makes the hint 1080 px wide, since the null-root inflate ignores the XML
        // root's own size.
        val lp = ViewGroup.LayoutParams(
            context.getWidthInPx(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iv = inflater.inflate(R.layout.guide_my_product_detail_edit, null)
        containerView.addView(iv, lp)
        return containerView
    }

}
