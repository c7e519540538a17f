package com.zalnolix.android.widget.tagview;

import android.content.Context;

import com.zalnolix.android.widget.R;

/**
 * The text part of a user tag, with the user icon.
 */
public class TagUserTextLayout extends TagTextLayout {

    public TagUserTextLayout(Context context) {
        super(context, R.layout.tag_user_text_layout);
    }
}
