/*
 * Draws a credit-score gauge: a fixed-colour 270-degree background arc, a gradient progress arc
 * over it, and, near the centre, the score, its level label and a text tag on a coloured box.
 * onSizeChanged derives all geometry from the view size, and updateCredit applies a score only
 * once that geometry exists. A score given earlier is stored and replayed by onDraw. Colours,
 * labels and the arc fraction come from CreditLevelUtils for each score. The first applied score
 * animates the arc up from zero through the progressPercent setter, and later scores redraw at
 * once.
 */
package com.zalnolix.android.app.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.zalnolix.android.app.utils.CreditLevelUtils
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.extensions.dip2px

class CreditsPercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    /**
     * Length of the first arc animation, in milliseconds.
     */
    private val ANIMATOR_DURATION: Long = 1500
    private var TAG: String = "Credits"

    private val backgroundPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()

    /**
     * Given in dp here and converted to pixels in init, so after construction it holds pixels.
     */
    private var paintStrokeWidth: Float = 12f

    /**
     * Stays null until onSizeChanged. While it is null, updateCredit only records the score and
     * the progressPercent setter ignores writes.
     */
    private var rectF: RectF? = null
    private var creditValueTextRectF: RectF? = null
    private var creditLevelTextRectF: RectF? = null
    private var creditTextRectF: RectF? = null

    private val creditLevelTextPaint: Paint = Paint() // 积分等级类型
    private val creditLevelBackgroundPaint: Paint = Paint() // 积分文案背景颜色
    private val creditValueTextPaint: Paint = Paint() // 积分数文字值样式
    private val creditTextPaint: Paint = Paint() // 积分文案文字值样式

    /**
     * Makes only the first applied score animate; later scores jump straight to their sweep.
     */
    private var animatorStarted = false

    private var diameter: Float = 0f // 直径
    private var radius: Float = 0f // 半径

    // Sweep angle of the progress arc; also driven by ObjectAnimator via reflection
    var progressPercent = 0f
        set(value) {
            // Writes made before layout, including animator frames, are dropped rather than kept.
            if (rectF == null) return
            field = value
            postInvalidate()
        }

    /**
     * -1 means no score has been applied to the drawing state yet.
     */
    private var creditValue: Int = -1
    private var creditLevelValue: String = "LV0"
    private var creditText: String = "信用不良"

    /**
     * Last score passed to updateCredit, kept even when layout was not ready so onDraw can apply
     * it later.
     */
    private var credit: Int = -1

    init {
        paintStrokeWidth = dip2px(context, paintStrokeWidth).toFloat()

        backgroundPaint.apply {
            strokeWidth = paintStrokeWidth
            color = Color.parseColor("#787572")
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
        }

        progressPaint.apply {
            strokeWidth = paintStrokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
        }

        creditLevelTextPaint.apply {
            strokeWidth = 1f
            // Text paints start transparent and only get real colours in updateCredit.
            color = Color.TRANSPARENT
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            isDither = true
        }

        creditTextPaint.apply {
            strokeWidth = 1f
            color = Color.TRANSPARENT
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            isDither = true
        }

        creditValueTextPaint.apply {
            strokeWidth = 1f
            typeface = Typeface.DEFAULT_BOLD
            color = Color.TRANSPARENT
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            isDither = true
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing has been requested yet, so nothing is drawn, not even the background arc.
        if (creditValue == -1 && credit == -1) {
            return
        }
        // Replays a score that arrived before layout. A stored score of 0 or below is not
        // replayed, so only the background arc and a zero sweep are drawn.
        if (creditValue == -1) {
            if (credit > 0) {
                updateCredit(credit)
            }
        }
        rectF?.let {
            // Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves the
            // 90-degree gap centred at the bottom.
            canvas.drawArc(it, 135f, 270f, false, backgroundPaint)
            canvas.drawArc(it, 135f, progressPercent, false, progressPaint)
        }

        // Text is drawn only for positive scores; a score of 0 still shows the arcs.
        if (creditValue > 0) {
            creditValueTextRectF?.let { rectF ->
                var textSize: Float = rectF.height() * 0.8f
                creditValueTextPaint.textSize = textSize
                val creditValueTextWidth = creditValueTextPaint.measureText(creditValue.toString())
                // Fit to box: the font starts at 80% of box height and is scaled down only when
                // the text is too wide. For a 100×50 box, 40px text measuring 125 wide becomes
                // 40×100/125 = 32px.
                if (creditValueTextWidth < rectF.width()) {

                } else {
                    textSize *= rectF.width() * 1f / creditValueTextWidth * 1f
                }
                creditValueTextPaint.textSize = textSize
                val x: Float = rectF.centerX()
                val fontMetrics = creditValueTextPaint.fontMetrics
                // Baseline offset that centres the font box vertically. With top -40 and bottom 10
                // it is 50/2 - 10 = 15, so the baseline sits 15px below centre.
                val textHeight = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                val y: Float = rectF.centerY() + textHeight
                canvas.drawText(creditValue.toString(), x, y, creditValueTextPaint)
            }
            creditLevelTextRectF?.let { rectF ->
                var textSize: Float = rectF.height() * 0.8f
                creditLevelTextPaint.textSize = textSize
                val creditLevelValueTextWidth = creditLevelTextPaint.measureText(creditLevelValue)
                if (creditLevelValueTextWidth < rectF.width()) {

                } else {
                    textSize *= rectF.width() * 1f / creditLevelValueTextWidth * 1f
                }
                creditLevelTextPaint.textSize = textSize
                val x: Float = rectF.centerX()
                val fontMetrics = creditLevelTextPaint.fontMetrics
                val textHeight = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                val y: Float = rectF.centerY() + textHeight
                canvas.drawText(creditLevelValue, x, y, creditLevelTextPaint)
            }
            creditTextRectF?.let { rectF ->
                canvas.drawRect(rectF, creditLevelBackgroundPaint)
                // The tag uses 90% of box height, against 80% for the other two texts; the same
                // width fit follows.
                var textSize: Float = rectF.height() * 0.9f
                creditTextPaint.textSize = textSize
                val creditTextWidth = creditTextPaint.measureText(creditText)
                if (creditTextWidth < rectF.width()) {

                } else {
                    textSize *= rectF.width() * 1f / creditTextWidth * 1f
                }
                creditTextPaint.textSize = textSize
                val x: Float = rectF.centerX()
                val fontMetrics = creditTextPaint.fontMetrics
                val textHeight = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                val y: Float = rectF.centerY() + textHeight
                canvas.drawText(creditText, x, y, creditTextPaint)
            }
        }


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var measuredWidth: Int = measuredWidth

        measuredWidth -= paddingLeft + paddingRight

        var measuredHeight: Int = measuredHeight

        measuredHeight -= paddingTop + paddingBottom

        LoggerManager.debug(TAG, "onMeasure:$measuredWidth,$measuredHeight")

        // The padding-reduced sizes above are only logged. The measured size stays as
        // super.onMeasure set it.
        setMeasuredDimension(this.measuredWidth, this.measuredHeight)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LoggerManager.debug(TAG, "onSizeChanged:$w,$h")

        // The gauge is a square of the shorter side centred in the view. For w=400, h=300: radius
        // 150 and arc bounds x 50..350, y stroke..300.
        diameter = Math.min(w, h).toFloat() * 1f
        radius = diameter * 0.5f

        val centerWidth: Float = w * 0.5f

        val centerHeight: Float = h * 0.5f

        val left = centerWidth - radius
        // Only the top edge is moved in by the stroke width, so the arc box is slightly shorter
        // than it is wide.
        val top = centerHeight - radius + paintStrokeWidth
        val right = centerWidth + radius
        val bottom = centerHeight + radius
        rectF = RectF(left, top, right, bottom)

        // Text boxes are placed around 45% of the height, not the centre. With h=300 this is
        // y=135.
        val valueCenterHeight: Float = h * 0.45f

        // For radius 150 this spans x 125..275 and y 90..180.
        creditValueTextRectF = RectF(
            centerWidth - radius * 0.5f,
            valueCenterHeight - radius * 0.3f,
            centerWidth + radius * 0.5f,
            valueCenterHeight + radius * 0.3f,
        )

        // Starting size only; onDraw recomputes every text size from its box on each frame.
        creditValueTextPaint.textSize = creditValueTextRectF?.height() ?: 0f

        // For radius 150 and centre y 135: x 170..230, y 195..217.5.
        creditLevelTextRectF = RectF(
            centerWidth - radius * 0.2f,
            valueCenterHeight + radius * 0.4f,
            centerWidth + radius * 0.2f,
            valueCenterHeight + radius * 0.55f,
        )

        creditLevelTextPaint.textSize = creditLevelTextRectF?.height() ?: 0f

        // For radius 150: x 147.5..252.5, y 232.5..255.
        creditTextRectF = RectF(
            centerWidth - radius * 0.35f,
            valueCenterHeight + radius * 0.65f,
            centerWidth + radius * 0.35f,
            valueCenterHeight + radius * 0.8f,
        )

        creditTextPaint.textSize = creditTextRectF?.height() ?: 0f
    }

    fun updateCredit(credit: Int) {
        this.credit = credit
        // Without layout only credit is stored; onDraw calls back here once rectF exists.
        rectF?.let {
            creditValue = credit
            creditLevelValue = CreditLevelUtils.creditLevel(credit)
            creditText = CreditLevelUtils.creditLevelNewValue(credit)
            // Fraction of the 270-degree arc to fill; it drives both the sweep and the gradient
            // end.
            var creditLevelPercent = CreditLevelUtils.creditLevelPercent(credit)
            // 进度颜色
            creditPercentPaintColor(
                credit,
                creditLevelPercent,
                it
            )

            // 数值颜色
            creditValueTextPaint.color = CreditLevelUtils.creditLevelBackgroundColor(credit)

            // 积分等级类型
            creditLevelTextPaint.color = CreditLevelUtils.creditLevelBackgroundColor(credit)

            // 积分文案文字颜色
            creditTextPaint.color = CreditLevelUtils.creditLevelTextColor(credit)

            // 积分文案背景颜色
            creditLevelBackgroundPaint.color = CreditLevelUtils.creditLevelBackgroundColor(credit)

            // Set before the animator starts so a later postInvalidate branch draws the final
            // sweep directly.
            progressPercent = creditLevelPercent * 270

            if (!animatorStarted) {
                animatorStarted = true
                startProgressPercent(progressPercent)
            } else {
                postInvalidate()
            }
        }
    }

    private fun creditPercentPaintColor(
        creditScore: Int,
        percent: Float,
        rect: RectF,
    ) {
        val creditLevelBackgroundColor: Int = CreditLevelUtils.creditLevelBackgroundColor(creditScore)
        val nextLevelBackgroundColor: Int = CreditLevelUtils.creditNextLevelBackgroundColor(creditScore)
        // The arc end colour moves from the current level colour toward the next level's colour in
        // proportion to percent.
        val target: Int = ColorUtils.blendARGB(
            creditLevelBackgroundColor,
            nextLevelBackgroundColor,
            (percent)
        )
        // The second stop sits where the arc ends as a fraction of a full turn. Percent 0.5 gives
        // 0.5×270/360 = 0.375, or 135 degrees. Past that stop the colour holds at target.
        val sweepGradient = SweepGradient(
            rect.centerX(), rect.centerY(),
            intArrayOf(
                creditLevelBackgroundColor,
                target
            ), floatArrayOf(0f, percent * 270f / 360f)
        )
        val matrix = Matrix()
        // Gradient angle 0 lies at 3 o'clock; rotating by 130 degrees puts the gradient start just
        // before the arc's 135-degree start.
        matrix.setRotate(130f, rect.centerX(), rect.centerY())
        sweepGradient.setLocalMatrix(matrix)
        progressPaint.shader = sweepGradient

    }


    private fun startProgressPercent(value: Float) {
        // Animates the property by name, calling setProgressPercent each frame from 0 to value.
        // Each call posts a redraw.
        var animator = ObjectAnimator.ofFloat(this, "progressPercent", 0f, value)
        animator.duration = ANIMATOR_DURATION
        animator.start()
    }
}
