/*
 * Inflates or wraps the guide_feed_add_comment layout and holds its ConstraintLayout root plus one
 * required HSImageView, guideRight. Both inflate overloads end in bind, which looks the child up
 * by id and either builds the binding or throws. A binding therefore never exists with a null
 * guideRight.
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
import com.zalnolix.android.widget.HSImageView;

public final class GuideFeedAddCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView guideRight;

  private GuideFeedAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView guideRight) {
    this.rootView = rootView;
    this.guideRight = guideRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFeedAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFeedAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view, so the explicit addView below does the attaching; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guide_feed_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFeedAddCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_right;
      HSImageView guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new GuideFeedAddCommentBinding((ConstraintLayout) rootView, guideRight);
    }
    // getResourceName yields a name like package:id/guide_right, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
