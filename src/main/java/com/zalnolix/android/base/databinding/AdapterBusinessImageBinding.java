/*
 * Provides view binding for a layout whose root is itself an HSImageView, so the same view serves
 * as both the root and businessProductImage. Both inflate overloads end in bind, which casts the
 * root and wraps it.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;

public final class AdapterBusinessImageBinding implements ViewBinding {
  @NonNull
  private final HSImageView rootView;

  @NonNull
  public final HSImageView businessProductImage;

  private AdapterBusinessImageBinding(@NonNull HSImageView rootView,
      @NonNull HSImageView businessProductImage) {
    this.rootView = rootView;
    this.businessProductImage = businessProductImage;
  }

  @Override
  @NonNull
  public HSImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so a given parent supplies the
    // layout params and the inflated view, not the parent, is returned. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_business_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessImageBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an HSImageView throws ClassCastException here.
    HSImageView businessProductImage = (HSImageView) rootView;

    return new AdapterBusinessImageBinding((HSImageView) rootView, businessProductImage);
  }
}
