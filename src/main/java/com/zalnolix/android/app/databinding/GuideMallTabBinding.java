/*
 * Inflates or wraps the guide_mall_tab layout and holds its ConstraintLayout root alone, as no
 * children are bound. inflate builds the view and passes it to bind, so both entry points share
 * the same null check and cast.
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

public final class GuideMallTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideMallTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; addView does the attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_mall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMallTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type than ConstraintLayout throws ClassCastException here.
    return new GuideMallTabBinding((ConstraintLayout) rootView);
  }
}
