/*
 * Fills the target's product-info container from the given root view and nulls it on unbind. A
 * layout without the order_product_info id leaves the field null rather than failing. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OrderProductViewModel_ViewBinding implements Unbinder {
  private OrderProductViewModel target;

  public OrderProductViewModel_ViewBinding(OrderProductViewModel target, View source) {
    this.target = target;

    target.orderProductView = Utils.findOptionalViewAsType(source, R.id.order_product_info, "field 'orderProductView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderProductViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderProductView = null;
  }
}
