/*
 * When run, shows the product detail guide after the same three checks: the activity is not
 * destroyed, and the fragment is resumed and visible. The guide targets product_right_btn but
 * highlights productMiddleView. It is stored in productDetailGuide, and its listener sets
 * showProductDetailGuide once it appears.
 */
package com.zalnolix.android.app.product.fragment

import android.view.View
import com.binioter.guideview.GuideBuilder
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.guideview.GuideProductDetailComponent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.extensions.destroy as destroyed

class ShowProductDetailGuideRunnable(val fragment: ProductDetailFragment) : Runnable {
    override fun run() {
        if (fragment.activity?.destroyed() == true) {
            return
        }
        if (!fragment.isResumed) {
            return
        }
        if (!fragment.isVisible) {
            return
        }
        val view = this@ShowProductDetailGuideRunnable.fragment.view
        // The target is looked up by id in the fragment's root view, so it is null when the
        // fragment has no view.
        val targetView = view?.findViewById<View>(R.id.product_right_btn)
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
            .setHighLightView(arrayListOf<View>().apply {
                add(fragment.productMiddleView)
            })
            .setAlpha(150)
            .setHighTargetCorner(fragment.requireContext().dip2px(20f))
            .setHighTargetPadding(0)
        builder.setOnVisibilityChangedListener(ProductDetailGuideVisibilityListener(this))
        builder.addComponent(GuideProductDetailComponent())
        fragment.productDetailGuide = builder.createGuide()
        // Location-in-window checking is turned on before show is called, on the guide just
        // stored.
        fragment.productDetailGuide?.setShouldCheckLocInWindow(true)
        fragment.productDetailGuide?.show(fragment.activity)
    }

}
