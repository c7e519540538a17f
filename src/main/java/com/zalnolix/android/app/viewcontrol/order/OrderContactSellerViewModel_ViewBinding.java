/*
 * Finds the optional contact-seller container in the root view, stores it on an
 * OrderContactSellerViewModel, and sets it back to null on unbind. A layout without that id leaves
 * the field null, so the target has to allow for that.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OrderContactSellerViewModel_ViewBinding implements Unbinder {
  private OrderContactSellerViewModel target;

  public OrderContactSellerViewModel_ViewBinding(OrderContactSellerViewModel target, View source) {
    this.target = target;

    target.orderContactSellerView = Utils.findOptionalViewAsType(source, R.id.order_contact_seller, "field 'orderContactSellerView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderContactSellerViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderContactSellerView = null;
  }
}
