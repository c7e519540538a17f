/*
 * Wraps the view tree inflated from adapter_feed_comment_second_level_more and exposes its text
 * view, image view, line container and root layout as fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by id and builds the holder. The
 * constructor is private, so the inflate and bind factories are the only way to obtain an
 * instance.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterFeedCommentSecondLevelMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView adapterFeedCommentSecondLevelMore;

  @NonNull
  public final HSImageView adapterFeedSecondCommentMore;

  @NonNull
  public final FrameLayout commentLine;

  /**
   * Not a child view: bind assigns the root itself to this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutSecondMoreComment;

  private AdapterFeedCommentSecondLevelMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView adapterFeedCommentSecondLevelMore,
      @NonNull HSImageView adapterFeedSecondCommentMore, @NonNull FrameLayout commentLine,
      @NonNull ConstraintLayout layoutSecondMoreComment) {
    this.rootView = rootView;
    this.adapterFeedCommentSecondLevelMore = adapterFeedCommentSecondLevelMore;
    this.adapterFeedSecondCommentMore = adapterFeedSecondCommentMore;
    this.commentLine = commentLine;
    this.layoutSecondMoreComment = layoutSecondMoreComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedCommentSecondLevelMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false so the root gets layout params from parent,
   * then adds it only when attachToParent is true. In that case parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static AdapterFeedCommentSecondLevelMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_feed_comment_second_level_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedCommentSecondLevelMoreBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after any break the failure path can name exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.adapter_feed_comment_second_level_more;
      HSTextView adapterFeedCommentSecondLevelMore = rootView.findViewById(id);
      if (adapterFeedCommentSecondLevelMore == null) {
        break missingId;
      }

      id = R.id.adapter_feed_second_comment_more;
      HSImageView adapterFeedSecondCommentMore = rootView.findViewById(id);
      if (adapterFeedSecondCommentMore == null) {
        break missingId;
      }

      id = R.id.comment_line;
      FrameLayout commentLine = rootView.findViewById(id);
      if (commentLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout layoutSecondMoreComment = (ConstraintLayout) rootView;

      return new AdapterFeedCommentSecondLevelMoreBinding((ConstraintLayout) rootView,
          adapterFeedCommentSecondLevelMore, adapterFeedSecondCommentMore, commentLine,
          layoutSecondMoreComment);
    }
    // Reached only through a break. For example, if comment_line is absent, id is
    // R.id.comment_line and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
