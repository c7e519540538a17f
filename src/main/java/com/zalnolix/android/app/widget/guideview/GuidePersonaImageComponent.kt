/*
 * Builds a guide overlay component for the persona image hint. It returns constant anchor and fit
 * values with zero offsets, and it wraps the inflated layout in a FrameLayout so the hint's width
 * is set in code.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.getWidthInPx

class GuidePersonaImageComponent : Component {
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
        // Sizing is set here, not in XML: width from getWidthInPx() and height wrapping content,
        // so a value of 1080 gives a 1080 px wide hint.
        val lp = ViewGroup.LayoutParams(
            context.getWidthInPx(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iv = inflater.inflate(R.layout.guide_persona_image, null)
        containerView.addView(iv, lp)
        return containerView    }

}
