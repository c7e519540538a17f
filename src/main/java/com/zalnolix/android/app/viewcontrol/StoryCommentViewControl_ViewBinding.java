/*
 * Binds StoryCommentViewControl to a story's comment area. Seven views get debounced click
 * listeners routed to seven target methods. Three of those are also stored as typed fields, while
 * the collect count, like count and two comment layouts are kept only here. Three more views are
 * stored with no listener: one through plain findViewById and two as required typed views. unbind
 * nulls the six target fields, then detaches all seven listeners in the order they were bound.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class StoryCommentViewControl_ViewBinding implements Unbinder {
  private StoryCommentViewControl target;

  /**
   * Each view field below holds a view that received a listener, so unbind can call
   * setOnClickListener(null) on that exact instance.
   */
  private View viewCollectStatus;

  private View viewFeedLikeBtn;

  private View viewCommentInputHint;

  private View viewCollectCount;

  private View viewLikeCount;

  private View viewStoryCommentLayout;

  private View viewLayoutComment;

  public StoryCommentViewControl_ViewBinding(final StoryCommentViewControl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.story_collect_status, "method 'storyCollectClick'");
    target.storyCollectStatus = Utils.castView(view, R.id.story_collect_status, "field 'storyCollectStatus'", HSImageView.class);
    viewCollectStatus = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A tap on any
    // other view here, arriving before the posted re-enable runs, is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.storyCollectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_feed_like_btn, "method 'storyLikeClick'");
    target.storyFeedLikeBtn = Utils.castView(view, R.id.story_feed_like_btn, "field 'storyFeedLikeBtn'", HSImageView.class);
    viewFeedLikeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.storyLikeClick();
      }
    });
    // The MentionAtTextView hint is both stored on the target and clickable itself.
    view = Utils.findRequiredView(source, R.id.feed_comment_input_hint, "method 'onStoryInputHint'");
    target.feedCommentInputHintText = Utils.castView(view, R.id.feed_comment_input_hint, "field 'feedCommentInputHintText'", MentionAtTextView.class);
    viewCommentInputHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoryInputHint();
      }
    });
    // Plain findViewById: unlike its neighbours, this leaves feedCommentLayout null when
    // feed_add_comment is absent, so callers must check it.
    target.feedCommentLayout = source.findViewById(R.id.feed_add_comment);
    // These two are required and type-checked but get no listener, so they have no view field here
    // and unbind only nulls them on the target.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycle_view, "field 'recyclerView'", HSRecyclerView.class);
    target.storyCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.story_comment_count, "field 'storyCommentCountTextView'", HSTextView.class);
    // The collect and like count views have their own click methods, separate from the collect and
    // like buttons above, and neither count view is stored on the target.
    view = Utils.findRequiredView(source, R.id.story_collect_count, "method 'storyCollectTextClick'");
    viewCollectCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.storyCollectTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_like_count, "method 'storyLikeTextClick'");
    viewLikeCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.storyLikeTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_comment_layout, "method 'onClickStoryComment'");
    viewStoryCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStoryComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'onStoryCommentLayout'");
    viewLayoutComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoryCommentLayout();
      }
    });
  }

  @Override
  public void unbind() {
    StoryCommentViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyCollectStatus = null;
    target.storyFeedLikeBtn = null;
    target.feedCommentInputHintText = null;
    target.feedCommentLayout = null;
    target.recyclerView = null;
    target.storyCommentCountTextView = null;

    viewCollectStatus.setOnClickListener(null);
    viewCollectStatus = null;
    viewFeedLikeBtn.setOnClickListener(null);
    viewFeedLikeBtn = null;
    viewCommentInputHint.setOnClickListener(null);
    viewCommentInputHint = null;
    viewCollectCount.setOnClickListener(null);
    viewCollectCount = null;
    viewLikeCount.setOnClickListener(null);
    viewLikeCount = null;
    viewStoryCommentLayout.setOnClickListener(null);
    viewStoryCommentLayout = null;
    viewLayoutComment.setOnClickListener(null);
    viewLayoutComment = null;
  }
}
