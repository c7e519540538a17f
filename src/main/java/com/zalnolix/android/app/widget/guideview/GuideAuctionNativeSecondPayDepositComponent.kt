/*
 * Supplies a guide overlay component for the second pay hint, with the same constant anchor, fit
 * and zero offsets as the first pay component; only the inflated layout differs.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideAuctionNativeSecondPayDepositComponent: Component {
    override fun getView(inflater: LayoutInflater): View {
        // As with the first pay component, inflating without a parent leaves the layout root's own
        // layout params unapplied.
        val richView =
            inflater.inflate(R.layout.guide_auction_native_second_pay_despoit, null)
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
