/*
 * Binds the get_product_coupon_list_sheet layout, whose root is a ConstraintLayout. inflate builds
 * the layout and then calls bind. bind finds six child views by ID: a close image, a finish
 * container, an empty-list text, a RecyclerView, and two text views. It checks each one against
 * null before creating the binding. Any missing view stops binding with a NullPointerException
 * that carries the resource name of the first one absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class GetProductCouponListSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView couponDialogClose;

  @NonNull
  public final ConstraintLayout layoutFinish;

  @NonNull
  public final HSTextView productListEmpty;

  /**
   * This is a plain RecyclerView, unlike the text and image fields, which use the HS widget
   * classes.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final HSTextView tvClose;

  /**
   * This field is a plain TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView tvTitle;

  private GetProductCouponListSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView couponDialogClose, @NonNull ConstraintLayout layoutFinish,
      @NonNull HSTextView productListEmpty, @NonNull RecyclerView recyclerList,
      @NonNull HSTextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponDialogClose = couponDialogClose;
    this.layoutFinish = layoutFinish;
    this.productListEmpty = productListEmpty;
    this.recyclerList = recyclerList;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetProductCouponListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetProductCouponListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root comes back for bind. A true attachToParent relies on a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.get_product_coupon_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetProductCouponListSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The six lookups run in field order. When several views are missing, the first in this order
    // decides the message; for example, if layout_finish and tvTitle are both missing, the message
    // names layout_finish.
    missingId: {
      id = R.id.coupon_dialog_close;
      HSImageView couponDialogClose = rootView.findViewById(id);
      if (couponDialogClose == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      ConstraintLayout layoutFinish = rootView.findViewById(id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.product_list_empty;
      HSTextView productListEmpty = rootView.findViewById(id);
      if (productListEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // This ID and tvTitle are looked up by their exact names as written, which differ in style
      // from the snake_case IDs above.
      id = R.id.tvClose;
      HSTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a wrong root type shows
      // up as ClassCastException at this point.
      return new GetProductCouponListSheetBinding((ConstraintLayout) rootView, couponDialogClose,
          layoutFinish, productListEmpty, recyclerList, tvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
