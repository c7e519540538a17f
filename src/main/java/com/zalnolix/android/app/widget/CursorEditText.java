/*
 * EditText that paints its own hint, right-aligned and vertically centred, in place of the
 * platform hint. init moves the hint present at construction into mHint and clears the real one.
 * onDraw then draws mHint only while the text is empty, in the hint color for the current drawable
 * state.
 */
package com.zalnolix.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CursorEditText extends AppCompatEditText {

    private CharSequence mHint;
    private Paint mPaint;
    private int mHintTextColor;

    public CursorEditText(Context context) {
        this(context, null);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Must run before setHint(""), or the hint would be lost; later setHint calls change only
        // the platform hint, not mHint.
        mHint = getHint();
        setHint("");

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Copied once, so a later setTextSize does not resize the drawn hint.
        mPaint.setTextSize(getTextSize());
        mPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mHint) && TextUtils.isEmpty(getText())) {
            canvas.save();
            // 画Hint
            ColorStateList colorStateList = getHintTextColors();
            if (colorStateList != null) {
                int hintTextColor = colorStateList.getColorForState(getDrawableState(), 0);
                // Caches the last resolved color so setColor runs only when the drawable state
                // yields a different one.
                if (hintTextColor != mHintTextColor) {
                    mHintTextColor = hintTextColor;
                    mPaint.setColor(mHintTextColor);
                }
            }

            Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
            // 上下居中
            int baseline = (getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            // 居右，随横向滚动偏移
            canvas.drawText(mHint, 0, mHint.length(), getWidth() - getPaddingRight() + getScrollX(), baseline, mPaint);
            canvas.restore();
        }
    }
}
