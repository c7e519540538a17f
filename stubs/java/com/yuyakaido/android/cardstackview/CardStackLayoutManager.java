// Stand-in for CardStackView's CardStackLayoutManager (library not served): lays out the adapter's
// items from the top position as a stack of up to visibleCount full-size cards, each one behind
// scaled down by scaleInterval. swipeTop() animates the top card out in the setting's direction,
// then reports onCardDisappeared, onCardSwiped and, for the next card, onCardAppeared. The other
// settings are kept as given; cards are moved only by swipe().
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = new ArrayList<>(Direction.HORIZONTAL);
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private RecyclerView recyclerView;
    private int topPosition;
    private int appearedPosition = -1;
    private boolean swiping;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    /**
     * Values below 1 are raised to 1 here, while the library's setter throws
     * IllegalArgumentException for them.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /**
     * Taken without the check the library's setter makes, which throws IllegalArgumentException
     * for a negative interval.
     */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /**
     * Stored only, because this stub has no manual dragging. It is also unchecked, while the
     * library's setter throws for values outside 0 to 1.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = new ArrayList<>(directions);
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /**
     * Stored only. swipeTop() runs whatever method is set, while in the library a method that
     * cannot swipe automatically, such as Manual or None, keeps swipe() from moving the card.
     */
    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        this.swipeAnimationSetting = setting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        int end = Math.min(count, topPosition + visibleCount);
        View topView = null;
        // Deepest card first, so the top card is drawn last, above the others.
        for (int i = end - 1; i >= topPosition; i--) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            layoutDecoratedWithMargins(v, left, top, right, bottom);
            float scale = (float) Math.pow(scaleInterval, i - topPosition);
            v.setTranslationX(0);
            v.setTranslationY(0);
            v.setRotation(0);
            v.setScaleX(scale);
            v.setScaleY(scale);
            if (i == topPosition) topView = v;
        }
        if (topView != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            final View shown = topView;
            final int position = topPosition;
            // Reported after the layout pass, so the listener may change the adapter.
            if (recyclerView != null) {
                recyclerView.post(() -> listener.onCardAppeared(shown, position));
            } else {
                listener.onCardAppeared(shown, position);
            }
        }
    }

    void swipeTop() {
        if (swiping || topPosition >= getItemCount()) return;
        final View view = findViewByPosition(topPosition);
        if (view == null) return;
        final SwipeAnimationSetting setting = swipeAnimationSetting;
        final Direction direction = setting.direction;
        final float dx = direction == Direction.Left ? -getWidth() * 1.5f : direction == Direction.Right ? getWidth() * 1.5f : 0f;
        final float dy = direction == Direction.Top ? -getHeight() * 1.5f : 0f;
        final float degree = direction == Direction.Left ? -maxDegree : direction == Direction.Right ? maxDegree : 0f;
        swiping = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(setting.duration);
        animator.setInterpolator(setting.interpolator);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            view.setTranslationX(dx * f);
            view.setTranslationY(dy * f);
            view.setRotation(degree * f);
            listener.onCardDragging(direction, f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                int position = topPosition;
                listener.onCardDisappeared(view, position);
                topPosition = position + 1;
                swiping = false;
                listener.onCardSwiped(direction);
                requestLayout();
            }
        });
        animator.start();
    }
}
