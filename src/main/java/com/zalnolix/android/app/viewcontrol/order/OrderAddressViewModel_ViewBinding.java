/*
 * Binds the address section of an OrderAddressViewModel with the same ids and handlers as the V2
 * variant. The address container is found optionally and may be null. The order-number copy view
 * and the empty and normal address views are required, and each gets a debounced click handler.
 * unbind is one-shot; it clears the field and detaches every listener.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OrderAddressViewModel_ViewBinding implements Unbinder {
  private OrderAddressViewModel target;

  private View view7f1102a6;

  private View view7f1102a4;

  private View view7f1102a3;

  public OrderAddressViewModel_ViewBinding(final OrderAddressViewModel target, View source) {
    this.target = target;

    View view;
    target.orderAddressView = Utils.findOptionalViewAsType(source, R.id.order_address, "field 'orderAddressView'", LinearLayout.class);
    // If this id is absent, findRequiredView throws instead of returning null, unlike the
    // container lookup above.
    view = Utils.findRequiredView(source, R.id.product_order_address_no_copy, "method 'orderNoCopy'");
    view7f1102a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.orderNoCopy();
      }
    });
    // The empty-state view calls productChooseAddressee, while the normal-state view below calls
    // productSwitchAddressee.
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
    OrderAddressViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAddressView = null;

    // Each listener is detached before its field is nulled, because the reference is needed to
    // reach the view.
    view7f1102a6.setOnClickListener(null);
    view7f1102a6 = null;
    view7f1102a4.setOnClickListener(null);
    view7f1102a4 = null;
    view7f1102a3.setOnClickListener(null);
    view7f1102a3 = null;
  }
}
