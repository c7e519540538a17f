package com.zalnolix.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh header of the SuperSmartRefreshLayout lists: the pull hint, then a spinner.
 */
public class SmartRefreshHeadView extends StoryDetailSmartRefreshHeadView {

    public SmartRefreshHeadView(Context context) {
        this(context, null);
    }

    public SmartRefreshHeadView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
