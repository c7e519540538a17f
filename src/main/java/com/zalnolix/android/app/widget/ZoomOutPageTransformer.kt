/*
 * Shrinks and fades ViewPager pages as they move away from the center, capping the effect once a
 * page is 0.2 of a width off-center.
 */
package com.zalnolix.android.app.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    companion object {
        const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 1.0f
    }
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = MIN_ALPHA
                // Pages more than one width away use MIN_SCALE 0.85 and alpha 1, not the 0.8 scale
                // and 0.6 alpha reached at the cap inside [-1,1].
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
            }
            position <= 1 -> { // [-1,1]
                if (position < 0) {
                    // For example, at -0.1 the page has alpha 0.8 and scale 0.9; from -0.2 onward
                    // it stays at alpha 0.6 and scale 0.8.
                    val scaleFactor =
                        if (position < -0.2f) -0.2f else position
                     page.alpha = (2 * scaleFactor + 1)
                     page.scaleX = (scaleFactor + 1)
                     page.scaleY = (scaleFactor + 1)
                } else {
                    val scaleFactor =
                        if (position > 0.2) 0.2f else position
                     page.alpha = (2 * -scaleFactor + 1)
                     page.scaleX = (-scaleFactor + 1)
                     page.scaleY = (-scaleFactor + 1)
                }
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = MIN_ALPHA
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
            }
        }
    }
}
