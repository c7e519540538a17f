/*
 * Binds the activity_dispatch layout, which exposes only its FrameLayout root and no child views.
 * The inflate overloads delegate to bind, which only null-checks and casts the root.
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

import java.util.Objects;

public final class ActivityDispatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDispatchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when requested; in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the checks are this one, which throws
    // NullPointerException with the message rootView, and the cast below, which fails if the root
    // is not a FrameLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityDispatchBinding((FrameLayout) rootView);
  }
}
