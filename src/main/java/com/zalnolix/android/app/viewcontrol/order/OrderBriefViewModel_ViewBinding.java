/*
 * Binds one required view in an OrderBriefViewModel layout so that a click on it calls orderNoCopy
 * on the target. unbind removes that listener and releases the view.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OrderBriefViewModel_ViewBinding implements Unbinder {
  private OrderBriefViewModel target;

  private View view7f110287;

  public OrderBriefViewModel_ViewBinding(final OrderBriefViewModel target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException during construction if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.product_order_no_copy, "method 'orderNoCopy'");
    view7f110287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.orderNoCopy();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBriefViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Without this step, the view would keep the target reachable through the listener.
    view7f110287.setOnClickListener(null);
    view7f110287 = null;
  }
}
