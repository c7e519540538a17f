/*
 * Measures all visible children once under the exact width given by the parent to find the single
 * ellipsizing TextView. It then caps that TextView's max width by the amount the row overflows,
 * before LinearLayout does its normal measurement. The adjustment is skipped when the layout is
 * vertical or the width is not EXACTLY. It is also skipped when any child has a weight, when there
 * is no ellipsizing TextView or more than one, or when the measured total is 0.
 */
package com.zalnolix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 当水平放置多个子组件，且某个TextView的文字被省略(ellipsize)，而其它子组件的宽度不足以占满该水平上的空间时，
 * 使该TextView扩展到最大可用宽度
 */
public class EllipsizeLayout extends LinearLayout {
    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY width spec gives a fixed budget to compare the children's total width
        // against.
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            TextView fillView = null;
            int childCount = getChildCount();
            boolean ignoreFillView = false;
            int measuredWidthSum = 0;
            for (int i = 0; i < childCount && !ignoreFillView; i++) {
                View child = getChildAt(i);
                if (child == null || child.getVisibility() == GONE) {
                    continue;
                }

                if (child instanceof TextView) {
                    final TextView textView = (TextView) child;
                    if (textView.getEllipsize() != null) {
                        if (fillView == null) {
                            fillView = textView;
                            // Clearing any cap from an earlier pass lets the text measure at its
                            // full width, so it can grow again when space frees up.
                            fillView.setMaxWidth(Integer.MAX_VALUE);
                        } else {
                            // A second ellipsizing TextView also ends the loop through its
                            // condition, so the remaining children go unmeasured in this pass.
                            ignoreFillView = true;
                        }
                    }
                }

                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // A weighted child makes LinearLayout share out the leftover space itself, so no
                // cap is applied.
                ignoreFillView |= params.weight > 0;

                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

                measuredWidthSum += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }

            ignoreFillView |= (fillView == null || measuredWidthSum == 0);

            int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            if (!ignoreFillView && measuredWidthSum > widthSize) {
                // Example: inner width 300, children total 380, text view 200 wide, giving a max
                // width of 200 - 80 = 120; Math.max keeps the cap at 0 when the overflow is wider
                // than the text view.
                fillView.setMaxWidth(Math.max(0, fillView.getMeasuredWidth() - (measuredWidthSum - widthSize)));
            }
        }
        // The parent measures again here with the new max width, so the ellipsized text takes only
        // the space the other children leave.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
