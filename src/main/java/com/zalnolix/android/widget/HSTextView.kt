/*
 * Gives a text view per-state text colours and a per-state rounded, stroked background, all read
 * from layout attributes in init, and can cut long text to two lines ending in a custom marker.
 * Colour fields holding 0 count as unset and are left out of the state lists that
 * setColorStateList and setConnerBackground build, and setConnerBackground makes each state's
 * shape through getGradientDrawable. The marker works in steps: replaceEllipsize stores the marker
 * and arms a flag, the next setText registers a one-shot layout listener, and that listener
 * rewrites the text once line counts are known.
 */
package com.zalnolix.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import io.github.inflationx.calligraphy3.TypefaceUtils

@SuppressLint("AppCompatCustomView")
/**
 * 可以给TextView自由设置在不同状态下的text颜色和background颜色
 */
open class HSTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * 0 marks a colour or size as not set; since it equals Color.TRANSPARENT, a transparent colour
     * given in XML is treated as unset.
     */
    private var DEFAULT_COLOR = 0

    /**
     * Runs after layout, when lineCount and layout are available; if the text spans three or more
     * lines it keeps only what fits in the first two and ends them with replaceEllipsize in the
     * replaceEllipsizeFont typeface.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so each registration rewrites the text at most once, even though
            // setting the text below causes another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (lineCount >= 3) {
                // Example: if the second line ends at offset 40 and the marker is 7 characters,
                // characters 0 to 32 are kept and the marker fills 33 to 39, so the result is
                // still 40 long; if the marker is as long as the two lines or longer, only the
                // marker remains. The text is copied as a plain string, so spans it carried are
                // dropped.
                val endPos = layout.getLineEnd(1)
                val tempText: String = SpannableStringBuilder(layout.text.toString()).toString()
                val spanableStr = SpannableStringBuilder((if (endPos - replaceEllipsize.length > 0) tempText.substring(0, endPos - replaceEllipsize.length) else "") + replaceEllipsize)

                // The font span covers exactly the appended marker, the last
                // replaceEllipsize.length characters.
                spanableStr.setSpan(
                        TypefaceUtils.getSpan(TypefaceUtils.load(this@HSTextView.context.assets, replaceEllipsizeFont)),
                        spanableStr.toString().length - replaceEllipsize.length,
                        spanableStr.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Cleared before setting the text so the setText override does not register the
                // listener again.
                needReplaceEllipsize = false
                text = spanableStr
            }
        }
    }

    /**
     * Set by replaceEllipsize and cleared only after a text was actually cut; if the text fit in
     * two lines it stays set and the next setText tries again.
     */
    private var needReplaceEllipsize = false
    private var textNormalColor = 0
    private var textClickColor = 0
    private var textDisableColor = 0
    private var textSelectColor = 0
    private var backgroundNormalColor = 0
    private var backgroundClickColor = 0
    private var backgroundDisableColor = 0
    private var backgroundSelectColor = 0
    private var backgroundStrokeColor = 0
    private var replaceEllipsize: String = ""
    private var replaceEllipsizeFont: String = ""
    /**
     * Both are pixel values from getDimension; when both are 0 no custom background is built.
     */
    private var backgroundConnerRadius = 0f
    private var backgroundStrokeWidth = 0f

    /**
     * defStyleAttr is not passed to obtainStyledAttributes here, so a default style attribute is
     * not consulted; missing entries fall back to 0.
     */
    init {
        val a = context
                .obtainStyledAttributes(attrs, R.styleable.HSTextView)

        textNormalColor = a.getColor(R.styleable.HSTextView_textNormalColor, DEFAULT_COLOR)
        textClickColor =
                a.getColor(R.styleable.HSTextView_textClickColor, DEFAULT_COLOR)
        textDisableColor = a.getColor(
                R.styleable.HSTextView_textDisableColor,
                DEFAULT_COLOR
        )
        textSelectColor = a.getColor(
                R.styleable.HSTextView_textSelectColor,
                DEFAULT_COLOR
        )
        backgroundNormalColor = a.getColor(
                R.styleable.HSTextView_backgroundNormalColor,
                DEFAULT_COLOR
        )
        backgroundClickColor = a.getColor(
                R.styleable.HSTextView_backgroundClickColor,
                DEFAULT_COLOR
        )
        backgroundDisableColor = a.getColor(
                R.styleable.HSTextView_backgroundDisableColor,
                DEFAULT_COLOR
        )
        backgroundSelectColor = a.getColor(
                R.styleable.HSTextView_backgroundSelectColor,
                DEFAULT_COLOR
        )
        backgroundConnerRadius = a.getDimension(
                R.styleable.HSTextView_backgroundConnerRadius,
                DEFAULT_COLOR.toFloat()
        )
        backgroundStrokeColor = a.getColor(
                R.styleable.HSTextView_backgroundStrokeColor,
                DEFAULT_COLOR
        )
        backgroundStrokeWidth = a.getDimension(
                R.styleable.HSTextView_backgroundStrokeWidth,
                DEFAULT_COLOR.toFloat()
        )

        a.recycle()

        // Both run after every attribute is read, since each decides from several fields which
        // states to include.
        setColorStateList()
        setConnerBackground()

        // Drops the font's extra top and bottom padding so the view is sized to the text's ascent
        // and descent.
        includeFontPadding = false
    }

    /**
     * The colour becomes the normal-state background; with a corner radius the whole rounded state
     * list is rebuilt, so other state colours and the stroke are kept, otherwise a flat colour
     * replaces the background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundNormalColor = color
        if (backgroundConnerRadius > 0) {
            setConnerBackground()
        } else {
            super.setBackgroundColor(color)
        }
    }

    /**
     * When a normal text colour came from XML the argument is ignored and the attribute-based
     * state list is applied again, so this method cannot replace it with a single colour.
     */
    override fun setTextColor(color: Int) {
        if (textNormalColor != DEFAULT_COLOR) {
            setColorStateList()
        } else {
            super.setTextColor(color)
        }
    }

    /**
     * A tag whose string form is "defaultFocused" makes the view report itself focused without
     * holding focus.
     */
    override fun isFocused(): Boolean {
        if (TextUtils.equals(tag?.toString(), "defaultFocused")) {
            return true
        }
        return super.isFocused()
    }

    /**
     * Without a normal colour no state list is built and the text colour from the theme or XML
     * stays.
     */
    private fun setColorStateList() {
        if (textNormalColor == DEFAULT_COLOR) {
            return
        }

        val colors = ArrayList<Int>()
        val stateList = ArrayList<IntArray>()

        // ColorStateList uses the first entry whose states all match, so order sets priority:
        // pressed beats disabled beats selected; e.g. a view that is both pressed and selected
        // shows textClickColor.
        if (textClickColor != DEFAULT_COLOR) {
            colors.add(textClickColor)
            stateList.add(intArrayOf(android.R.attr.state_pressed))
        }

        if (textDisableColor != DEFAULT_COLOR) {
            colors.add(textDisableColor)
            stateList.add(intArrayOf(-android.R.attr.state_enabled))
        }

        if (textSelectColor != DEFAULT_COLOR) {
            colors.add(textSelectColor)
            stateList.add(intArrayOf(android.R.attr.state_selected))
        }

        // The empty state set matches everything, so the normal colour must come last as the
        // fallback.
        colors.add(textNormalColor)
        stateList.add(intArrayOf())

        Log.v("HSTextView", "setColorStateList")

        setTextColor(ColorStateList(stateList.toTypedArray(), colors.toIntArray()))
    }

    @SuppressLint("NewApi")
    private fun setConnerBackground() {
        // Nothing to draw without a radius or stroke width, and nothing visible without a fill or
        // stroke colour; in those cases the existing background is kept.
        if (backgroundConnerRadius == 0f && backgroundStrokeWidth == 0f) {
            return
        }

        if (backgroundNormalColor == DEFAULT_COLOR && backgroundStrokeColor == DEFAULT_COLOR) {
            return
        }

        val stateListDrawable = StateListDrawable()

        // Pressed and disabled require not-selected, so selection overrides them: a selected view
        // that is pressed shows the select colour, or the normal one if no select colour is set.
        if (backgroundClickColor != DEFAULT_COLOR) {
            val clickDrawable = getGradientDrawable(backgroundConnerRadius, backgroundClickColor)
            stateListDrawable.addState(
                    intArrayOf(
                            android.R.attr.state_pressed,
                            -android.R.attr.state_selected
                    ), clickDrawable)
        }

        if (backgroundDisableColor != DEFAULT_COLOR) {
            val disableDrawable = getGradientDrawable(backgroundConnerRadius, backgroundDisableColor)
            stateListDrawable.addState(
                    intArrayOf(
                            -android.R.attr.state_enabled,
                            -android.R.attr.state_selected
                    ), disableDrawable)
        }

        if (backgroundSelectColor != DEFAULT_COLOR) {
            val selectDrawable = getGradientDrawable(backgroundConnerRadius, backgroundSelectColor)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectDrawable)
        }

        // Added last as the catch-all, for the same first-match reason as in setColorStateList.
        val nomalDrawable = getGradientDrawable(backgroundConnerRadius, backgroundNormalColor)
        nomalDrawable?.let {
            stateListDrawable.addState(intArrayOf(), nomalDrawable)
        }

        Log.v("HSTextView", "setConnerBackground")

        super.setBackground(stateListDrawable)
    }

    /**
     * Builds one state's shape from the given radius and fill plus the shared stroke; returns null
     * only when the colour, radius, stroke width and stroke colour are all 0.
     */
    private fun getGradientDrawable(radius: Float, color: Int): GradientDrawable? {
        if (color == DEFAULT_COLOR && radius == 0f && this.backgroundStrokeWidth == 0f && this.backgroundStrokeColor == DEFAULT_COLOR) {
            return null
        }

        val gradientDrawable = GradientDrawable()

        gradientDrawable.cornerRadius = radius

        // A 0 colour leaves the fill unset, giving an outline-only shape when a stroke is set.
        if (color != Color.TRANSPARENT) {
            gradientDrawable.setColor(color)
        }

        // The stroke needs both a colour and a positive width; the width is truncated to whole
        // pixels, e.g. 1.5 becomes 1.
        if (backgroundStrokeColor != DEFAULT_COLOR) {
            if (backgroundStrokeWidth > 0) {
                gradientDrawable.setStroke(backgroundStrokeWidth.toInt(), backgroundStrokeColor)
            }
        }

        return gradientDrawable
    }

    /**
     * Only arms the replacement; it takes effect on the next setText call, so call it before
     * setting the text. The font is an asset path handed to TypefaceUtils.load.
     */
    fun replaceEllipsize(ellipsize: String, replaceEllipsizeFont: String = "") {
        replaceEllipsize = ellipsize
        this.replaceEllipsizeFont = replaceEllipsizeFont
        needReplaceEllipsize = true
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        // The listener is registered only when a marker exists and is armed; the cut happens after
        // the next layout, not at once.
        if (!TextUtils.isEmpty(replaceEllipsize)) {
            if(needReplaceEllipsize) {
                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }
    }
}
