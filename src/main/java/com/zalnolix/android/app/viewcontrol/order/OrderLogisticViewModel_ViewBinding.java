/*
 * Attaches a debounced click listener to the required logistics button, so that a tap calls
 * orderLogisticBtnClick on an OrderLogisticViewModel. unbind removes the listener.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OrderLogisticViewModel_ViewBinding implements Unbinder {
  private OrderLogisticViewModel target;

  private View view7f1102d6;

  public OrderLogisticViewModel_ViewBinding(final OrderLogisticViewModel target, View source) {
    this.target = target;

    View view;
    // A layout without this id aborts construction with an IllegalStateException that names
    // orderLogisticBtnClick.
    view = Utils.findRequiredView(source, R.id.product_order_logistic_btn, "method 'orderLogisticBtnClick'");
    view7f1102d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.orderLogisticBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderLogisticViewModel target = this.target;
    // This guard makes unbind one-shot: target is cleared before the listener, so a repeat call is
    // caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f1102d6.setOnClickListener(null);
    view7f1102d6 = null;
  }
}
