package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

/**
 * Stores the logistics header view in OrderLogisticDetailFragment, and unbind nulls it, at most
 * once.
 */
public final class OrderLogisticDetailFragment_ViewBinding implements Unbinder {
  private OrderLogisticDetailFragment target;

  public OrderLogisticDetailFragment_ViewBinding(OrderLogisticDetailFragment target, View source) {
    this.target = target;

    // The header is kept as an untyped View, and no listener is attached.
    target.logisticHeaderView = Utils.findRequiredView(source, R.id.order_logistic_header_item, "field 'logisticHeaderView'");
  }

  @Override
  public void unbind() {
    OrderLogisticDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticHeaderView = null;
  }
}
