/*
 * Receives the view and the mention when a mention span is tapped.
 */
package com.zalnolix.android.app.widget;

import android.view.View;

import com.zalnolix.android.data.AtObject;

public interface SpanAtObjectCallBack {
    void onClick(View widget, AtObject atObject);
}
