/*
 * Binds the views of the fragment_product_filter layout to typed fields. One field holds a nested
 * ProductFilterBrandBinding for an included sub-layout instead of a raw view. inflate builds the
 * tree and passes its root to bind. bind checks six ids in order and throws an exception naming
 * the first one that is missing. The RelativeLayout root is exposed through getRoot.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentProductFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout filterBtnView;

  @NonNull
  public final HSTextView filterOk;

  @NonNull
  public final HSTextView filterReset;

  @NonNull
  public final HSStatusBarView filterStatusBarView;

  @NonNull
  public final NestedScrollView filterView;

  /**
   * Unlike the other fields, this holds a binding object, not a view. bind builds it from the view
   * found under product_filter_brand_view.
   */
  @NonNull
  public final ProductFilterBrandBinding productFilterBrandView;

  private FragmentProductFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout filterBtnView, @NonNull HSTextView filterOk,
      @NonNull HSTextView filterReset, @NonNull HSStatusBarView filterStatusBarView,
      @NonNull NestedScrollView filterView,
      @NonNull ProductFilterBrandBinding productFilterBrandView) {
    this.rootView = rootView;
    this.filterBtnView = filterBtnView;
    this.filterOk = filterOk;
    this.filterReset = filterReset;
    this.filterStatusBarView = filterStatusBarView;
    this.filterView = filterView;
    this.productFilterBrandView = productFilterBrandView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it. Attaching is done below,
    // so the value returned is the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.filter_btn_view;
      ConstraintLayout filterBtnView = rootView.findViewById(id);
      if (filterBtnView == null) {
        break missingId;
      }

      id = R.id.filter_ok;
      HSTextView filterOk = rootView.findViewById(id);
      if (filterOk == null) {
        break missingId;
      }

      id = R.id.filter_reset;
      HSTextView filterReset = rootView.findViewById(id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.filter_status_bar_view;
      HSStatusBarView filterStatusBarView = rootView.findViewById(id);
      if (filterStatusBarView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      NestedScrollView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.product_filter_brand_view;
      // Looked up as a plain View. Only its presence is checked here; it is then handed to
      // ProductFilterBrandBinding.bind, which builds the nested binding from it.
      View productFilterBrandView = rootView.findViewById(id);
      if (productFilterBrandView == null) {
        break missingId;
      }
      ProductFilterBrandBinding binding_productFilterBrandView = ProductFilterBrandBinding.bind(productFilterBrandView);

      // The cast to RelativeLayout throws ClassCastException when bind is given a root of another
      // class.
      return new FragmentProductFilterBinding((RelativeLayout) rootView, filterBtnView, filterOk,
          filterReset, filterStatusBarView, filterView, binding_productFilterBrandView);
    }
    // Example: if filter_ok is absent, filter_btn_view passes, the second lookup breaks, and id
    // still holds R.id.filter_ok here, so the message ends in id/filter_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
