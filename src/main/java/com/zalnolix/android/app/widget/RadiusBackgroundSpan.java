/*
 * Draws its text run over a rounded rectangle in the given color, and widens the run by the radius
 * on each side. getSize computes and stores the width that draw later uses for the rectangle, so
 * layout must measure before drawing.
 */
package com.zalnolix.android.app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 带圆角矩形背景的ReplacementSpan
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private int mColor;
    private int mRadius;
    private int mSize;

    //color 背景颜色
    //radius 圆角矩形的半径
    public RadiusBackgroundSpan(int color, int radius) {
        this.mColor = color;
        this.mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fontMetricsInt) {
        // Example: text measuring 40 px with radius 8 gives 40 + 16 = 56 px, so there is 8 px of
        // padding on each side.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        int textColor = paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        // The rectangle runs from the font's ascent to its descent around baseline y, not from the
        // line's top to its bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        // Restores the original color so the text is drawn in its own color and the shared Paint
        // leaves this method unchanged.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }
}
