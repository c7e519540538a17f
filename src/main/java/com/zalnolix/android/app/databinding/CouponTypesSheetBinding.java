/*
 * Binds the coupon_types_sheet layout: a ConstraintLayout root and three TextViews found under
 * tv_title, tv_has_limit and tv_no_limit. bind looks up the three text views in that order and
 * fails with the name of the first id not found.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class CouponTypesSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final TextView tvHasLimit;

  @NonNull
  public final TextView tvNoLimit;

  @NonNull
  public final TextView tvTitle;

  private CouponTypesSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull TextView tvHasLimit,
      @NonNull TextView tvNoLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.tvHasLimit = tvHasLimit;
    this.tvNoLimit = tvNoLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTypesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTypesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attaching is done by hand so that bind sees the root
    // first. If attachToParent is true and parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_types_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTypesSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // bottomSheetView is the root itself, not a child lookup, so it and getRoot return the same
      // object. The cast runs before any lookup, so a root of another type throws
      // ClassCastException at once.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      id = R.id.tv_has_limit;
      TextView tvHasLimit = rootView.findViewById(id);
      if (tvHasLimit == null) {
        break missingId;
      }

      id = R.id.tv_no_limit;
      TextView tvNoLimit = rootView.findViewById(id);
      if (tvNoLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CouponTypesSheetBinding((ConstraintLayout) rootView, bottomSheetView, tvHasLimit,
          tvNoLimit, tvTitle);
    }
    // Reached only through a break; id then holds the first of tv_has_limit, tv_no_limit or
    // tv_title that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
