/*
 * Binds a ConstraintLayout-rooted layout with two HSTextViews found by id and exposes the root a
 * second time as flProductSpecSelector. inflate hands the new tree to bind. bind either returns a
 * binding with all fields non-null or throws naming the first missing id.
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
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductGroupSpecsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind stores the cast root in both fields. Constraints or
   * visibility set through either one affect the whole item.
   */
  @NonNull
  public final ConstraintLayout flProductSpecSelector;

  @NonNull
  public final HSTextView tvProductPrice;

  @NonNull
  public final HSTextView tvProductSpec;

  private AdapterProductGroupSpecsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flProductSpecSelector, @NonNull HSTextView tvProductPrice,
      @NonNull HSTextView tvProductSpec) {
    this.rootView = rootView;
    this.flProductSpecSelector = flProductSpecSelector;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpec = tvProductSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent lend LayoutParams only. The addView below performs the attachment
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_product_group_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupSpecsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before either id is tried.
      ConstraintLayout flProductSpecSelector = (ConstraintLayout) rootView;

      // Price is looked up before spec, so when both are missing the message names
      // tv_product_price.
      id = R.id.tv_product_price;
      HSTextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_spec;
      HSTextView tvProductSpec = rootView.findViewById(id);
      if (tvProductSpec == null) {
        break missingId;
      }

      return new AdapterProductGroupSpecsBinding((ConstraintLayout) rootView,
          flProductSpecSelector, tvProductPrice, tvProductSpec);
    }
    // id holds the first absent view's id, and the message shows its resource name rather than the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
