/*
 * Stores the coupon block container and its value text on an OrderCouponsViewModelV2, and clears
 * both on unbind. Both are looked up optionally, so either may be null.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class OrderCouponsViewModelV2_ViewBinding implements Unbinder {
  private OrderCouponsViewModelV2 target;

  public OrderCouponsViewModelV2_ViewBinding(OrderCouponsViewModelV2 target, View source) {
    this.target = target;

    // The view type is checked here: a view with this id that is not a ConstraintLayout raises
    // IllegalStateException, not an unchecked wrong cast.
    target.orderCouponsView = Utils.findOptionalViewAsType(source, R.id.layout_order_suit_coupons, "field 'orderCouponsView'", ConstraintLayout.class);
    target.orderCouponsText = Utils.findOptionalViewAsType(source, R.id.order_product_coupons_value, "field 'orderCouponsText'", HSTextView.class);
  }

  @Override
  public void unbind() {
    OrderCouponsViewModelV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCouponsView = null;
    target.orderCouponsText = null;
  }
}
