/*
 * Supplies a guide overlay component that inflates the home auction hint as a ConstraintLayout and
 * returns constant placement values with zero X and Y offsets.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideHomeAuctionComponent : Component{

    override fun getView(inflater: LayoutInflater): View {
        // The cast requires a ConstraintLayout root, so changing the layout's root type makes this
        // throw ClassCastException.
        val iv = inflater.inflate(R.layout.guide_home_auction, null) as ConstraintLayout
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
