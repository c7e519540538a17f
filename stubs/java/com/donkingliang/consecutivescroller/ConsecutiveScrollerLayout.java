// Stand-in for ConsecutiveScroller's ConsecutiveScrollerLayout (library not served): a vertical
// layout that stacks its children and scrolls them as one piece (drag and fling). Lists inside it
// are given their full height so they scroll with the rest. As a nested scrolling child it offers a drag
// to the parents first (a collapsing header moves away) and passes on what it can't use (the header comes
// back at the top). It scrolls to a child asking to be shown. The listener gets every scroll change
// and every scroll state change (0 idle, 1 dragging, 2 settling, as RecyclerView numbers them).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

public class ConsecutiveScrollerLayout extends ViewGroup {
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private static final int STATE_IDLE = 0, STATE_DRAGGING = 1, STATE_SETTLING = 2;

    private final OverScroller scroller;
    private final int touchSlop, minFling, maxFling;
    private VelocityTracker velocityTracker;
    private OnScrollChangeListener listener;
    private int scrollState = STATE_IDLE;
    private int contentHeight;
    private float downX, downY, lastY;
    private boolean dragging;
    private final int[] consumed = new int[2], offset = new int[2];

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        setVerticalScrollBarEnabled(true);
        // Only the nested scrolling child side is set up here. ViewGroup's onStartNestedScroll is
        // left as it is and refuses nested scrolls started by children inside. The library also
        // acts as a nested scrolling parent for them.
        setNestedScrollingEnabled(true);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    public int getOwnScrollY() {
        return getScrollY();
    }

    private int scrollRange() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, scrollRange())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) listener.onScrollChange(this, t, oldt, scrollState);
    }

    private void setScrollState(int state) {
        if (state == scrollState) return;
        scrollState = state;
        if (listener != null) listener.onScrollChange(this, getScrollY(), getScrollY(), state);
    }

    private static boolean scrollsItself(View child) {
        return child instanceof ScrollingView || child instanceof AbsListView || child instanceof ScrollView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int viewport = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int ws = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int hs;
            if (lp.height >= 0) {
                hs = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.MATCH_PARENT && !scrollsItself(child)
                    && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                hs = MeasureSpec.makeMeasureSpec(Math.max(0, viewport - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            } else {
                // A list measured with an unspecified height takes its full content height, so a
                // RecyclerView here lays out every item at once. The library keeps such views at
                // most as tall as the layout and scrolls their content inside them.
                hs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(ws, hs);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        contentHeight = total;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(total + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            int x = getPaddingLeft() + lp.leftMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        if (getScrollY() > scrollRange()) scrollTo(0, scrollRange());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = !scroller.isFinished();
                if (dragging) {
                    scroller.abortAnimation();
                    setScrollState(STATE_DRAGGING);
                }
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                if (!dragging && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                    lastY = ev.getY();
                    setScrollState(STATE_DRAGGING);
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) recycleVelocity();
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    setScrollState(STATE_DRAGGING);
                }
                if (dragging) {
                    // started here, not on intercepting: the child's cancel then stops its own nested scroll first
                    startNestedScroll(SCROLL_AXIS_VERTICAL);
                    int dy = (int) (lastY - ev.getY()), shift = 0;
                    if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                        dy -= consumed[1];
                        shift += offset[1];
                    }
                    int old = getScrollY();
                    scrollTo(0, old + dy);
                    if (dispatchNestedScroll(0, getScrollY() - old, 0, dy - (getScrollY() - old), offset)) shift += offset[1];
                    lastY = ev.getY() - shift;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int vy = 0;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    vy = (int) velocityTracker.getYVelocity();
                }
                recycleVelocity();
                dragging = false;
                stopNestedScroll();
                if (Math.abs(vy) > minFling && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    scroller.fling(0, getScrollY(), 0, -vy, 0, 0, 0, scrollRange());
                    setScrollState(STATE_SETTLING);
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(STATE_IDLE);
                }
                return true;
        }
        return true;
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        int top = child.getTop() - child.getScrollY() + rect.top, bottom = child.getTop() - child.getScrollY() + rect.bottom;
        int shownTop = getScrollY() + getPaddingTop(), shownBottom = getScrollY() + getHeight() - getPaddingBottom();
        int dy = bottom > shownBottom ? Math.min(bottom - shownBottom, top - shownTop) : top < shownTop ? top - shownTop : 0;
        int old = getScrollY();
        scrollTo(0, old + dy);
        return getScrollY() != old;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == STATE_SETTLING) {
            setScrollState(STATE_IDLE);
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Plain MarginLayoutParams are made here, so the library's own child attributes (such as
        // sticky or consecutive children) are ignored and have no effect.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
