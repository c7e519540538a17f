/*
 * Its onShown sets the fragment's showMyProductDetailEditGuide flag through the runnable,
 * recording that the edit guide appeared; dismissal changes nothing.
 */
package com.zalnolix.android.app.product.fragment

import com.binioter.guideview.GuideBuilder

class MyProductDetailEditGuideVisibilityListener(private val runnable: ShowMyProductDetailEditGuideRunnable) : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
        runnable.fragment.showMyProductDetailEditGuide = true
    }

    override fun onDismiss() {
    }

}
