/*
 * Guide overlay component for the chat detail screen, placed by the guideview library from the
 * anchor and fit-position constants, with no offset.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.getWidthInPx

class GuideChatDetailComponent : Component{
    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 16

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0

    override fun getView(inflater: LayoutInflater): View {
        val context = inflater.context
        val layout = FrameLayout(context)
        // Inflating with a null parent drops the layout root's own params, so this wrapper sets
        // the width to getWidthInPx() and the height to wrap content.
        val layoutParams = ViewGroup.LayoutParams(context.getWidthInPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val guideApplyForBrand = inflater.inflate(R.layout.guide_chat_detail, null)
        layout.addView(guideApplyForBrand, layoutParams)
        return layout
    }
}
