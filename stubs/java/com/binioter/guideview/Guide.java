// Stand-in for guideview's Guide (library not served): shows a mask over the activity (or over a
// given container) that dims everything except the target and the extra highlighted views, with
// the components' views placed beside the target. A tap anywhere dismisses it. With
// setShouldCheckLocInWindow(true) the guide is not shown when the target is not laid out inside
// the window, so the visibility listener is not told it was shown.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Guide {
    private static final int ANCHOR_LEFT = 1, ANCHOR_TOP = 2, ANCHOR_RIGHT = 3, ANCHOR_BOTTOM = 4;
    private static final int FIT_START = 16, FIT_END = 32;

    private final GuideBuilder config;
    private boolean checkLocInWindow;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void setShouldCheckLocInWindow(boolean check) {
        checkLocInWindow = check;
    }

    public void show(Activity activity) {
        if (activity == null) return;
        show(activity, (ViewGroup) activity.getWindow().getDecorView());
    }

    public void show(Activity activity, ViewGroup overlay) {
        if (activity == null || overlay == null || mask != null) return;
        if (checkLocInWindow && !targetInWindow()) return;
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) {
            View v = c.getView(inflater);
            if (v == null) continue;
            v.setTag(c);
            mask.addView(v);
        }
        overlay.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
        if (config.listener != null) config.listener.onDismiss();
    }

    private boolean targetInWindow() {
        View t = config.target;
        if (t == null || !t.isShown() || t.getWidth() == 0 || t.getHeight() == 0) return false;
        Rect r = new Rect();
        return t.getGlobalVisibleRect(r);
    }

    /** Bounds of a view in the coordinates of the mask. */
    private static RectF boundsIn(View v, View mask, int padding) {
        int[] a = new int[2];
        int[] b = new int[2];
        v.getLocationInWindow(a);
        mask.getLocationInWindow(b);
        float l = a[0] - b[0], t = a[1] - b[1];
        return new RectF(l - padding, t - padding, l + v.getWidth() + padding, t + v.getHeight() + padding);
    }

    private class MaskView extends ViewGroup {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private RectF target = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(w, h);
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                LayoutParams lp = c.getLayoutParams();
                c.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), 0, lp.width),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST), 0, lp.height));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            target = config.target != null ? boundsIn(config.target, this, config.padding) : new RectF();
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = (Component) v.getTag();
                int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
                float x, y;
                int anchor = c.getAnchor(), fit = c.getFitPosition();
                if (anchor == ANCHOR_LEFT || anchor == ANCHOR_RIGHT) {
                    x = anchor == ANCHOR_LEFT ? target.left - w : target.right;
                    y = fit == FIT_START ? target.top : fit == FIT_END ? target.bottom - h : target.centerY() - h / 2f;
                } else if (anchor == ANCHOR_TOP || anchor == ANCHOR_BOTTOM) {
                    y = anchor == ANCHOR_TOP ? target.top - h : target.bottom;
                    x = fit == FIT_START ? target.left : fit == FIT_END ? target.right - w : target.centerX() - w / 2f;
                } else {
                    x = target.centerX() - w / 2f;
                    y = target.centerY() - h / 2f;
                }
                int cx = (int) x + c.getXOffset();
                int cy = (int) y + c.getYOffset();
                v.layout(cx, cy, cx + w, cy + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            List<RectF> holes = new ArrayList<>();
            if (config.target != null) holes.add(target);
            for (View v : config.highlights) {
                if (v != null && v != config.target) holes.add(boundsIn(v, this, config.padding));
            }
            for (RectF hole : holes) {
                canvas.drawRoundRect(hole, config.corner, config.corner, clear);
            }
            canvas.restoreToCount(saved);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
            return true;
        }
    }
}
