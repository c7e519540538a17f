/*
 * Clickable span for one mention: a tap is first reported to VdsAgent, then passed with its
 * AtObject to the callback if one is set, and the text is drawn in the given color.
 */
package com.zalnolix.android.app.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.data.AtObject;

public class ClickAtObjectSpan extends ClickableSpan {

    private AtObject atObject;
    private SpanAtObjectCallBack spanClickCallBack;
    private int color;

    public ClickAtObjectSpan(AtObject atObject, int color, SpanAtObjectCallBack spanClickCallBack) {
        this.atObject = atObject;
        this.spanClickCallBack = spanClickCallBack;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        if (spanClickCallBack != null) {
            spanClickCallBack.onClick(widget, atObject);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default link styling, so the mention shows this color and no
        // underline.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
