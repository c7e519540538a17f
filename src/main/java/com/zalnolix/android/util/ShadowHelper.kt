/*
 * Builds a filled MaterialShapeDrawable with rounded corners and a compat-drawn drop shadow, using
 * the view only for its context.
 */
package com.zalnolix.android.util

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalnolix.android.extensions.getDp

class ShadowHelper {
    companion object {
        /**
         * radio sets both the corner size and the shadow radius, so the default getDp(8) drives
         * both values.
         */
        fun createShape(view: View, radio: Float = getDp(8), bgColor : Int = Color.parseColor("#FFFFFF"), shadowColor : Int = Color.parseColor("#4DDEDDE9")): MaterialShapeDrawable {
            val builder = ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment()).setAllCornerSizes(radio)
            val shapeModel = builder.build()
            val bgDrawable: MaterialShapeDrawable = MaterialShapeDrawable(shapeModel)
            bgDrawable.setTint(bgColor)
            bgDrawable.setPaintStyle(Paint.Style.FILL)
            // 设置阴影效果
            bgDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            bgDrawable.initializeElevationOverlay(view.context)
            // toInt truncates, so a radius of 10.5f gives a 10-pixel shadow radius.
            bgDrawable.setShadowRadius(radio.toInt())
            bgDrawable.setShadowColor(shadowColor)
            // Shifts the shadow downward by getDp(2), truncated to whole pixels.
            bgDrawable.setShadowVerticalOffset(getDp(2).toInt())
            return bgDrawable
        }


    }
}
