/*
 * Holds typed references to the two views of the activity_video_view layout: a ZalnoLixTTVideo and
 * an HSImageView under a ConstraintLayout root. inflate builds the tree, and bind checks that both
 * children exist before wrapping them.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.ZalnoLixTTVideo;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView ivBlack;

  @NonNull
  public final ZalnoLixTTVideo textureView;

  private ActivityVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull HSImageView ivBlack,
      @NonNull ZalnoLixTTVideo textureView) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.iv_black;
      HSImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      // This id's view is read as a ZalnoLixTTVideo, so an incompatible view type under it fails
      // with ClassCastException.
      id = R.id.textureView;
      ZalnoLixTTVideo textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a ConstraintLayout.
      return new ActivityVideoViewBinding((ConstraintLayout) rootView, ivBlack, textureView);
    }
    // id is iv_black or textureView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
