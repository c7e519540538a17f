/*
 * Wraps the search filter item layout, whose root is itself the HSTextView, so rootView and
 * productCategoryText refer to the same view. inflate creates the view, and bind checks it for
 * null and casts the root.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterSearchFilterDataBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView productCategoryText;

  private AdapterSearchFilterDataBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView productCategoryText) {
    this.rootView = rootView;
    this.productCategoryText = productCategoryText;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchFilterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params without attaching it; only the addView below
    // attaches, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_filter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchFilterDataBinding bind(@NonNull View rootView) {
    // A root that is not an HSTextView gets past this check and throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HSTextView productCategoryText = (HSTextView) rootView;

    return new AdapterSearchFilterDataBinding((HSTextView) rootView, productCategoryText);
  }
}
