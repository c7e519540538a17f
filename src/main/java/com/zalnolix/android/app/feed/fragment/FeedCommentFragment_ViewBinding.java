/*
 * Looks up the single feed_add_comment view, stores it in the fragment's feedAddComment field, and
 * clears that field on unbind; no click handlers are involved.
 */
package com.zalnolix.android.app.feed.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public class FeedCommentFragment_ViewBinding implements Unbinder {
  private FeedCommentFragment target;

  @UiThread
  public FeedCommentFragment_ViewBinding(FeedCommentFragment target, View source) {
    this.target = target;

    // Stored as plain View without a type check; a missing id makes this lookup fail.
    target.feedAddComment = Utils.findRequiredView(source, R.id.feed_add_comment, "field 'feedAddComment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedAddComment = null;
  }
}
