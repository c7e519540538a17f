/*
 * Binds the order countdown view into the target and releases it on unbind. The lookup tolerates a
 * missing id by leaving the field null. The view must be an HSCountDownView when present, and
 * unbind can run only once.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HSCountDownView;

public final class OrderStatusViewModel_ViewBinding implements Unbinder {
  private OrderStatusViewModel target;

  public OrderStatusViewModel_ViewBinding(OrderStatusViewModel target, View source) {
    this.target = target;

    target.orderCountDownView = Utils.findOptionalViewAsType(source, R.id.order_countdown_time, "field 'orderCountDownView'", HSCountDownView.class);
  }

  @Override
  public void unbind() {
    OrderStatusViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCountDownView = null;
  }
}
