/*
 * When run, shows a first-use guide over the fragment's productRightBtn, but only if the activity
 * is not destroyed and the fragment is resumed and visible. The guide is stored in
 * myProductDetailEditGuide, and its listener sets showMyProductDetailEditGuide once it appears.
 */
package com.zalnolix.android.app.product.fragment

import android.view.View
import com.binioter.guideview.GuideBuilder
import com.zalnolix.android.app.widget.guideview.GuideMyProductDetailEditComponent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.extensions.destroy as destroyed

class ShowMyProductDetailEditGuideRunnable(val fragment: ProductDetailFragment) : Runnable {
    override fun run() {
        // A null activity does not stop the run here, because null == true is false.
        if (fragment.activity?.destroyed() == true) {
            return
        }
        if (!fragment.isResumed) {
            return
        }
        if (!fragment.isVisible) {
            return
        }
        val builder = GuideBuilder()
        builder.setTargetView(fragment.productRightBtn)
            .setHighLightView(arrayListOf<View>().apply {
                add(fragment.productRightBtn)
            })
            .setAlpha(150)
            .setHighTargetCorner(fragment.requireContext().dip2px(20f))
            .setHighTargetPadding(0)
        builder.setOnVisibilityChangedListener(MyProductDetailEditGuideVisibilityListener(this))
        builder.addComponent(GuideMyProductDetailEditComponent())
        fragment.myProductDetailEditGuide = builder.createGuide()
        fragment.myProductDetailEditGuide?.show(fragment.activity)
    }

}
