/*
 * Renders each spanned danmaku over a rounded-rectangle background and draws no text outline.
 * Measuring is left unchanged to the parent class.
 */
package com.zalnolix.android.app.feed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

internal class BackgroundCacheStuffer : SpannedCacheStuffer() {
    // 通过扩展SimpleTextCacheStuffer或SpannedCacheStuffer individualize你的TextView样式
    val paint = Paint()

    override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
        // The colour string is parsed again on each call.
        paint.color = Color.parseColor("#4D000000")
        paint.textAlign = Paint.Align.LEFT
        // Only the left and top edges are inset: the +2 and -2 cancel on the right and bottom. For
        // example, left 10 and paintWidth 100 give a rectangle from 12 to 110, with a corner
        // radius of 42.
        canvas.drawRoundRect(left + 2, top + 2, danmaku.paintWidth + (left + 2) - 2, danmaku.paintHeight + (top + 2) - 2, 42f, 42f, paint)
    }

    override fun measure(danmaku: BaseDanmaku?, paint: TextPaint?, fromWorkerThread: Boolean) {
        // 这里测量Danmku大小
        super.measure(danmaku, paint, fromWorkerThread);
    }

    override fun drawStroke(danmaku: BaseDanmaku?, lineText: String?, canvas: Canvas?, left: Float, top: Float, paint: Paint?) {
        // 禁用描边绘制
    }
}
