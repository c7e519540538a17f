/*
 * Binds the created-coupon list layout, a ConstraintLayout holding a loading view, a recycler view
 * and an included empty-data section. inflate builds the tree from
 * R.layout.fragment_created_coupon_list. bind then looks up the three children in order, wraps the
 * included one in LayoutCouponEmptyDataBinding and builds the binding, or throws a
 * NullPointerException naming the first id not found.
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
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentCreatedCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Nested binding for the included empty-data section, created inside bind from the view found
   * under layout_empty_data.
   */
  @NonNull
  public final LayoutCouponEmptyDataBinding layoutEmptyData;

  private FragmentCreatedCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull LayoutCouponEmptyDataBinding layoutEmptyData) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.layoutEmptyData = layoutEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value that bind needs. A null parent
    // with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.fragment_created_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.layout_empty_data;
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // Runs only after layout_empty_data was found, so it never receives null from this method.
      // Any exception it throws propagates unchanged.
      LayoutCouponEmptyDataBinding binding_layoutEmptyData = LayoutCouponEmptyDataBinding.bind(layoutEmptyData);

      // Casts the root to ConstraintLayout. A root of a different type throws ClassCastException
      // after all lookups have passed.
      return new FragmentCreatedCouponListBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, binding_layoutEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
