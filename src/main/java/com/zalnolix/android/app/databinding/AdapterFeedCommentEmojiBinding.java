/*
 * Wraps the adapter_feed_comment_emoji layout, a ConstraintLayout root holding one HSTextView.
 * bind finds that view by R.id.feed_comment_emoji and exposes it as feedCommentEmoji.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterFeedCommentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView feedCommentEmoji;

  private AdapterFeedCommentEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView feedCommentEmoji) {
    this.rootView = rootView;
    this.feedCommentEmoji = feedCommentEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedCommentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedCommentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.adapter_feed_comment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedCommentEmojiBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the id that was searched.
    missingId: {
      id = R.id.feed_comment_emoji;
      HSTextView feedCommentEmoji = rootView.findViewById(id);
      if (feedCommentEmoji == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when the child is found.
      return new AdapterFeedCommentEmojiBinding((ConstraintLayout) rootView, feedCommentEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
