/*
 * Sets the nearest SwipeBackLayout ancestor's ignoreInterceptEvent during touch dispatch, based on
 * the current page. The ancestor is found on ACTION_DOWN and cached; the event is always passed on
 * to super afterwards.
 */
package com.zalnolix.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.gw.swipeback.SwipeBackLayout;
import com.zalnolix.android.widget.HSViewPager;

public class SlidingViewPager extends HSViewPager {

    private SwipeBackLayout swipeBackLayout;

    public SlidingViewPager(Context context) {
        super(context);
    }

    public SlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                findTargetView();
                // Example: on page 0 the flag is false; on page 2 it is true.
                interceptSwipeEvent(getCurrentItem() > 0);
                break;
            case MotionEvent.ACTION_MOVE:
                interceptSwipeEvent(getCurrentItem() > 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared on up or cancel, unlike in SlidingHorizontalRecyclerView, which
                // recomputes the value there.
                interceptSwipeEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 找到目标View
     */
    private void findTargetView() {
        findSwipeBackLayout();
    }

    public void interceptSwipeEvent(Boolean flag) {
        if (swipeBackLayout != null) {
            swipeBackLayout.ignoreInterceptEvent = flag;
        }
    }

    private void findSwipeBackLayout() {
        // Cached once found; the walk stops at the nearest SwipeBackLayout.
        if (null != swipeBackLayout) {
            return;
        }
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof SwipeBackLayout) {
                swipeBackLayout = (SwipeBackLayout) parent;
                return;
            }
            parent = parent.getParent();
        }
    }
}
