/*
 * Guide overlay component built from guide_home_found_story; the cast requires that layout's root
 * to be a ConstraintLayout.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideFoundStoryComponent(private val target:View?=null) : Component{
    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 48

    override fun getXOffset(): Int = 0

    /**
     * Shifts the guide down by the target's bottom edge in pixels, relative to its parent. This is
     * 0 without a target or before layout.
     */
    override fun getYOffset(): Int = if(target != null) target.bottom else 0

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.guide_home_found_story, null) as ConstraintLayout
}
