/*
 * View binding for the adapter_setting_space layout, which has no child views with IDs, so only
 * the ConstraintLayout root is held and getRoot returns it.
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

import java.util.Objects;

public final class AdapterSettingSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterSettingSpaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params, and the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_setting_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A null view throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The layout root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new AdapterSettingSpaceBinding((ConstraintLayout) rootView);
  }
}
