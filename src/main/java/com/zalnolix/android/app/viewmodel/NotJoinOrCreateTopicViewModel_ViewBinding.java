/*
 * Connects a NotJoinOrCreateTopicViewModel to its layout: the constructor looks up four child
 * views of source, stores them in the target's fields, and routes taps on the create-topic layout
 * to target.createTopicClick(). unbind() clears those fields and the listener and may run only
 * once; a second call throws IllegalStateException.
 */
package com.zalnolix.android.app.viewmodel;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class NotJoinOrCreateTopicViewModel_ViewBinding implements Unbinder {
    private NotJoinOrCreateTopicViewModel target;

    /**
     * Keeps the create-topic view after the target's field is nulled, so unbind can still detach
     * its click listener.
     */
    private View view7f090698;

    public NotJoinOrCreateTopicViewModel_ViewBinding(final NotJoinOrCreateTopicViewModel target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when an id is missing under source, so any layout bound here must
        // contain all four ids.
        target.spaceView = Utils.findRequiredViewAsType(source, R.id.space_view, "field 'spaceView'", Space.class);
        target.layoutNotJoinTopic = Utils.findRequiredViewAsType(source, R.id.layout_not_join_topic, "field 'layoutNotJoinTopic'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_create_topic, "field 'layoutCreateTopic' and method 'createTopicClick'");
        target.layoutCreateTopic = Utils.castView(view, R.id.layout_create_topic, "field 'layoutCreateTopic'", ConstraintLayout.class);
        view7f090698 = view;
        // The debouncing listener ignores repeat taps until the main thread re-enables it, so one
        // quick double tap calls createTopicClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createTopicClick();
            }
        });
        target.createStoryTopicName = Utils.findRequiredViewAsType(source, R.id.create_story_topic_name, "field 'createStoryTopicName'", HSTextView.class);
    }

    @Override
    public void unbind() {
        NotJoinOrCreateTopicViewModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spaceView = null;
        target.layoutNotJoinTopic = null;
        target.layoutCreateTopic = null;
        target.createStoryTopicName = null;

        view7f090698.setOnClickListener(null);
        view7f090698 = null;
    }
}
