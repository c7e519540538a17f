// Stand-in for SwipeRevealLayout's SwipeRevealLayout (library not served): a row of two children,
// the first (e.g. a delete button) lying at the right edge under the second (the main view).
// Dragging the main view left reveals the first child; on release it opens when dragged past half
// of it (or flung left) and closes otherwise. A tap on an open row closes it.
package com.chauthai.swipereveallayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRevealLayout extends ViewGroup {
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final int touchSlop;
    private final int minFling;
    private float offset;
    private boolean open;
    private float downX, downY, lastX;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes such as the drag edge and mode are not read here, so the first child is
     * always revealed from the right edge. In the library those attributes choose how the row
     * opens.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // The fling threshold here is the system's scaled minimum fling velocity. The library's
        // default is 300 dp per second.
        minFling = vc.getScaledMinimumFlingVelocity();
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int revealWidth() {
        View s = secondaryView();
        return s == null ? 0 : s.getWidth();
    }

    public boolean isOpened() {
        return open;
    }

    public void open(boolean animation) {
        settle(true, animation);
    }

    public void close(boolean animation) {
        settle(false, animation);
    }

    private void settle(boolean toOpen, boolean animation) {
        if (animator != null) animator.cancel();
        boolean changed = open != toOpen;
        open = toOpen;
        if (changed && stateListener != null) stateListener.onStateChanged(this, toOpen);
        if (!animation || revealWidth() == 0) {
            applyOffset(toOpen ? -revealWidth() : 0);
            return;
        }
        // Settling here is a fixed 200 ms animator on the main view's translation. The library
        // settles the row with a ViewDragHelper instead.
        animator = ValueAnimator.ofFloat(offset, toOpen ? -revealWidth() : 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> applyOffset((float) a.getAnimatedValue()));
        animator.start();
    }

    private void applyOffset(float value) {
        offset = Math.max(-revealWidth(), Math.min(0, value));
        View main = mainView();
        if (main != null) main.setTranslationX(offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            maxW = Math.max(maxW, c.getMeasuredWidth());
            maxH = Math.max(maxH, c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c == mainView()) {
                c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(),
                        getPaddingTop() + c.getMeasuredHeight());
            } else {
                c.layout(right - c.getMeasuredWidth(), getPaddingTop(), right, getPaddingTop() + c.getMeasuredHeight());
            }
        }
        applyOffset(open ? -revealWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                track(ev);
                // A tap on the uncovered part of an open row belongs to the row (it closes it).
                View main = mainView();
                return open && main != null && ev.getX() < main.getRight() + offset;
            case MotionEvent.ACTION_MOVE:
                track(ev);
                float dx = Math.abs(ev.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY) && revealWidth() > 0) {
                    dragging = true;
                    lastX = ev.getX();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    if (animator != null) animator.cancel();
                    applyOffset(offset + ev.getX() - lastX);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float vx = 0;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    vx = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                if (dragging) {
                    boolean toOpen = Math.abs(vx) > minFling ? vx < 0 : offset < -revealWidth() / 2f;
                    settle(toOpen, true);
                } else if (open) {
                    settle(false, true);
                }
                dragging = false;
                return true;
        }
        return true;
    }

    private void track(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }
}
