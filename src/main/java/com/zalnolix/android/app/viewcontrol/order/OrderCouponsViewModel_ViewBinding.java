/*
 * Stores the coupon row and its text on an OrderCouponsViewModel, and clears both on unbind.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class OrderCouponsViewModel_ViewBinding implements Unbinder {
  private OrderCouponsViewModel target;

  public OrderCouponsViewModel_ViewBinding(OrderCouponsViewModel target, View source) {
    this.target = target;

    // Plain findViewById, with no library type check and no descriptive error. A missing id gives
    // null, and any type mismatch with the field shows up as a ClassCastException.
    target.orderCouponsView = source.findViewById(R.id.order_coupons);
    target.orderCouponsText = Utils.findOptionalViewAsType(source, R.id.order_coupons_text, "field 'orderCouponsText'", HSTextView.class);
  }

  @Override
  public void unbind() {
    OrderCouponsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCouponsView = null;
    target.orderCouponsText = null;
  }
}
