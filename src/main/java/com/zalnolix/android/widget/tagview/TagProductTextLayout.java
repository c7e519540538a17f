package com.zalnolix.android.widget.tagview;

import android.content.Context;

import com.zalnolix.android.widget.R;

/**
 * The text part of a product tag, with the product icon.
 */
public class TagProductTextLayout extends TagTextLayout {

    public TagProductTextLayout(Context context) {
        super(context, R.layout.tag_product_text_layout);
    }
}
