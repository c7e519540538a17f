/*
 * Looks up the left and right operation buttons and the more-operations frame for an
 * OrderOperationViewModelV2, and clears them on unbind. This binding attaches no click listeners.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class OrderOperationViewModelV2_ViewBinding implements Unbinder {
  private OrderOperationViewModelV2 target;

  public OrderOperationViewModelV2_ViewBinding(OrderOperationViewModelV2 target, View source) {
    this.target = target;

    // All three lookups are optional: an absent id gives a null field, while a view of another
    // type throws IllegalStateException.
    target.orderLeftOperation = Utils.findOptionalViewAsType(source, R.id.order_left_operation_btn, "field 'orderLeftOperation'", HSTextView.class);
    // The right-hand field is bound to the pay button id, not to an id named after the field.
    target.orderRightOperation = Utils.findOptionalViewAsType(source, R.id.product_order_pay_btn, "field 'orderRightOperation'", HSTextView.class);
    target.orderMoreOperation = Utils.findOptionalViewAsType(source, R.id.product_order_operation_more_btn, "field 'orderMoreOperation'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderOperationViewModelV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderLeftOperation = null;
    target.orderRightOperation = null;
    target.orderMoreOperation = null;
  }
}
