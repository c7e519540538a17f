/*
 * Sets flags on two ancestor containers during touch dispatch, so that horizontal drags inside
 * this list are not taken over by them. On ACTION_DOWN it finds the nearest HSViewPager and
 * SwipeBackLayout ancestors and caches them. On each move it compares total horizontal and
 * vertical travel to decide the pager flag. It also sets the swipe-back layout's
 * ignoreInterceptEvent from whether the list sits past its first item. The event is always passed
 * on to super afterwards.
 */
package com.zalnolix.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gw.swipeback.SwipeBackLayout;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSViewPager;

public class SlidingHorizontalRecyclerView extends HSRecyclerView {

    private int lastX = 0;
    private int lastY = 0;
    /**
     * Total absolute travel since ACTION_DOWN, summed move by move, so back-and-forth motion keeps
     * adding up.
     */
    private int dealtX = 0;
    private int dealtY = 0;
    /**
     * The default 10 is replaced in every constructor by the device's scaled touch slop.
     */
    private int configurationTouchSlop = 10;
    private HSViewPager hsViewPager;
    private SwipeBackLayout swipeBackLayout;

    public SlidingHorizontalRecyclerView(Context context) {
        super(context);
        configurationTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SlidingHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configurationTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SlidingHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configurationTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates, so the deltas do not depend on where this view sits inside its
        // parents.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dealtX = 0;
                dealtY = 0;
                lastX = x;
                lastY = y;
                findTargetView();
                interceptPagerEvent(false);
                interceptSwipeEvent(scrollHorizontallyToLeft());
                break;
            case MotionEvent.ACTION_MOVE:
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // Example with slop 10: dealtX 12, dealtY 9 gives true; dealtX 3, dealtY 8 still
                // gives true because vertical travel is within the slop; dealtX 3, dealtY 15 gives
                // false.
                if (dealtX >= dealtY) {
                    //以水平滑动为主的时候
                    interceptPagerEvent(true);
                } else {
                    if (dealtY > configurationTouchSlop) {
                        interceptPagerEvent(false);
                    } else {
                        interceptPagerEvent(true);
                    }
                }
                lastX = x;
                lastY = y;
                interceptSwipeEvent(scrollHorizontallyToLeft());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                interceptPagerEvent(false);
                // Falls through to default, which only breaks.
                interceptSwipeEvent(scrollHorizontallyToLeft());
            default:
                break;
        }
        // This override only sets flags; it never consumes the event.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 找到目标View
     */
    private void findTargetView() {
        findHSViewPager();
        findSwipeBackLayout();
    }

    /**
     * Does nothing until a matching ancestor has been found on an ACTION_DOWN.
     */
    public void interceptPagerEvent(Boolean flag) {
        if (hsViewPager != null) {
            hsViewPager.setInterceptPagerEvent(flag);
        }
    }

    public void interceptSwipeEvent(Boolean flag) {
        if (swipeBackLayout != null) {
            swipeBackLayout.ignoreInterceptEvent = flag;
        }
    }

    /**
     * 是否可以水平向左滑动
     */
    private boolean scrollHorizontallyToLeft() {
        // No children, or a layout manager that is not a LinearLayoutManager, counts as true.
        // Otherwise the result is true only when the first completely visible position is above 0;
        // that position is -1 when no item is completely visible, which gives false.
        if (getChildCount() == 0) return true;
        RecyclerView.LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition();
            return firstVisibleItem > 0;
        }
        return true;
    }

    private void findHSViewPager() {
        // The first ancestor found is cached, so the parent walk runs only until one is found.
        if (null != hsViewPager) {
            return;
        }
        ViewParent parent = getParent();
        // Walks up the parent chain and stops at the nearest HSViewPager.
        while (parent != null) {
            if (parent instanceof HSViewPager) {
                hsViewPager = (HSViewPager) parent;
                return;
            }
            parent = parent.getParent();
        }
    }

    private void findSwipeBackLayout() {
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
