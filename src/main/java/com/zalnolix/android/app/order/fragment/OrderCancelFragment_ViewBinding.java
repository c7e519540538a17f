package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

/**
 * Routes debounced taps on the cancel-order button to OrderCancelFragment.cancelOrder. unbind
 * removes that listener and throws if the binding is already cleared.
 */
public final class OrderCancelFragment_ViewBinding implements Unbinder {
  private OrderCancelFragment target;

  private View cancelOrderBtnView;

  public OrderCancelFragment_ViewBinding(final OrderCancelFragment target, View source) {
    this.target = target;

    View view;
    // Construction fails with IllegalStateException if cancel_order_btn is missing from the source
    // view.
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "method 'cancelOrder'");
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
  }
}
