package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnolix.android.widget.HSImageView

/**
 * Image view that fills its width and takes the height its drawable's aspect ratio gives, so the
 * picture is never cropped or stretched.
 */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HSImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0 || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val height = width * drawable.intrinsicHeight / drawable.intrinsicWidth
        setMeasuredDimension(width, View.resolveSize(height, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)))
    }
}
