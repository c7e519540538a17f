/*
 * Binds the story publish and story favorite text views to the tag view model and sends their
 * clicks through debouncing listeners to tvPublishClick and tvFavoriteClick. Both lookups are
 * required, so a layout missing either id, or holding a view there that is not an HSTextView,
 * throws IllegalStateException during construction. unbind clears both fields and both listeners.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class UserStoryTagViewModel_ViewBinding implements Unbinder {
    private UserStoryTagViewModel target;

    private View view7f090d4d;
    private View view7f090d1a;

    public UserStoryTagViewModel_ViewBinding(UserStoryTagViewModel target, View source) {
        this.target = target;

        View view;
        // The same view fills storyPublish and receives the listener, so the field and the kept
        // reference point to one object.
        view = Utils.findRequiredView(source, R.id.story_publish, "field 'storyPublish' and method 'tvPublishClick'");
        target.storyPublish = Utils.castView(view, R.id.story_publish, "field 'storyPublish'", HSTextView.class);
        view7f090d4d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvPublishClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.story_favorite, "field 'storyFavorite' and method 'tvFavoriteClick'");
        target.storyFavorite = Utils.castView(view, R.id.story_favorite, "field 'storyFavorite'", HSTextView.class);
        view7f090d1a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvFavoriteClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserStoryTagViewModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the clean-up turns any repeated unbind into an
        // IllegalStateException.
        this.target = null;

        target.storyPublish = null;
        target.storyFavorite = null;

        // Removing the listeners lets the views drop the anonymous listeners that captured the
        // view model.
        view7f090d4d.setOnClickListener(null);
        view7f090d4d = null;
        view7f090d1a.setOnClickListener(null);
        view7f090d1a = null;
    }
}
