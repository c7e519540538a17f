/*
 * Supplies a guide overlay component that inflates the topped product publishing hint and returns
 * constant placement values with zero offsets.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideProductToppedComponent : Component {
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

    override fun getView(inflater: LayoutInflater): View {
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException, and
        // the root's own layout_ params are dropped because no parent is passed.
        val iv = inflater.inflate(R.layout.guide_publish_product_topped, null) as ConstraintLayout
        return iv
    }
}
