/*
 * Binds the views of a StoryDetailFragment's layout into its fields and routes clicks on six views
 * to the fragment's handler methods, on top of the bindings that FeedCommentFragment_ViewBinding
 * makes. The constructor looks up each view under the given root. It either stores the view on the
 * target or keeps it here only for its listener, and attaches a debouncing click listener that
 * calls the matching target method. unbind may run once: it nulls the target's fields, detaches
 * every listener, and then lets the parent clear its own bindings.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.feed.fragment.FeedCommentFragment_ViewBinding;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.StoryDetailSmartRefreshHeadView;
import com.zalnolix.android.widget.SuperSmartRefreshLayout;

public final class StoryDetailFragment_ViewBinding extends FeedCommentFragment_ViewBinding {
    /**
     * Fragment being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private StoryDetailFragment target;
    /**
     * Each of the six view fields below keeps a clickable view so that unbind can remove its
     * listener later.
     */
    private View view7f10024d;
    private View view7f1005af;
    private View view7f1005b0;
    private View view7f1005b1;
    private View view7f1005b2;
    private View view7f1005b3;

    public StoryDetailFragment_ViewBinding(final StoryDetailFragment target, View source) {
        // The parent binding runs first, so inherited fields are set before this class adds its
        // own; unbind clears in the reverse order.
        super(target, source);
        this.target = target;
        // This is an optional lookup: if the layout lacks this id the field is left null instead
        // of failing, so the fragment must null-check it.
        target.storyDetailSmartRefreshHeadView = Utils.findOptionalViewAsType(source, R.id.story_detail_refresh_head, "field 'storyDetailSmartRefreshHeadView'", StoryDetailSmartRefreshHeadView.class);
        // A required lookup throws IllegalStateException naming the field and method when the id
        // is absent; castView then throws if the view is not an HSTextView.
        View view = Utils.findRequiredView(source, R.id.user_follow_btn, "field 'storyFollowUserBtn' and method 'onStoryOpenUserFollow'");
        target.storyFollowUserBtn = Utils.castView(view, R.id.user_follow_btn, "field 'storyFollowUserBtn'", HSTextView.class);
        this.view7f1005b1 = view;
        // A debouncing listener ignores a click that arrives while a previous debounced click is
        // still being handled, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoryOpenUserFollow();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.story_edit_btn, "field 'storyEditBtn' and method 'onStoryEditBack'");
        target.storyEditBtn = Utils.castView(view2, R.id.story_edit_btn, "field 'storyEditBtn'", HSImageView.class);
        this.view7f1005b2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoryEditBack();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.story_share_btn, "field 'storyShareBtn' and method 'onStoryShareBack'");
        target.storyShareBtn = Utils.castView(view3, R.id.story_share_btn, "field 'storyShareBtn'", HSImageView.class);
        this.view7f1005b3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoryShareBack();
            }
        });
        // Required and typed: it fails unless the view exists and is a SuperSmartRefreshLayout.
        target.commentRefresh = Utils.findRequiredViewAsType(source, R.id.comment_refresh, "field 'commentRefresh'", SuperSmartRefreshLayout.class);
        // The user photo, the user-info layout and the back button are bound only for clicks; the
        // fragment gets no field for them.
        View view4 = Utils.findRequiredView(source, R.id.story_user_photo, "method 'onStoryOpenUserPhoto'");
        this.view7f1005b0 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoryOpenUserPhoto();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.layout_story_user, "method 'onClickStoryUserInfo'");
        this.view7f1005af = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStoryUserInfo();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.toolbar_back_btn, "method 'onToolbarBack'");
        this.view7f10024d = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolbarBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the target's fields be cleared after this.target has been nulled.
        StoryDetailFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.storyDetailSmartRefreshHeadView = null;
        target.storyFollowUserBtn = null;
        target.storyEditBtn = null;
        target.storyShareBtn = null;
        target.commentRefresh = null;
        // Removing each listener drops the anonymous class's reference to the fragment, so views
        // that outlive the binding no longer keep the fragment reachable.
        this.view7f1005b1.setOnClickListener(null);
        this.view7f1005b1 = null;
        this.view7f1005b2.setOnClickListener(null);
        this.view7f1005b2 = null;
        this.view7f1005b3.setOnClickListener(null);
        this.view7f1005b3 = null;
        this.view7f1005b0.setOnClickListener(null);
        this.view7f1005b0 = null;
        this.view7f1005af.setOnClickListener(null);
        this.view7f1005af = null;
        this.view7f10024d.setOnClickListener(null);
        this.view7f10024d = null;
        // The parent clears its inherited bindings only after this class has finished its own.
        super.unbind();
    }
}
