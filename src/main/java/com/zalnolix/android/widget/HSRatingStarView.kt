/*
 * The view measures itself as starCount squares of 12 dp with 2 dp gaps, plus padding. It draws
 * one drawable per slot, chosen from the clamped score, and skips a slot whose drawable is null.
 * The view is clickable only while a rating listener is set.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnolix.android.widget.extensions.dip2px

/**
 * A row of starCount stars showing a score in half steps: full stars, then a half star when the
 * fraction is at least 0.5, then empty stars. A tap is reported to OnClickRatingListener.
 */
class HSRatingStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun interface OnClickRatingListener {
        fun clickRating()
    }

    private var starCount = 5
    private var star = 0f
    private val starSize = context.dip2px(12f)
    private val starSpacing = context.dip2px(2f)
    private var starFillDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_rating_full)
    private var starHalfDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_rating_half)
    private var starEmptyDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_rating_empty)
    private var onClickRatingListener: OnClickRatingListener? = null

    init {
        setOnClickListener { onClickRatingListener?.clickRating() }
        // setOnClickListener makes the view clickable, so it is turned off again until
        // setOnClickRatingListener supplies a listener.
        isClickable = false
    }

    fun setStar(star: Float) {
        // Clamped to the star count: 7 becomes 5, -1 becomes 0.
        this.star = star.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    fun getStar() = star

    fun setStarFillDrawable(drawable: Drawable?) {
        starFillDrawable = drawable
        invalidate()
    }

    fun setStarHalfDrawable(drawable: Drawable?) {
        starHalfDrawable = drawable
        invalidate()
    }

    fun setStarEmptyDrawable(drawable: Drawable?) {
        starEmptyDrawable = drawable
        invalidate()
    }

    fun setOnClickRatingListener(listener: OnClickRatingListener?) {
        onClickRatingListener = listener
        isClickable = listener != null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at 2x density: stars 24 px and gaps 4 px, so 5 stars need 5*24 + 4*4 = 136 px
        // plus padding.
        val width = paddingLeft + paddingRight + starCount * starSize + (starCount - 1) * starSpacing
        val height = paddingTop + paddingBottom + starSize
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val full = star.toInt()
        // Example: 3.6 gives three full stars, a half star in slot 3 and an empty slot 4; 3.4
        // leaves slot 3 empty.
        val half = star - full >= 0.5f
        val top = paddingTop
        for (i in 0 until starCount) {
            val drawable = when {
                i < full -> starFillDrawable
                i == full && half -> starHalfDrawable
                else -> starEmptyDrawable
            } ?: continue
            val left = paddingLeft + i * (starSize + starSpacing)
            drawable.setBounds(left, top, left + starSize, top + starSize)
            drawable.draw(canvas)
        }
    }
}
