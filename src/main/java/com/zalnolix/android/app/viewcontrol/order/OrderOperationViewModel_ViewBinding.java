/*
 * Looks up the left, right and "more" operation views in the given root view and stores them in
 * the target's fields, and unbind clears those fields again. Each lookup is optional, so a layout
 * without one of these ids leaves that field null instead of throwing. The constructor attaches
 * the target, and unbind may run only once after it.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class OrderOperationViewModel_ViewBinding implements Unbinder {
  private OrderOperationViewModel target;

  public OrderOperationViewModel_ViewBinding(OrderOperationViewModel target, View source) {
    this.target = target;

    target.orderLeftOperation = Utils.findOptionalViewAsType(source, R.id.order_left_operation_btn, "field 'orderLeftOperation'", HSTextView.class);
    target.orderRightOperation = Utils.findOptionalViewAsType(source, R.id.order_right_operation_btn, "field 'orderRightOperation'", HSTextView.class);
    target.orderMoreOperation = Utils.findOptionalViewAsType(source, R.id.product_order_operation_more_btn, "field 'orderMoreOperation'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderOperationViewModel target = this.target;
    // Holding the target in a local before nulling the field means a second unbind call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderLeftOperation = null;
    target.orderRightOperation = null;
    target.orderMoreOperation = null;
  }
}
