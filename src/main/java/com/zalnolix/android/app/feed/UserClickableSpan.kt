/*
 * A clickable span that draws its text in a fixed color with no underline, and passes clicks on to
 * a listener without the clicked view.
 */
package com.zalnolix.android.app.feed

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class UserClickableSpan(val listener: OnUserClickableSpanListener) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#333333") //设置文本颜色
        // 去掉下划线
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        listener.onClick()
    }
}
