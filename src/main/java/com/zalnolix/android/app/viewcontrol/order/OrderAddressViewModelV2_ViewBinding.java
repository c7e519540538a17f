/*
 * Binds the address section of an OrderAddressViewModelV2. An optional container field holds the
 * address block. Three required views are wired to click handlers on the target: copying the order
 * number, choosing an addressee when none is set, and switching the addressee when one exists.
 * unbind clears the field and then detaches the three listeners.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OrderAddressViewModelV2_ViewBinding implements Unbinder {
  private OrderAddressViewModelV2 target;

  private View view7f1102a6;

  private View view7f1102a4;

  private View view7f1102a3;

  public OrderAddressViewModelV2_ViewBinding(final OrderAddressViewModelV2 target, View source) {
    this.target = target;

    View view;
    target.orderAddressView = Utils.findOptionalViewAsType(source, R.id.order_address, "field 'orderAddressView'", LinearLayout.class);
    // Required: a missing id here aborts construction with an IllegalStateException that names
    // orderNoCopy.
    view = Utils.findRequiredView(source, R.id.product_order_address_no_copy, "method 'orderNoCopy'");
    view7f1102a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.orderNoCopy();
      }
    });
    // The layout must contain both the empty-address view and the filled-address view, and each
    // one routes to a different target method.
    view = Utils.findRequiredView(source, R.id.pay_buy_address_empty, "method 'productChooseAddressee'");
    view7f1102a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.productChooseAddressee();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_buy_address_normal, "method 'productSwitchAddressee'");
    view7f1102a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.productSwitchAddressee();
      }
    });
  }

  @Override
  public void unbind() {
    OrderAddressViewModelV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAddressView = null;

    // The fields were nulled first; these saved view references are what remain for removing the
    // listeners.
    view7f1102a6.setOnClickListener(null);
    view7f1102a6 = null;
    view7f1102a4.setOnClickListener(null);
    view7f1102a4 = null;
    view7f1102a3.setOnClickListener(null);
    view7f1102a3 = null;
  }
}
