/*
 * Holds typed references to the views of the second-level more-comments row layout, built either
 * by inflating the layout or by binding an existing view. Both inflate overloads funnel into bind,
 * which looks the text view up by id and throws if it is absent. The root view also serves as the
 * layoutSecondMoreComment container.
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

public final class AdapterBottomSheetCommentSecondLevelMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView adapterFeedCommentSecondLevelMore;

  @NonNull
  public final ConstraintLayout layoutSecondMoreComment;

  private AdapterBottomSheetCommentSecondLevelMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView adapterFeedCommentSecondLevelMore,
      @NonNull ConstraintLayout layoutSecondMoreComment) {
    this.rootView = rootView;
    this.adapterFeedCommentSecondLevelMore = adapterFeedCommentSecondLevelMore;
    this.layoutSecondMoreComment = layoutSecondMoreComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomSheetCommentSecondLevelMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomSheetCommentSecondLevelMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_bottom_sheet_comment_second_level_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomSheetCommentSecondLevelMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.adapter_feed_comment_second_level_more;
      HSTextView adapterFeedCommentSecondLevelMore = rootView.findViewById(id);
      if (adapterFeedCommentSecondLevelMore == null) {
        break missingId;
      }

      // The root view itself is the layout_second_more_comment container
      ConstraintLayout layoutSecondMoreComment = (ConstraintLayout) rootView;

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException;
      // rootView and layoutSecondMoreComment then reference the same object.
      return new AdapterBottomSheetCommentSecondLevelMoreBinding((ConstraintLayout) rootView,
          adapterFeedCommentSecondLevelMore, layoutSecondMoreComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
