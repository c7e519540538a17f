/*
 * Inflates the given layout into itself and keeps its image_tag_text TextView, which setText
 * writes to. Subclasses pass their own layouts through the protected constructor. The direction,
 * RIGHT by default, is what TagViewGroup reads to place the view beside the circle.
 */
package com.zalnolix.android.widget.tagview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolix.android.widget.R;

/**
 * The text part of a tag (brand and custom labels): one line beside the circle.
 */
public class TagTextLayout extends LinearLayout implements ITagView {

    private final TextView textView;
    private DIRECTION direction = DIRECTION.RIGHT;

    public TagTextLayout(Context context) {
        this(context, R.layout.tag_text_layout);
    }

    protected TagTextLayout(Context context, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        // Every layout passed in needs a view with this id; otherwise textView is null and setText
        // throws.
        textView = findViewById(R.id.image_tag_text);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public DIRECTION getDirection() {
        return direction;
    }

    @Override
    public void setDirection(DIRECTION direction) {
        // Null falls back to RIGHT.
        this.direction = direction == null ? DIRECTION.RIGHT : direction;
    }

    @Override
    public View getView() {
        return this;
    }
}
