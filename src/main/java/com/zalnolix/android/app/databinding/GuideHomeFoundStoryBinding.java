/*
 * Wraps the guide_home_found_story layout and exposes no child views, only its ConstraintLayout
 * root. Both inflate paths end in bind, which just checks the root for null and casts it.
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

public final class GuideHomeFoundStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideHomeFoundStoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeFoundStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeFoundStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, so the inflated root is bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_home_found_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeFoundStoryBinding bind(@NonNull View rootView) {
    // No findViewById call runs here that would fail on a null root, and casting null succeeds, so
    // this check is what stops null from reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new GuideHomeFoundStoryBinding((ConstraintLayout) rootView);
  }
}
