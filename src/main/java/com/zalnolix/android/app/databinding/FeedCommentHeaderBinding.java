/*
 * Wraps the feed_comment_header layout: inflate creates the view tree and passes it to bind, which
 * looks up the single required child, the feed_comment_number text view. The resulting object
 * holds that view and the ConstraintLayout root. Both inflate overloads end in bind, so every
 * instance built through them has a non-null child.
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

public final class FeedCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView feedCommentNumber;

  private FeedCommentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView feedCommentNumber) {
    this.rootView = rootView;
    this.feedCommentNumber = feedCommentNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.feed_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCommentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error, with id
    // still holding the ID whose lookup failed.
    missingId: {
      id = R.id.feed_comment_number;
      HSTextView feedCommentNumber = rootView.findViewById(id);
      if (feedCommentNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new FeedCommentHeaderBinding((ConstraintLayout) rootView, feedCommentNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
