/*
 * Provides view binding for the product detail footer layout, whose root is a LinearLayout and
 * which exposes no child views. inflate creates the view and bind only checks it and casts it, so
 * the binding holds just the root.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;

public final class AdapterBusinessProductDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterBusinessProductDetailFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessProductDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessProductDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent, when given, supplies the layout params while the
    // inflated view is returned; when attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_business_product_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessProductDetailFooterBinding bind(@NonNull View rootView) {
    // Rejects null explicitly so the error names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AdapterBusinessProductDetailFooterBinding((LinearLayout) rootView);
  }
}
