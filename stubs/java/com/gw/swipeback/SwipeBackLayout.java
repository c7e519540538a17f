// Stand-in for SwipeBack's SwipeBackLayout (library not served): a frame whose content can be
// dragged to the right; let go past a third of the width (or flung right) the content slides out
// and the activity finishes, otherwise it slides back. While ignoreInterceptEvent is true (a child
// that scrolls sideways sets it) the layout leaves the touches to its children.
package com.gw.swipeback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only the left-to-right drag exists here, and there are no setters to change it. The SwipeBack
 * library also offers swipes from the right, the top and the bottom.
 */
public class SwipeBackLayout extends FrameLayout {
    public boolean ignoreInterceptEvent;

    private final int touchSlop;
    private final int minFling;
    private float downX, downY, lastX;
    private boolean dragging;
    private float offset;
    private VelocityTracker velocityTracker;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
    }

    private void applyOffset(float value) {
        offset = Math.max(0, Math.min(value, getWidth()));
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationX(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ignoreInterceptEvent) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY) * 2) {
                    dragging = true;
                    lastX = ev.getX();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getX() - downX > touchSlop) dragging = true;
                if (dragging) {
                    applyOffset(offset + ev.getX() - lastX);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float vx = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (vx > minFling || offset > getWidth() / 3f);
                    slideTo(finish ? getWidth() : 0, finish);
                }
                dragging = false;
                return true;
        }
        return true;
    }

    private void slideTo(float target, final boolean finish) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> applyOffset((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!finish) return;
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        animator.start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
