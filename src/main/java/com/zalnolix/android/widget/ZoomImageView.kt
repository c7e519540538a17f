/*
 * The drawn image matrix is baseMatrix, which fits the drawable into the padded view according to
 * baseScaleType, followed by suppMatrix, which holds the user's zoom and pan. Pinch, double tap,
 * drag and setScale all change suppMatrix and then call applyMatrix, which keeps the image in
 * place and sets the result as the image matrix. resetMatrix rebuilds baseMatrix and clears the
 * zoom whenever the drawable, the size or the scale type changes. The real ImageView scale type
 * stays MATRIX, while getScaleType reports the stored one.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that can be zoomed with two fingers (between the minimum and maximum scale), zoomed by
 * a double tap (medium, then maximum, then back to 1) and moved while zoomed. The scale type
 * (FIT_CENTER, CENTER_CROP, CENTER_INSIDE) places the image at scale 1. Clicks and long clicks
 * go to the listeners set on the view.
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * These levels are compared with getScale, which reads suppMatrix only, so scale 1 means the
     * base fit whatever the bitmap's own size.
     */
    private var minimumScale = 1f
    private var mediumScale = 1.75f
    private var maximumScale = 3f
    private var baseScaleType: ScaleType = ScaleType.FIT_CENTER
    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val matrixValues = FloatArray(9)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, at scale 2.8 a pinch factor of 1.2 would give 3.36, which is clamped to
            // 3, so the matrix is post-scaled by 3/2.8, about 1.071.
            val target = (getScale() * detector.scaleFactor).coerceIn(minimumScale, maximumScale)
            val factor = target / getScale()
            suppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // This fires only once the double-tap timeout has passed without a second tap, so a double
        // tap never also counts as a click.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onLongPress(e: MotionEvent) {
            performLongClick()
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val scale = getScale()
            // With levels 1, 1.75 and 3: at scale 1 the target is 1.75, at 2 it is 3, and at 3 it
            // is 1. setScale then clamps that 1 into the minimum if the minimum is above it.
            val target = when {
                scale < mediumScale -> mediumScale
                scale < maximumScale -> maximumScale
                else -> 1f
            }
            setScale(target, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // The scroll distances are old minus new positions, hence the negation; applyMatrix
            // then pulls the image back if it is dragged past its edges.
            suppMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    // False while ImageView's constructor runs (it may set the image before these fields exist).
    private var ready = false

    init {
        // ImageView's constructor has already passed the XML scale type to super, because ready
        // was still false then. That type is kept as the base, and the view itself switches to
        // MATRIX.
        val xmlScaleType = super.getScaleType()
        if (xmlScaleType != null && xmlScaleType != ScaleType.MATRIX) baseScaleType = xmlScaleType
        super.setScaleType(ScaleType.MATRIX)
        ready = true
    }

    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        this.minimumScale = minimumScale
        this.mediumScale = mediumScale
        this.maximumScale = maximumScale
        // The current zoom is clamped into the new range around the view's centre.
        setScale(getScale().coerceIn(minimumScale, maximumScale), width / 2f, height / 2f)
    }

    override fun setScaleType(scaleType: ScaleType?) {
        // Before init finishes, the type passes straight to ImageView. After that, MATRIX and null
        // are ignored, so the internal matrix mode cannot be replaced and any other type only
        // changes the base fit.
        if (!ready || scaleType == null || scaleType == ScaleType.MATRIX) {
            if (!ready) super.setScaleType(scaleType ?: ScaleType.MATRIX)
            return
        }
        baseScaleType = scaleType
        resetMatrix()
    }

    override fun getScaleType(): ScaleType = baseScaleType

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // During a pinch, the gesture detector is not fed, so the fingers' movement is not also
        // taken as a drag or tap.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // While zoomed, keep the touch from a surrounding pager.
        if (getScale() > 1.01f) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        // The whole touch stream is always consumed, so clicks reach the listeners only through
        // the detector's performClick and performLongClick.
        return true
    }

    fun getScale(): Float {
        suppMatrix.getValues(matrixValues)
        // suppMatrix holds only uniform scales and translations, so its X scale entry is the zoom
        // factor.
        return matrixValues[Matrix.MSCALE_X]
    }

    fun setScale(scale: Float, focusX: Float, focusY: Float) {
        // The factor is relative to the current zoom. For example, going from 1.75 to 3
        // post-scales by about 1.714 around the focus point.
        val factor = scale.coerceIn(minimumScale, maximumScale) / getScale()
        suppMatrix.postScale(factor, factor, focusX, focusY)
        applyMatrix()
    }

    private fun resetMatrix() {
        if (!ready) return
        suppMatrix.reset()
        val d = drawable
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        baseMatrix.reset()
        // If there is no drawable, the drawable has no intrinsic size, or the view is not laid out
        // yet, baseMatrix stays the identity.
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            val dw = d.intrinsicWidth.toFloat()
            val dh = d.intrinsicHeight.toFloat()
            val scale = when (baseScaleType) {
                ScaleType.CENTER_CROP -> maxOf(viewWidth / dw, viewHeight / dh)
                // For example, with a padded area of 1000x500 and a drawable of 2000x500,
                // FIT_CENTER gives min(0.5, 1) = 0.5, so the image is 1000x250 and shifted down
                // 125. CENTER_CROP gives 1, shifting it left 500. CENTER_INSIDE never enlarges.
                ScaleType.CENTER_INSIDE -> minOf(1f, minOf(viewWidth / dw, viewHeight / dh))
                ScaleType.CENTER -> 1f
                else -> minOf(viewWidth / dw, viewHeight / dh)
            }
            baseMatrix.postScale(scale, scale)
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2f + paddingLeft, (viewHeight - dh * scale) / 2f + paddingTop)
        }
        applyMatrix()
    }

    private fun applyMatrix() {
        // Keep the image from being dragged out of view: at most to its edges.
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        val d = drawable
        if (d != null) {
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            drawMatrix.mapRect(rect)
            val dx = when {
                // An image narrower than the view is centred on that axis; otherwise a gap at
                // either edge is closed. For example, an 800-wide image with left 50 in a
                // 1000-wide view gets dx 50, which puts its left at 100.
                rect.width() <= width -> (width - rect.width()) / 2f - rect.left
                rect.left > 0 -> -rect.left
                rect.right < width -> width - rect.right
                else -> 0f
            }
            val dy = when {
                rect.height() <= height -> (height - rect.height()) / 2f - rect.top
                rect.top > 0 -> -rect.top
                rect.bottom < height -> height - rect.bottom
                else -> 0f
            }
            // The correction is kept in suppMatrix, so the next gesture starts from the clamped
            // position, and the draw matrix is rebuilt with it.
            suppMatrix.postTranslate(dx, dy)
            drawMatrix.set(baseMatrix)
            drawMatrix.postConcat(suppMatrix)
        }
        imageMatrix = drawMatrix
    }
}
