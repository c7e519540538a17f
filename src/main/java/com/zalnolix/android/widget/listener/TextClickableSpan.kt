/*
 * Clickable text span drawn in a fixed color with no underline; on click it passes its title and
 * url to each optional listener that is set.
 */
package com.zalnolix.android.widget.listener

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.growingio.android.sdk.autoburry.VdsAgent

class TextClickableSpan(
    private val title: String,
    private val url: String,
    private val clickableSpanListener: ClickableSpanListener? = null,
    @ColorInt
    private val color: Int = Color.WHITE,
    private val textClickableSpanListener: TextClickableSpanListener? = null

) : ClickableSpan() {
    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        // If both listeners are given, both fire, the plain one first.
        clickableSpanListener?.onClick(title, url)
        textClickableSpanListener?.onClick(view, title, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // These run after super, so they replace the default link color and underline.
        super.updateDrawState(ds)
        ds.color = color// 设置文本颜色
        ds.isUnderlineText = false// 设置下划线
    }
}
