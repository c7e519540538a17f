/*
 * Builds a guide overlay component for the feed comment hint by wrapping the inflated layout in a
 * FrameLayout with fixed sizing. It returns constant anchor and fit values, and a vertical offset
 * of 10, the only non-zero Y offset in these components.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.getWidthInPx

class GuideFeedCommentComponent: Component {
    override fun getView(inflater: LayoutInflater): View {
        val context = inflater.context
        val containerView = FrameLayout(context)
        // The child gets the width from getWidthInPx() and wraps its height. For example, if that
        // returns 1080, the hint is 1080 px wide whatever its XML says, because the null-root
        // inflate below drops the root's own params.
        val lp = ViewGroup.LayoutParams(
            context.getWidthInPx(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iv = inflater.inflate(R.layout.guide_feed_add_comment, null)
        containerView.addView(iv, lp)
        return containerView
    }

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
        return 10
    }
}
