/*
 * Gives typed access to the views of the story_edit_pop layout: a FrameLayout root holding three
 * text items and two FrameLayout lines. inflate builds the view tree and passes it to bind. bind
 * looks up each required view by id and either builds the binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryEditPopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HSTextView storyDelete;

    @NonNull
    public final FrameLayout storyDeleteLine;

    @NonNull
    public final HSTextView storyEdit;

    @NonNull
    public final HSTextView storyShare;

    @NonNull
    public final FrameLayout storyShareLine;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private StoryEditPopBinding(@NonNull FrameLayout rootView, @NonNull HSTextView storyDelete,
            @NonNull FrameLayout storyDeleteLine, @NonNull HSTextView storyEdit,
            @NonNull HSTextView storyShare, @NonNull FrameLayout storyShareLine) {
        this.rootView = rootView;
        this.storyDelete = storyDelete;
        this.storyDeleteLine = storyDeleteLine;
        this.storyEdit = storyEdit;
        this.storyShare = storyShare;
        this.storyShareLine = storyShareLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryEditPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryEditPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, then added to the parent by hand. Passing
        // attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.story_edit_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the root must be a FrameLayout or the final cast throws
     * ClassCastException. Example: if story_edit is absent, id still holds R.id.story_edit when
     * the block is left, and the message ends with that name.
     */
    @NonNull
    public static StoryEditPopBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.story_delete;
            HSTextView storyDelete = rootView.findViewById(id);
            if (storyDelete == null) {
                break missingId;
            }

            id = R.id.story_delete_line;
            FrameLayout storyDeleteLine = rootView.findViewById(id);
            if (storyDeleteLine == null) {
                break missingId;
            }

            id = R.id.story_edit;
            HSTextView storyEdit = rootView.findViewById(id);
            if (storyEdit == null) {
                break missingId;
            }

            id = R.id.story_share;
            HSTextView storyShare = rootView.findViewById(id);
            if (storyShare == null) {
                break missingId;
            }

            id = R.id.story_share_line;
            FrameLayout storyShareLine = rootView.findViewById(id);
            if (storyShareLine == null) {
                break missingId;
            }

            return new StoryEditPopBinding((FrameLayout) rootView, storyDelete, storyDeleteLine,
                    storyEdit, storyShare, storyShareLine);
        }
        // getResourceName gives the id in package:type/entry form, which is appended to the fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
