package com.zalnolix.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Load-more footer of the SuperSmartRefreshLayout lists: the pull hint, then a spinner.
 */
public class SmartRefreshFooterView extends StoryDetailSmartRefreshFooterView {

    public SmartRefreshFooterView(Context context) {
        this(context, null);
    }

    public SmartRefreshFooterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
