/*
 * Extends the feed-comment binding: the superclass constructor binds its own views first, then
 * this class adds an optional hint text and two click handlers. Unbind removes this class's
 * bindings and only then calls super.unbind, which reverses the construction order.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.feed.fragment.FeedCommentFragment_ViewBinding;
import com.zalnolix.android.app.widget.MentionAtTextView;

public final class DiscussionDetailFragment_ViewBinding extends FeedCommentFragment_ViewBinding {
  private DiscussionDetailFragment target;

  /**
   * Kept so unbind can detach the click listener from the add-comment view.
   */
  private View view7f090498;

  private View view7f090e08;

  public DiscussionDetailFragment_ViewBinding(final DiscussionDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.feedCommentInputHintText = Utils.findOptionalViewAsType(source, R.id.tv_edit_hit, "field 'feedCommentInputHintText'", MentionAtTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feed_add_comment, "method 'clickAddComment'");
    view7f090498 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable, posted to the
    // view, has run, so a rapid double tap calls clickAddComment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "method 'onToolbarBack'");
    view7f090e08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBack();
      }
    });
  }

  @Override
  public void unbind() {
    DiscussionDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedCommentInputHintText = null;

    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f090e08.setOnClickListener(null);
    view7f090e08 = null;

    // Runs after this class has cleared its field and listeners, mirroring the constructor's order
    // in reverse.
    super.unbind();
  }
}
