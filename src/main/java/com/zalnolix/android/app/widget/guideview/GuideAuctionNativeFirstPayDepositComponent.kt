/*
 * Supplies a guide overlay component that inflates its first pay hint layout and returns constant
 * anchor and fit values with zero offsets, so its placement never changes between calls.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideAuctionNativeFirstPayDepositComponent: Component {
    override fun getView(inflater: LayoutInflater): View {
        // With a null root, attributes on the layout root that need a parent, such as its width
        // and height params, are not applied here.
        val richView =
            inflater.inflate(R.layout.guide_auction_native_first_pay_despoit, null)
        return richView!!    }

    override fun getAnchor(): Int {
        return 2    }

    override fun getFitPosition(): Int {
        return 48    }

    override fun getXOffset(): Int {
        return 0    }

    override fun getYOffset(): Int {
        return 0    }

}
