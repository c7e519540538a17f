/*
 * Binds the product category size row: a LinearLayout root holding an HSTextView label and a
 * FlexboxLayout for the size entries. inflate builds the tree detached and adds it to the parent
 * only on request. bind finds both children by id and fails with the missing view's resource name
 * if either one is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductCategorySizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout productCategorySize;

  @NonNull
  public final HSTextView productCategorySizeLabel;

  private AdapterProductCategorySizeItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout productCategorySize,
      @NonNull HSTextView productCategorySizeLabel) {
    this.rootView = rootView;
    this.productCategorySize = productCategorySize;
    this.productCategorySizeLabel = productCategorySizeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductCategorySizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductCategorySizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params shape the root without adding
    // it. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_product_category_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductCategorySizeItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if product_category_size is found but
    // product_category_size_label is not, the break leaves id set to the label's id, and that id
    // then appears in the exception.
    int id;
    missingId: {
      id = R.id.product_category_size;
      FlexboxLayout productCategorySize = rootView.findViewById(id);
      if (productCategorySize == null) {
        break missingId;
      }

      id = R.id.product_category_size_label;
      HSTextView productCategorySizeLabel = rootView.findViewById(id);
      if (productCategorySizeLabel == null) {
        break missingId;
      }

      return new AdapterProductCategorySizeItemBinding((LinearLayout) rootView, productCategorySize,
          productCategorySizeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
