/*
 * Holds typed references to the views of the feed_comment_item_bottom_sheet layout: a title text,
 * a delete text, a cancel text and a cancel line frame, all under a ConstraintLayout root. Both
 * inflate overloads build the view tree and end in bind, and callers holding an already inflated
 * view can call bind directly. bind looks up every required view by ID and only then calls the
 * private constructor, so an instance exists only when all four views were found.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FeedCommentItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView feedCommentItemCancel;

  @NonNull
  public final FrameLayout feedCommentItemCancelLine;

  @NonNull
  public final HSTextView feedCommentItemDelete;

  @NonNull
  public final HSTextView feedItemTitle;

  private FeedCommentItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView feedCommentItemCancel, @NonNull FrameLayout feedCommentItemCancelLine,
      @NonNull HSTextView feedCommentItemDelete, @NonNull HSTextView feedItemTitle) {
    this.rootView = rootView;
    this.feedCommentItemCancel = feedCommentItemCancel;
    this.feedCommentItemCancelLine = feedCommentItemCancelLine;
    this.feedCommentItemDelete = feedCommentItemDelete;
    this.feedItemTitle = feedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCommentItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCommentItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left
    // false and done below, so the inflater hands back the inflated root rather than the parent;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.feed_comment_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCommentItemBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.feed_comment_item_cancel;
      HSTextView feedCommentItemCancel = rootView.findViewById(id);
      if (feedCommentItemCancel == null) {
        break missingId;
      }

      id = R.id.feed_comment_item_cancel_line;
      FrameLayout feedCommentItemCancelLine = rootView.findViewById(id);
      if (feedCommentItemCancelLine == null) {
        break missingId;
      }

      id = R.id.feed_comment_item_delete;
      HSTextView feedCommentItemDelete = rootView.findViewById(id);
      if (feedCommentItemDelete == null) {
        break missingId;
      }

      id = R.id.feed_item_title;
      HSTextView feedItemTitle = rootView.findViewById(id);
      if (feedItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FeedCommentItemBottomSheetBinding((ConstraintLayout) rootView,
          feedCommentItemCancel, feedCommentItemCancelLine, feedCommentItemDelete, feedItemTitle);
    }
    // Example: if the cancel text and cancel line are found but feed_comment_item_delete is not,
    // the block breaks with id set to that ID, feed_item_title is never searched, and the message
    // ends in "id/feed_comment_item_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
