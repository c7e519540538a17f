/*
 * Adds no behavior of its own: each of the three constructors passes its arguments unchanged to
 * the matching SwipeRevealLayout constructor.
 */
package com.zalnolix.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * Thin wrapper around SwipeRevealLayout.
 */
public class SwipeLayout extends SwipeRevealLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
