/*
 * Wraps a layout whose root is a single HSTextView and exposes that one view both as the root and
 * as productGroupInfoTitle. The binding is built either by inflating the layout or by binding an
 * existing view.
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

public final class AdapterProductGroupInfoTitleBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView productGroupInfoTitle;

  private AdapterProductGroupInfoTitleBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView productGroupInfoTitle) {
    this.rootView = rootView;
    this.productGroupInfoTitle = productGroupInfoTitle;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply LayoutParams without adding the view. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_product_group_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupInfoTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no id lookup is needed. A root that is not an HSTextView fails
    // here with ClassCastException.
    HSTextView productGroupInfoTitle = (HSTextView) rootView;

    return new AdapterProductGroupInfoTitleBinding((HSTextView) rootView, productGroupInfoTitle);
  }
}
