/*
 * TextView that paints its whole text on one line with a left-to-right gradient between two fixed
 * colors, centred in the measured box. onDraw does not call super.onDraw, so only this single
 * drawText appears; each frame rebuilds the gradient and sets it on the TextView's own paint.
 */
package com.zalnolix.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {
    private int mViewWidth = 0;
    private Paint mPaint;
    private Rect mTextBound = new Rect();
    private LinearGradient mLinearGradient;

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewWidth = getMeasuredWidth();

        mPaint = getPaint();
        String mTipText = getText().toString();
        // The bounds drive the centring below: width 200 with text 80 wide starts at x = 100 - 40
        // = 60, and height 60 with bounds 20 tall puts the baseline at 30 + 10 = 40.
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);

        // The gradient runs from x 0 to the view width; REPEAT only affects pixels beyond that
        // width.
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                new int[]{
                        Color.parseColor("#72A8FF"),
                        Color.parseColor("#8456FF")
                }, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        /*
         * 参数1：绘制字符串 参数2：绘制字符串的左坐标 参数3：绘制字符串的基线纵坐标
         *
         */
        canvas.drawText(mTipText, (getMeasuredWidth()
                / 2 - mTextBound.width() / 2),
                getMeasuredHeight() / 2 + mTextBound.height() / 2, mPaint);
    }
}
