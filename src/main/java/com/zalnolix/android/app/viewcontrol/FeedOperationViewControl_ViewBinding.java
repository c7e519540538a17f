/*
 * Fills four FeedOperationViewControl fields from source and nulls them on unbind; it binds no
 * click handlers.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;

import com.zalnolix.android.app.R;

public final class FeedOperationViewControl_ViewBinding implements Unbinder {
  private FeedOperationViewControl target;

  public FeedOperationViewControl_ViewBinding(FeedOperationViewControl target, View source) {
    this.target = target;

    // Plain findViewById with no check, so an absent id leaves its field null instead of throwing
    // as the required lookups in the other bindings do.
    target.adapterFeedViewShareUser = source.findViewById(R.id.adapter_feed_view_share_user);
    target.adapterFeedLikeBtn = source.findViewById(R.id.adapter_feed_like_btn);
    target.adapterFeedForwardBtn = source.findViewById(R.id.adapter_feed_forward_btn);
    target.adapterFeedCommentBtn = source.findViewById(R.id.adapter_feed_comment_btn);
  }

  @Override
  public void unbind() {
    FeedOperationViewControl target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterFeedViewShareUser = null;
    target.adapterFeedLikeBtn = null;
    target.adapterFeedForwardBtn = null;
    target.adapterFeedCommentBtn = null;
  }
}
