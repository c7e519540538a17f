/*
 * Fills a StoryGuidFragment's storyGuidViewPager field and publish-button field from its layout,
 * and sends clicks on that button to the fragment's toPublishStoryBtn method through a debouncing
 * listener. unbind clears both fields and the listener, and throws on a second call.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class StoryGuidFragment_ViewBinding implements Unbinder {
    private StoryGuidFragment target;
    private View view7f100622;

    public StoryGuidFragment_ViewBinding(final StoryGuidFragment target, View source) {
        this.target = target;
        target.storyGuidViewPager = Utils.findRequiredViewAsType(source, R.id.story_guid_view_pager, "field 'storyGuidViewPager'", HSViewPager.class);
        // The view is kept as a plain View without a cast, so any view type under this id is
        // accepted.
        View view = Utils.findRequiredView(source, R.id.to_publish_story_btn, "field 'toPublishStoryBtn' and method 'toPublishStoryBtn'");
        // The same view is referenced both from the fragment and from view7f100622; unbind clears
        // both references.
        target.toPublishStoryBtn = view;
        this.view7f100622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toPublishStoryBtn();
            }
        });
    }

    @Override
    public void unbind() {
        StoryGuidFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.storyGuidViewPager = null;
        target.toPublishStoryBtn = null;
        this.view7f100622.setOnClickListener(null);
        this.view7f100622 = null;
    }
}
