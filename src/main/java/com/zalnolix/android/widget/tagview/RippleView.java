/*
 * Draws a dot whose halo pulses out and fades while the view is attached. An animator started in
 * onAttachedToWindow repeats 0 to 1 every 1.5 s; each tick stores the fraction and invalidates,
 * and onDraw uses it for the halo's radius and alpha. The stored direction does not change
 * drawing; TagViewGroup reads it through ITagView.
 */
package com.zalnolix.android.widget.tagview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The tag's circle: a white dot with a pulsing halo.
 */
public class RippleView extends View implements ITagView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * At density 2, 3 dp and 8 dp give 6 and 16 px, so the view is 32 x 32 px.
     */
    private final int innerRadius;
    private final int outerRadius;
    private float fraction = 0f;
    private ValueAnimator animator;
    private DIRECTION direction = DIRECTION.CENTER;

    public RippleView(Context context) {
        super(context);
        innerRadius = TagGroupUtils.dip2px(context, 3f);
        outerRadius = TagGroupUtils.dip2px(context, 8f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored: the size is fixed so the largest halo just fits.
        setMeasuredDimension(outerRadius * 2, outerRadius * 2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on each attach, so a re-attached view restarts from fraction 0.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling stops the update callbacks, so a detached view is not invalidated each
            // frame.
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.BLACK);
        // setColor also resets alpha, so the alpha must be set after it. The halo fades from alpha
        // 90 to 0; at fraction 0.5 it has alpha 45 and a radius halfway between inner and outer.
        paint.setAlpha((int) (90 * (1 - fraction)));
        canvas.drawCircle(cx, cy, innerRadius + (outerRadius - innerRadius) * fraction, paint);
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        // Drawn after the halo, so the opaque dot covers the halo's centre.
        canvas.drawCircle(cx, cy, innerRadius, paint);
    }

    @Override
    public DIRECTION getDirection() {
        return direction;
    }

    @Override
    public void setDirection(DIRECTION direction) {
        // Null falls back to CENTER.
        this.direction = direction == null ? DIRECTION.CENTER : direction;
    }

    @Override
    public View getView() {
        return this;
    }
}
