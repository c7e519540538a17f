/*
 * Stores the optional FlexboxLayout of comment tags and the comment view pager found under a given
 * root view in the tags control, and nulls both on unbind.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class UserCommentTagsControl_ViewBinding implements Unbinder {
    private UserCommentTagsControl target;

    public UserCommentTagsControl_ViewBinding(UserCommentTagsControl target, View source) {
        this.target = target;

        // Either lookup yields null instead of throwing when its id is missing from the layout.
        target.commentTagLayout = Utils.findOptionalViewAsType(source, R.id.comment_tags_layout, "field 'commentTagLayout'", FlexboxLayout.class);
        target.commentViewpager = Utils.findOptionalViewAsType(source, R.id.comment_viewpager, "field 'commentViewpager'", HSViewPager.class);
    }

    @Override
    public void unbind() {
        UserCommentTagsControl target = this.target;
        // A binding that is already cleared throws here instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentTagLayout = null;
        target.commentViewpager = null;
    }
}
