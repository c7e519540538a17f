// Stand-in for the WheelPicker library's WheelPicker (library not served): a vertical wheel over a
// list of items (shown by toString) with the selected one in the middle. Dragging turns the wheel,
// a fling carries it on, a tap on a row above or below turns to that row; it always settles on an
// item. With cyclic on, the ends join. The listener is called whenever the selected position
// changes, whether by the user or by setSelectedItemPosition.
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Dragging moves the fractional wheel position directly, clamped to the ends unless cyclic. On
 * release, settle gets a rounded target: the fling target after a drag, or for a tap the wheel
 * plus whole rows from the centre. settle animates wheel over 250 ms; only an end that was not
 * cancelled wraps the target into 0..n-1, snaps wheel there and calls select, which notifies the
 * listener only when the index differs. A new touch, setSelectedItemPosition or setData first
 * cancels any running animation, and the canceled flag stops the end callback that follows a
 * cancel from selecting. setData clamps selected without notifying the listener.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private List<?> data = new ArrayList<>();
    private boolean cyclic;
    private int selected;
    /** Continuous wheel position in items; equals selected when the wheel is at rest. */
    private float wheel;
    private OnItemSelectedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final float textSize;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private float downY, lastY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        textSize = 17 * density;
        itemHeight = (int) (textSize * 2.4f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        stopAnimation();
        if (selected >= this.data.size()) selected = Math.max(0, this.data.size() - 1);
        wheel = selected;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) return;
        position = Math.max(0, Math.min(position, data.size() - 1));
        stopAnimation();
        if (animated) {
            settle(position);
        } else {
            wheel = position;
            select(position);
            invalidate();
        }
    }

    private void select(int position) {
        boolean changed = position != selected;
        selected = position;
        if (changed && listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    private int wrap(int index) {
        int n = data.size();
        return ((index % n) + n) % n;
    }

    private float clampWheel(float w) {
        return cyclic ? w : Math.max(0, Math.min(w, data.size() - 1));
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Turns the wheel to an item index (may be outside 0..n-1 when cyclic) and selects it there. */
    private void settle(final int target) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(wheel, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            wheel = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (canceled) return;
                animator = null;
                int index = wrap(target);
                wheel = index;
                select(index);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (Object o : data) widest = Math.max(widest, paint.measureText(String.valueOf(o)));
        int w = (int) widest + getPaddingLeft() + getPaddingRight() + itemHeight;
        int h = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        if (n == 0) return;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int rows = (int) Math.ceil(getHeight() / (float) itemHeight / 2f) + 1;
        int base = Math.round(wheel);
        for (int i = base - rows; i <= base + rows; i++) {
            if (!cyclic && (i < 0 || i >= n)) continue;
            float distance = i - wheel;
            float y = centerY + distance * itemHeight;
            boolean middle = Math.abs(distance) < 0.5f;
            paint.setTextSize(middle ? textSize * 1.1f : textSize);
            paint.setFakeBoldText(middle);
            int alpha = (int) Math.max(60, 255 - Math.abs(distance) * 70);
            paint.setColor(middle ? 0xFF222222 : 0xFF888888);
            paint.setAlpha(middle ? 255 : alpha);
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(data.get(wrap(i))), centerX, baseline, paint);
        }
        paint.setColor(0xFFDDDDDD);
        paint.setAlpha(255);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || !isEnabled()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    wheel = clampWheel(wheel - (event.getY() - lastY) / itemHeight);
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float target;
                if (dragging) {
                    // A fling carries the wheel on by a fifth of a second's travel.
                    target = clampWheel(wheel - vy * 0.2f / itemHeight);
                } else {
                    float centerY = getHeight() / 2f;
                    target = clampWheel(wheel + Math.round((event.getY() - centerY) / itemHeight));
                    performClick();
                }
                dragging = false;
                settle(Math.round(target));
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
