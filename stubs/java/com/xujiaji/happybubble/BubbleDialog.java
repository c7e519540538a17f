// Stand-in for HappyBubble's BubbleDialog (library not served): a dialog that shows the added
// content inside a BubbleLayout next to the clicked view (below it for Position.BOTTOM, pointer
// on the view), optionally with a clear window background, sized by setLayout.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    /**
     * Only BOTTOM exists here, while HappyBubble's Position also offers LEFT, TOP and RIGHT, so
     * this stub can place a bubble only below its clicked view.
     */
    public enum Position {
        BOTTOM
    }

    private View content;
    private View clickedView;
    private BubbleLayout bubbleLayout;
    private Position position = Position.BOTTOM;
    private boolean transparentBackground;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int margin;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        content = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        transparentBackground = true;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    /** Window width and height (layout params values) and the gap kept to the screen sides. */
    public BubbleDialog setLayout(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (content != null && content.getParent() == null) {
            bubbleLayout.addView(content);
        }
        if (bubbleLayout.getParent() == null) setContentView(bubbleLayout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (transparentBackground) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.width = width;
            lp.height = height;
            placeBelowClickedView(lp);
            window.setAttributes(lp);
        }
        super.show();
    }

    private void placeBelowClickedView(WindowManager.LayoutParams lp) {
        if (clickedView == null || position != Position.BOTTOM) return;
        int[] loc = new int[2];
        clickedView.getLocationOnScreen(loc);
        Rect frame = new Rect();
        clickedView.getWindowVisibleDisplayFrame(frame);
        int screenWidth = clickedView.getResources().getDisplayMetrics().widthPixels;
        int viewCenter = loc[0] + clickedView.getWidth() / 2;
        lp.y = loc[1] + clickedView.getHeight() - frame.top;
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.x = margin;
            lp.width = screenWidth - 2 * margin;
            bubbleLayout.setLookPosition(viewCenter - margin);
        } else {
            bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * margin, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int w = width > 0 ? width : bubbleLayout.getMeasuredWidth();
            lp.x = Math.max(margin, Math.min(viewCenter - w / 2, screenWidth - margin - w));
            bubbleLayout.setLookPosition(viewCenter - lp.x);
        }
    }
}
