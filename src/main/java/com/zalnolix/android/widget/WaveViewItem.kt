/*
 * Draws one bar of the wave: a filled rounded rectangle standing on the bottom edge, its height
 * currentHeightPercent of the view height. Init builds an AnimatorSet of two ObjectAnimators on
 * the "RandomHeightPercent" property, which ObjectAnimator resolves to setRandomHeightPercent.
 * That setter accepts values from 0 to 1 only while the view is VISIBLE and schedules a redraw, so
 * onDraw follows the animated value. WaveView starts and stops the set, and detaching from the
 * window also stops it.
 */
package com.zalnolix.android.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

/**
 * 波浪条.
 */
class WaveViewItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var viewHeight = 0
    private var viewWidth = 0
    private val paint = Paint()
    private var minHeightPercent = 0.1f
    private var maxHeightPercent = 1f
    /**
     * Replaced in init by the initHeightPercent attribute, whose default there is 1f rather than
     * 0.3f.
     */
    private var initHeightPercent = 0.3f
    private var currentHeightPercent = 0f
    private var animatorSet: AnimatorSet? = null;

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WaveViewItem).apply {
            val waveColor = getColor(R.styleable.WaveViewItem_waveColor, Color.WHITE)
            minHeightPercent = getFloat(R.styleable.WaveViewItem_minHeightPercent, 0.1f)
            maxHeightPercent = getFloat(R.styleable.WaveViewItem_maxHeightPercent, 1f)
            initHeightPercent = getFloat(R.styleable.WaveViewItem_initHeightPercent, 1f)
            val startDelay = getInt(R.styleable.WaveViewItem_startDelay, 1000)
            val duration = getInt(R.styleable.WaveViewItem_duration, 500)
            recycle()
            // The bar shows at 10% of the height until the animation moves it.
            currentHeightPercent = 0.1f
            paint.color = waveColor
            paint.style = Paint.Style.FILL
            val upAnimator = ObjectAnimator.ofFloat(
                this@WaveViewItem,
                "RandomHeightPercent",
                initHeightPercent,
                maxHeightPercent
            )
            // The rise lasts startDelay, the same time the looping animator waits, so the loop
            // takes over as the rise ends. With the defaults 1000 and 500, the bar grows from
            // initHeightPercent to maxHeightPercent over the first 1000 ms, then goes from max to
            // min and back every 500 ms.
            upAnimator.duration = startDelay.toLong()
            val animator = ObjectAnimator.ofFloat(
                this@WaveViewItem,
                "RandomHeightPercent",
                maxHeightPercent,
                minHeightPercent,
                maxHeightPercent
            )
            animator.duration = duration.toLong()
            animator.startDelay = startDelay.toLong()
            animator.repeatMode = ValueAnimator.RESTART
            // Animation.INFINITE is -1, the same value as ValueAnimator.INFINITE, so the loop
            // repeats until the set is cancelled.
            animator.repeatCount = Animation.INFINITE
            animatorSet = AnimatorSet()
            animatorSet?.interpolator = LinearInterpolator()
            animatorSet?.playTogether(upAnimator, animator)
        }
    }

    /**
     * Uses the spec sizes whatever the measure mode, so under AT_MOST the bar takes the full size
     * offered by the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The top edge is viewHeight * (1 - currentHeightPercent): with a height of 100 and 0.3,
        // the bar spans 70 to 100. A corner radius of half the width rounds the ends fully.
        canvas.drawRoundRect(
            0f,
            viewHeight * (1 - currentHeightPercent),
            viewWidth * 1f,
            (viewHeight - 0F),
            viewWidth * 0.5f,
            viewWidth * 0.5f,
            paint
        )
    }

    fun startAnimation() {
        // A set that is already running is not started again, so repeated VISIBLE calls do not
        // restart the wave.
        if (animatorSet != null && !animatorSet!!.isRunning) {
            animatorSet?.start()
        }
    }

    /**
     * 停止动画.
     */
    fun stopAnimation() {
        // cancel stops both animators where they are, and the bar keeps its last drawn height.
        animatorSet?.cancel()
        animatorSet?.end()
    }

    /**
     * 随机高度.
     *
     * @param heightPercent
     */
    fun setRandomHeightPercent(heightPercent: Float) {
        // Drops values outside 0 to 1, and NaN, since both comparisons fail for it. It also drops
        // every value while the view is not VISIBLE.
        if (visibility != View.VISIBLE || !(heightPercent >= 0 && heightPercent <= 1)){
            return
        }
        currentHeightPercent = heightPercent
        // postInvalidate can be called off the UI thread; it queues the redraw.
        postInvalidate()
    }

    /**
     * Stops the endless loop so it no longer updates a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
}
