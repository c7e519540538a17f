/*
 * Describes a guide-view overlay: the layer_home_kind layout, placed by fixed anchor and
 * fit-position constants with zero x and y offsets.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class SimpleComponent : Component {
    override fun getAnchor(): Int {
        return 4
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

    override fun getView(inflater: LayoutInflater): View {
        // Inflating with a null parent ignores the root's own layout params. The cast requires the
        // layout's root to be a ConstraintLayout.
        return inflater.inflate(R.layout.layer_home_kind, null) as ConstraintLayout
    }
}
