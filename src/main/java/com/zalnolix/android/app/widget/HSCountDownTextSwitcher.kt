/*
 * Runs a countdown display as a text switcher that slides each new value in and the old one out.
 * After inflation it becomes its own view factory and loads the two slide animations. setText
 * ignores unchanged text, so the animation plays only when the value changes. setCurrentText swaps
 * text without animating.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.ViewSwitcher
import androidx.annotation.ColorInt
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSTextView

class HSCountDownTextSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private val inflater by lazy { LayoutInflater.from(context) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // ViewSwitcher.setFactory calls makeView twice to build the two children, so it must run
        // before any text is set.
        setFactory(this)

        val inAnim = AnimationUtils.loadAnimation(context, R.anim.countdown_translate_in)
        val outAnim = AnimationUtils.loadAnimation(context, R.anim.countdown_translate_out)
        inAnimation = inAnim
        outAnimation = outAnim
    }

    private var showText: CharSequence? = null

    override fun setText(text: CharSequence?) {
        // Equal text returns early, so repeated ticks with the same value do not replay the
        // animation.
        if (TextUtils.equals(showText, text)) return
        showText = text
        super.setText(showText)
    }

    override fun setCurrentText(text: CharSequence?) {
        showText = text
        super.setCurrentText(text)
    }

    /**
     * True once a non-empty value has been stored by either setter; null or empty text gives
     * false.
     */
    fun initText() = !TextUtils.isEmpty(showText)

    override fun makeView(): View =
        inflater.inflate(R.layout.countdown_item_textview, this, false)

    fun setTextSize(unit: Int, size: Float) {
        for (i in 0 until childCount) {
            // Each child must be an HSTextView, or this cast throws ClassCastException.
            val child = getChildAt(i) as HSTextView
            child.setTextSize(unit, size)
        }
    }

    fun setTextColor(@ColorInt textColor: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as HSTextView
            child.setTextColor(textColor)
        }
    }

}
