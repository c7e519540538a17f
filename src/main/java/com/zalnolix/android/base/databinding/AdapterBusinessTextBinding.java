/*
 * Provides view binding for a layout whose root is a single HSTextView, so the root and
 * businessProductText are the same object. Both inflate overloads pass through bind, which casts
 * the root once and stores it in both fields.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterBusinessTextBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView businessProductText;

  private AdapterBusinessTextBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView businessProductText) {
    this.rootView = rootView;
    this.businessProductText = businessProductText;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the view is added afterwards only when asked, so a given parent
    // supplies the layout params. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_business_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessTextBinding bind(@NonNull View rootView) {
    // Rejects null explicitly so the error names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not an HSTextView.
    HSTextView businessProductText = (HSTextView) rootView;

    return new AdapterBusinessTextBinding((HSTextView) rootView, businessProductText);
  }
}
