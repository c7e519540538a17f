/*
 * Styles ViewPager2 pages. A page on the leaving side fades and shrinks toward 75% while its
 * translation offsets the scroll. Pages on the other side show at full size, and pages beyond one
 * step are hidden.
 */
package com.zalnolix.android.app.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class AuctionPageTransformer:ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.75f


    override fun transformPage(view: View, position: Float) {
        val pageHeight = view.height
        when {
            position < -1 -> {
                view.alpha = 0f
            }
            position <= 0 -> {
                view.alpha = 1 + position
                view.translationY = pageHeight * -position
                // At position -0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875 and the alpha is 0.5.
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            position <= 1 -> {
                view.alpha = 1f
                view.translationY = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            else -> view.alpha = 0f
        }
    }
}
