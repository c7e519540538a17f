/*
 * Binds the views of the order_coupon_bottom_sheet layout by id lookup, with no data variables and
 * no rebinding. An instance comes either from inflate, which inflates the layout and then calls
 * bind, or from calling bind on a view already inflated. In both cases bind looks up each required
 * child in turn and throws at the first one that is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class OrderCouponBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final HSImageView couponDialogClose;

  @NonNull
  public final RecyclerView couponRecyclerview;

  @NonNull
  public final HSTextView couponSure;

  @NonNull
  public final HSTextView liveProductPrice;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private OrderCouponBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull HSImageView couponDialogClose,
      @NonNull RecyclerView couponRecyclerview, @NonNull HSTextView couponSure,
      @NonNull HSTextView liveProductPrice) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.couponDialogClose = couponDialogClose;
    this.couponRecyclerview = couponRecyclerview;
    this.couponSure = couponSure;
    this.liveProductPrice = liveProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent still supplies layout
    // params while the view is added by the explicit addView below.
    View root = inflater.inflate(R.layout.order_coupon_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as bottomSheetView, so this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      // id is updated before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.coupon_dialog_close;
      HSImageView couponDialogClose = rootView.findViewById(id);
      if (couponDialogClose == null) {
        break missingId;
      }

      id = R.id.coupon_recyclerview;
      RecyclerView couponRecyclerview = rootView.findViewById(id);
      if (couponRecyclerview == null) {
        break missingId;
      }

      id = R.id.coupon_sure;
      HSTextView couponSure = rootView.findViewById(id);
      if (couponSure == null) {
        break missingId;
      }

      id = R.id.live_product_price;
      HSTextView liveProductPrice = rootView.findViewById(id);
      if (liveProductPrice == null) {
        break missingId;
      }

      return new OrderCouponBottomSheetBinding((ConstraintLayout) rootView, bottomSheetView,
          couponDialogClose, couponRecyclerview, couponSure, liveProductPrice);
    }
    // Reached only through a break. For example, when coupon_sure is absent, the message ends with
    // its full resource name in the form package:id/coupon_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
