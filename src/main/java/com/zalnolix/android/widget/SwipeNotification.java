/*
 * Shows a banner at the top of the screen with an image, a title and a subtitle. It slides the
 * banner down into view and takes it away again after a timeout, on an upward drag or fling, or on
 * a tap when a click listener is set. show() posts a delayed task that starts the slide-in. The
 * end of the slide-in arms the auto-dismiss task, which calls disappear(). The isDisappearing and
 * isDestroyed flags are shared by every gesture, animator and posted task, and destroy(), run on
 * detach, cancels the animators and pending tasks.
 */
package com.zalnolix.android.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.widget.tagview.TagGroupUtils;

public class SwipeNotification extends FrameLayout {

    private static final String TAG = "SwipeNotification";
    /**
     * Pixels the layout moves up on each posted step of disappear().
     */
    private static final int SPEED_PX = 88;
    /**
     * Delay in milliseconds, measured from the end of the slide-in, before disappear() runs on its
     * own.
     */
    private static final int AUTO_DISMISS_TIME = 4700;
    /**
     * isDisappearing is set once an exit begins and stops later gestures from starting another;
     * isDestroyed makes every pending callback return at once.
     */
    private boolean isDisappearing = false, isDestroyed = false;

    private HSImageView mImageView;
    private HSTextView mTitleView, mSubTitleView;
    private View contentView;
    private GestureDetector mDetector;

    private ObjectAnimator disappearAnimator, showAnimator;
    private OnDisappearListener mDisappearListener;
    private OnClickNotificationListener mClickNotificationListener;

    /** slide distance of the show/hide animations **/
    private int viewHeight = 80;

    /**
     * pending show, disappear and auto-dismiss tasks
     */
    private Runnable showRunnable, disappearRunnable, scheduleRunnable;

    public SwipeNotification(Context context) {
        this(context, null);
    }

    public SwipeNotification(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeNotification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ct) {
        // Starts from the converted 80 dp and adds the platform status bar height, so the slide
        // distance also clears the status bar.
        viewHeight = TagGroupUtils.dip2px(ct, 80) + getStatusBarHeight();
        contentView = LayoutInflater.from(ct).inflate(R.layout.swipe_notification_item, this);

        mImageView = (HSImageView) contentView.findViewById(R.id.notification_image);
        mTitleView = (HSTextView) contentView.findViewById(R.id.notification_title);
        mSubTitleView = (HSTextView) contentView.findViewById(R.id.notification_subTitle);

        // Gestures route tap, scroll and fling to the exit paths; the detector's result decides in
        // onTouchEvent whether a release falls through to onUp.
        mDetector = new GestureDetector(ct, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            public boolean onSingleTapUp(MotionEvent e) {
                if (isDestroyed) return false;
                // While an exit is running, a tap is reported as handled but does nothing, so it
                // cannot start a second exit.
                if (isDisappearing) return true;
                if (mClickNotificationListener != null) {
                    // The exit starts before the listener runs, so the listener sees
                    // isDisappearing already set.
                    disappear();
                    mClickNotificationListener.onClickNotification();
                }
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (isDestroyed) return false;
                if (isDisappearing) return false;
                float sy = e1.getY();
                float ey = e2.getY();
                // The offset is measured from the press point. Only a negative (upward) offset
                // moves the layout, so the banner can't be dragged below where it rests.
                int offSetY = (int) (ey - sy);
                if (offSetY < 0) {
                    layoutWithAlpha(getLeft(), getTop() + offSetY, getRight(),
                            getBottom() + offSetY);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (isDestroyed) return false;
                if (isDisappearing) return false;
                float sy = e1.getY();
                float ey = e2.getY();
                // Any upward fling starts the stepped exit; it sets isDisappearing, so the release
                // that follows is ignored by onUp.
                if (ey - sy < 0) {
                    disappear();
                }
                return false;
            }
        });
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setSubTitle(CharSequence text) {
        mSubTitleView.setText(text);
    }

    public void loadImageUrl(String url, Boolean round) {
        // The round flag is unboxed here, so it must not be null.
        if(round){
            mImageView.loadRoundImage(url);
        }else{
            mImageView.loadImage(url);
        }
    }

    public void show() {
        // The one task is reused: calling show() again cancels the pending post, and the slide-in
        // starts 500 ms after the last call.
        if (showRunnable != null) {
            removeCallbacks(showRunnable);
        } else {
            showRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed) return;
                    showAnimator();
                }
            };
        }
        // Each call shows the banner 500 ms later, replacing a show still pending.
        postDelayed(showRunnable, 500);
    }

    private void showAnimator() {
        if (showAnimator == null) {
            // Created once and reused; it animates translationY from -viewHeight up to 0, which
            // pulls the banner down from above the screen into place.
            showAnimator = ObjectAnimator.ofFloat(this, "translationY", new float[]{-viewHeight, 0});
        }
        showAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator.setDuration(300);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isDestroyed) return;
                // The banner becomes visible only as the slide begins, so it stays hidden during
                // the 500 ms delay.
                setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) SwipeNotification.this, View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestroyed) return;
                addDisappearSchedule();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // This guard keeps a second show() from restarting a slide-in already under way.
        if (!showAnimator.isRunning()) showAnimator.start();
    }

    public void addDisappearSchedule() {
        // Rearming cancels the pending dismiss first, so only one countdown of AUTO_DISMISS_TIME
        // is ever queued.
        if (scheduleRunnable != null) {
            removeCallbacks(scheduleRunnable);
        } else {
            scheduleRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed) return;
                    disappear();
                }
            };
        }
        postDelayed(scheduleRunnable, AUTO_DISMISS_TIME);
    }

    private void layoutWithAlpha(int left, int top, int right, int bottom) {
        if (isDestroyed) return;
        layout(left, top, right, bottom);
        // Alpha fades with horizontal distance out of 1080 px: left 0 gives 1.0, left 540 gives
        // 0.5.
        setAlpha((1080 - Math.abs(getLeft())) / 1080f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        boolean isActionUp = action == MotionEvent.ACTION_UP;
        // The view always returns true, so it keeps getting the move and up events of the gesture.
        // A release the detector leaves unhandled, such as the end of a drag with no fling, goes
        // to onUp.
        if (!mDetector.onTouchEvent(event)) {
            if (isActionUp) {
                onUp(event);
            }
        }
        return true;
    }

    private void onUp(MotionEvent event) {
        if (isDisappearing) return;
        // Ends a plain drag by sliding the banner up and away.
        disappearDirectly();
    }

    private void disappearDirectly() {
        if (disappearAnimator == null) {
            // This exit moves translationY from 0 to -viewHeight. It leaves the layout position
            // alone, unlike disappear(), and the listener is notified when the animation ends.
            disappearAnimator = ObjectAnimator.ofFloat(this, "translationY", new float[]{0, -viewHeight});
        }
        disappearAnimator.setInterpolator(new AccelerateInterpolator());
        disappearAnimator.setDuration(300);
        disappearAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestroyed) return;
                if (mDisappearListener != null) {
                    mDisappearListener.onDisappear();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        if (!disappearAnimator.isRunning()) disappearAnimator.start();
    }

    public void disappear() {
        // The flag is set before the first step runs, so gestures arriving meanwhile are already
        // ignored.
        isDisappearing = true;
        disappearRunnable = new Runnable() {
            @Override
            public void run() {
                if (isDestroyed) return;
                int top = getTop();
                int bottom = getBottom();
                layoutWithAlpha(getLeft(), getTop() - SPEED_PX, getRight(), getBottom() - SPEED_PX);
                // The test uses the position from before this step. For example, a banner from top
                // 0 to bottom 312 moves with pre-step bottoms 312, 224, 136, 48 and -40. That is
                // five steps, and the fifth fires the listener.
                if (top < getStatusBarHeight() && bottom > 0) {
                    // Reposting itself runs one step per pass of the message queue, which gives a
                    // frame-by-frame slide.
                    post(this);
                } else {
                    if (mDisappearListener != null) {
                        mDisappearListener.onDisappear();
                    }
                }
            }
        };
        post(disappearRunnable);
    }

    public void setOnDisappearListener(OnDisappearListener listener) {
        mDisappearListener = listener;
    }

    public void setOnClickNotificationListener(OnClickNotificationListener listener) {
        mClickNotificationListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleanup runs before the superclass detaches, so no posted task or animator callback acts
        // on a detached view.
        destroy();
        super.onDetachedFromWindow();
    }

    public void destroy() {
        // Set first, so callbacks already queued return at once, even before they are removed.
        isDestroyed = true;
        if (disappearAnimator != null) {
            disappearAnimator.cancel();
            disappearAnimator = null;
        }
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
        if (showRunnable != null) {
            removeCallbacks(showRunnable);
        }
        if (disappearRunnable != null) {
            removeCallbacks(disappearRunnable);
            disappearRunnable = null;
        }
        if (scheduleRunnable != null) {
            removeCallbacks(scheduleRunnable);
            scheduleRunnable = null;
        }
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status bar dimension by name each time it is called.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Called when the banner has left the screen, from either the stepped exit or the end of the
     * slide-up animation.
     */
    public interface OnDisappearListener {
        void onDisappear();
    }

    /**
     * Called on a tap, after the exit has already started.
     */
    public interface OnClickNotificationListener {
        void onClickNotification();
    }
}
