/*
 * Supplies a guide overlay component that inflates the add-brand hint for collections and returns
 * constant placement values with no offset in either direction.
 */
package com.zalnolix.android.app.widget.guideview

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.binioter.guideview.Component
import com.zalnolix.android.app.R

class GuideCollectionAddBrandComponent: Component {
    override fun getView(inflater: LayoutInflater): View {
        // The cast needs the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException here, before anything is shown.
        val iv = inflater.inflate(R.layout.guide_collection_add_brand, null) as ConstraintLayout
        return iv
    }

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
}
