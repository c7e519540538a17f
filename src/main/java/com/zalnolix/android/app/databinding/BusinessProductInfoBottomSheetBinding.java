/*
 * Gives typed access to the business_product_info_bottom_sheet layout: a NestedScrollView, a
 * LinearLayout and two text views under a ConstraintLayout root. inflate creates the views and
 * always ends in bind. bind resolves the four children by ID and throws a NullPointerException
 * naming the first absent one; on success every field refers to a view of that tree.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class BusinessProductInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView layoutBusinessProductStyle;

  @NonNull
  public final LinearLayout productInfo;

  @NonNull
  public final HSTextView productInfoConfirm;

  @NonNull
  public final HSTextView productInfoTitle;

  private BusinessProductInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView layoutBusinessProductStyle, @NonNull LinearLayout productInfo,
      @NonNull HSTextView productInfoConfirm, @NonNull HSTextView productInfoTitle) {
    this.rootView = rootView;
    this.layoutBusinessProductStyle = layoutBusinessProductStyle;
    this.productInfo = productInfo;
    this.productInfoConfirm = productInfoConfirm;
    this.productInfoTitle = productInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned here is the view that inflate attaches to the parent, not the parent
    // itself.
    return rootView;
  }

  @NonNull
  public static BusinessProductInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessProductInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout params without
    // being added yet.
    View root = inflater.inflate(R.layout.business_product_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessProductInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookups run in the same order as the fields. In a layout holding only product_info_title,
    // the first lookup already fails and the message names layout_business_product_style.
    missingId: {
      id = R.id.layout_business_product_style;
      NestedScrollView layoutBusinessProductStyle = rootView.findViewById(id);
      if (layoutBusinessProductStyle == null) {
        break missingId;
      }

      id = R.id.product_info;
      LinearLayout productInfo = rootView.findViewById(id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_info_confirm;
      HSTextView productInfoConfirm = rootView.findViewById(id);
      if (productInfoConfirm == null) {
        break missingId;
      }

      id = R.id.product_info_title;
      HSTextView productInfoTitle = rootView.findViewById(id);
      if (productInfoTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails this cast after all children
      // were found.
      return new BusinessProductInfoBottomSheetBinding((ConstraintLayout) rootView,
          layoutBusinessProductStyle, productInfo, productInfoConfirm, productInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
