/*
 * Its onShown sets the fragment's showProductDetailGuide flag through the runnable, recording that
 * the guide appeared; dismissal changes nothing.
 */
package com.zalnolix.android.app.product.fragment

import com.binioter.guideview.GuideBuilder

class ProductDetailGuideVisibilityListener(private val runnable: ShowProductDetailGuideRunnable) : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
        runnable.fragment.showProductDetailGuide = true
    }

    override fun onDismiss() {
    }

}
