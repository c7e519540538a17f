/*
 * Binds business_product_info_item, a LinearLayout row with a key text view and a value text view.
 * inflate builds the row and passes it to bind, which returns a binding only when both children
 * resolve.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class BusinessProductInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView productInfoKey;

  @NonNull
  public final HSTextView productInfoValue;

  private BusinessProductInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView productInfoKey, @NonNull HSTextView productInfoValue) {
    this.rootView = rootView;
    this.productInfoKey = productInfoKey;
    this.productInfoValue = productInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_product_info_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessProductInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // If product_info_key is found but product_info_value is not, id still holds
    // R.id.product_info_value when the block is left, so that name appears in the message.
    missingId: {
      id = R.id.product_info_key;
      HSTextView productInfoKey = rootView.findViewById(id);
      if (productInfoKey == null) {
        break missingId;
      }

      id = R.id.product_info_value;
      HSTextView productInfoValue = rootView.findViewById(id);
      if (productInfoValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new BusinessProductInfoItemBinding((LinearLayout) rootView, productInfoKey,
          productInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
