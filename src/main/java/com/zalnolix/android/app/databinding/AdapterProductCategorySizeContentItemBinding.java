/*
 * Binds a layout whose root view is itself the HSTextView used as the category size text. bind
 * therefore needs no id lookup, and rootView and productCategoryText refer to the same view.
 * Inflation is detached, and the view is added to a parent only when asked.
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

public final class AdapterProductCategorySizeContentItemBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView productCategoryText;

  private AdapterProductCategorySizeContentItemBinding(@NonNull HSTextView rootView,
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
  public static AdapterProductCategorySizeContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductCategorySizeContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_product_category_size_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductCategorySizeContentItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a non-null view that is not
    // an HSTextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    HSTextView productCategoryText = (HSTextView) rootView;

    return new AdapterProductCategorySizeContentItemBinding((HSTextView) rootView,
        productCategoryText);
  }
}
