/*
 * Binds the livebc_video_view layout, a FrameLayout root containing one more FrameLayout that the
 * field names as a holder. inflate builds the tree and calls bind, which requires that inner frame
 * to be found by id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class LivebcVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout surfaceViewHolder;

  private LivebcVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout surfaceViewHolder) {
    this.rootView = rootView;
    this.surfaceViewHolder = surfaceViewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebcVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebcVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livebc_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebcVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the root, so this succeeds if the id is on the root frame or any
      // descendant.
      id = R.id.surface_view_holder;
      FrameLayout surfaceViewHolder = rootView.findViewById(id);
      if (surfaceViewHolder == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LivebcVideoViewBinding((FrameLayout) rootView, surfaceViewHolder);
    }
    // Only one lookup precedes this, so the reported name is always that of surface_view_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
