/*
 * Wraps a layout made of nothing but a FrameLayout root. There are no child views to look up, so
 * bind only checks for null and casts.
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

public final class AdapterStoryDetailSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdapterStoryDetailSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryDetailSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryDetailSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The view is added to it by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_story_detail_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryDetailSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only checked failure; a root that is not a
    // FrameLayout fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterStoryDetailSpaceBinding((FrameLayout) rootView);
  }
}
