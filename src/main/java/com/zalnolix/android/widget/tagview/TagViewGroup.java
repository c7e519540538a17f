/*
 * reloadTags clears the group and adds each adapter item's view, so child 0 is the circle.
 * onMeasure takes the parent's full size and lets each text use at most half the width. onLayout
 * centres the circle at percentX/percentY of the size and places each other child on its
 * direction's side, clamped inside the group; dispatchDraw draws lines from the circle beneath the
 * children. onInterceptTouchEvent claims touches over a child. A GestureDetector fed from
 * onTouchEvent records the touched child on down and reports taps, long presses and drags; a drag
 * moves the percent point and lays out again. touchedChild is shared by these callbacks and
 * cleared on up or cancel.
 */
package com.zalnolix.android.widget.tagview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * One tag on an image: a circle (adapter position 0) placed at (percentX, percentY) of the
 * group's area and its text views beside it, on the side each one's direction names. The group
 * fills its parent; touches that miss the circle and the texts are left to the views below.
 */
public class TagViewGroup extends ViewGroup {

    /**
     * Every method has an empty default, so a listener overrides only what it needs.
     */
    public interface OnTagGroupClickListener {
        default void onCircleClick(TagViewGroup container) {
        }

        default void onTagClick(TagViewGroup container, ITagView tag, int position) {
        }

        default void onLongPress(TagViewGroup container) {
        }

        default void onDown(TagViewGroup container) {
        }
    }

    public interface OnTagGroupDragListener {
        /**
         * percentX/percentY: the circle's new place in the group; x/y: the touch's raw screen point.
         */
        void onDrag(TagViewGroup container, float percentX, float percentY, float x, float y);
    }

    private TagAdapter tagAdapter;
    private OnTagGroupClickListener clickListener;
    private OnTagGroupDragListener dragListener;
    private Animator showAnimator;
    private Animator hideAnimator;
    private ImageTag bindData;
    private float percentX = 0.5f;
    private float percentY = 0.5f;
    private int titleDistance;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * Index of the child under the finger at down, or -1; it lives until up or cancel.
     */
    private int touchedChild = -1;

    public TagViewGroup(Context context) {
        super(context);
        titleDistance = TagGroupUtils.dip2px(context, 8f);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(TagGroupUtils.dip2px(context, 1f));
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                touchedChild = findChildAt(e.getX(), e.getY());
                if (touchedChild < 0) {
                    // Returning false here (with touchedChild -1) makes onTouchEvent decline the
                    // down, so the gesture goes to the views below.
                    return false;
                }
                if (clickListener != null) {
                    clickListener.onDown(TagViewGroup.this);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener == null || touchedChild < 0) {
                    // With no listener, a touch on a child is still consumed.
                    return touchedChild >= 0;
                }
                if (touchedChild == 0) {
                    clickListener.onCircleClick(TagViewGroup.this);
                } else {
                    // The cast holds when an item's getView returns the item itself, as RippleView
                    // and TagTextLayout do.
                    clickListener.onTagClick(TagViewGroup.this, (ITagView) getChildAt(touchedChild), touchedChild);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (clickListener != null && touchedChild >= 0) {
                    clickListener.onLongPress(TagViewGroup.this);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A zero size would divide by zero below.
                if (dragListener == null || touchedChild < 0 || getWidth() == 0 || getHeight() == 0) {
                    return false;
                }
                // GestureDetector's distance is the previous point minus the current one, so
                // subtracting follows the finger. Moving 50 px right on a 1000 px wide group adds
                // 0.05 to percentX. Dragging a text moves the whole tag.
                percentX = clamp(percentX - distanceX / getWidth());
                percentY = clamp(percentY - distanceY / getHeight());
                requestLayout();
                dragListener.onDrag(TagViewGroup.this, percentX, percentY, e2.getRawX(), e2.getRawY());
                return true;
            }
        });
    }

    private static float clamp(float value) {
        // Keeps a fraction within 0..1; 1.2 becomes 1 and -0.1 becomes 0.
        return Math.max(0f, Math.min(1f, value));
    }

    /**
     * The gap is used only in onLayout, so a new layout pass is needed.
     */
    public void setTitlDistance(int distance) {
        titleDistance = distance;
        requestLayout();
    }

    public void setPercent(float percentX, float percentY) {
        this.percentX = clamp(percentX);
        this.percentY = clamp(percentY);
        requestLayout();
    }

    public void setTagAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        // attach lets the adapter's notifyDataSetChanged reach reloadTags; the adapter must not be
        // null.
        adapter.attach(this);
        reloadTags();
    }

    public TagAdapter getTagAdapter() {
        return tagAdapter;
    }

    void reloadTags() {
        // Clearing first stops repeated reloads from adding duplicates; an adapter with zero items
        // leaves the group empty, and onLayout then returns early.
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            addView(tagAdapter.getItem(i).getView());
        }
        requestLayout();
    }

    public void setOnTagGroupClickListener(OnTagGroupClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnTagGroupDragListener(OnTagGroupDragListener listener) {
        this.dragListener = listener;
    }

    public void setBindData(ImageTag imageTag) {
        this.bindData = imageTag;
    }

    public ImageTag getBindData() {
        return bindData;
    }

    public TagViewGroup setShowAnimator(Animator animator) {
        this.showAnimator = animator;
        return this;
    }

    public TagViewGroup setHideAnimator(Animator animator) {
        this.hideAnimator = animator;
        return this;
    }

    public void startShowAnimator() {
        // Cancelling the opposite animator first stops both driving alpha and scale at once; a
        // show that is already running is not restarted.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        if (showAnimator != null && !showAnimator.isRunning()) {
            showAnimator.start();
        }
    }

    public void startHideAnimator() {
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
        if (hideAnimator != null && !hideAnimator.isRunning()) {
            hideAnimator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec's size whatever its mode, so the group takes its parent's whole area.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A text may take at most half of the width.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width / 2), MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        // With a 1000 x 800 group at (0.25, 0.5), cx = 250 and cy = 400; a 32 x 32 circle spans
        // 234..266 by 384..416.
        int cx = (int) (percentX * width);
        int cy = (int) (percentY * height);
        View circle = getChildAt(0);
        int cw = circle.getMeasuredWidth();
        int ch = circle.getMeasuredHeight();
        circle.layout(cx - cw / 2, cy - ch / 2, cx - cw / 2 + cw, cy - ch / 2 + ch);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // CENTER and views that are not ITagView reach the default branch and go to the right.
            DIRECTION direction = child instanceof ITagView ? ((ITagView) child).getDirection() : DIRECTION.RIGHT;
            int left;
            int top;
            switch (direction) {
                case LEFT:
                    // With titleDistance 16 and a text 200 px wide, left = 250 - 16 - 16 - 200 =
                    // 18.
                    left = cx - cw / 2 - titleDistance - w;
                    top = cy - h / 2;
                    break;
                case TOP:
                    left = cx - w / 2;
                    top = cy - ch / 2 - titleDistance - h;
                    break;
                case BOTTOM:
                    left = cx - w / 2;
                    top = cy + ch / 2 + titleDistance;
                    break;
                default:
                    left = cx + cw / 2 + titleDistance;
                    top = cy - h / 2;
                    break;
            }
            // Near an edge the clamp can push a text onto the circle: with cx = 100 the LEFT case
            // gives -132, which becomes 0. A text wider than the group also starts at 0.
            left = Math.max(0, Math.min(left, width - w));
            top = Math.max(0, Math.min(top, height - h));
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A line from the circle to each text.
        if (getChildCount() > 1) {
            View circle = getChildAt(0);
            float cx = (circle.getLeft() + circle.getRight()) / 2f;
            float cy = (circle.getTop() + circle.getBottom()) / 2f;
            for (int i = 1; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The nearest point of the text's rect to the circle's centre, so the line stops
                // at the text's edge.
                float tx = Math.max(child.getLeft(), Math.min(cx, child.getRight()));
                float ty = Math.max(child.getTop(), Math.min(cy, child.getBottom()));
                canvas.drawLine(cx, cy, tx, ty, linePaint);
            }
        }
        // Children are drawn after the lines, so they cover the line ends.
        super.dispatchDraw(canvas);
    }

    private int findChildAt(float x, float y) {
        Rect rect = new Rect();
        // Searching from the last child finds the one drawn on top where views overlap.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting sends the touch to this group's onTouchEvent instead of the children, so
        // taps are reported through the listener. Once a gesture has started on a child, later
        // events stay here even after the finger leaves it.
        return findChildAt(ev.getX(), ev.getY()) >= 0 || touchedChild >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so onDown sets touchedChild before the checks below read it.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Cleared only after the detector has handled the up, so onSingleTapUp still sees the
            // index.
            touchedChild = -1;
        }
        // Keeps the event stream once a child was touched, even when the detector returned false,
        // for example on moves too small to scroll.
        return handled || touchedChild >= 0;
    }
}
