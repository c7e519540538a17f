/*
 * Binds the comment bar of FeedCommentViewControl, where three quick-reply emoji buttons and the
 * input hint each serve as both a typed field and a click source. Each view is looked up once,
 * cast into its field, kept for unbind, and given a debounced listener that calls the matching
 * target method. unbind nulls the fields, then detaches and drops the listeners.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.widget.HSTextView;

public final class FeedCommentViewControl_ViewBinding implements Unbinder {
  private FeedCommentViewControl target;

  private View emoji1ClickView;

  private View emoji2ClickView;

  private View emoji3ClickView;

  private View inputHintClickView;

  public FeedCommentViewControl_ViewBinding(final FeedCommentViewControl target, View source) {
    this.target = target;

    // One local is reused for all four lookups, and each result is saved before the next lookup
    // overwrites it.
    View view;
    // A missing id fails with a message naming the click method; castView then fails, naming the
    // field, if the view is not an HSTextView.
    view = Utils.findRequiredView(source, R.id.feed_comment_emoji_1, "method 'emoji1Click'");
    target.quickReplayBtn1 = Utils.castView(view, R.id.feed_comment_emoji_1, "field 'quickReplayBtn1'", HSTextView.class);
    // Saved so unbind can remove the listener after the local has been reassigned.
    emoji1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emoji1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_comment_emoji_2, "method 'emoji2Click'");
    target.quickReplayBtn2 = Utils.castView(view, R.id.feed_comment_emoji_2, "field 'quickReplayBtn2'", HSTextView.class);
    emoji2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emoji2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_comment_emoji_3, "method 'emoji3Click'");
    target.quickReplayBtn3 = Utils.castView(view, R.id.feed_comment_emoji_3, "field 'quickReplayBtn3'", HSTextView.class);
    emoji3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emoji3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_comment_input_hint, "method 'inputHintClick'");
    // The hint is cast to MentionAtTextView, unlike the emoji buttons, which are HSTextView.
    target.feedCommentInputHintText = Utils.castView(view, R.id.feed_comment_input_hint, "field 'feedCommentInputHintText'", MentionAtTextView.class);
    inputHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputHintClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedCommentViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.quickReplayBtn1 = null;
    target.quickReplayBtn2 = null;
    target.quickReplayBtn3 = null;
    target.feedCommentInputHintText = null;

    // Listeners are removed through the references saved during binding, not through the target's
    // fields, which are already null at this point.
    emoji1ClickView.setOnClickListener(null);
    emoji1ClickView = null;
    emoji2ClickView.setOnClickListener(null);
    emoji2ClickView = null;
    emoji3ClickView.setOnClickListener(null);
    emoji3ClickView = null;
    inputHintClickView.setOnClickListener(null);
    inputHintClickView = null;
  }
}
