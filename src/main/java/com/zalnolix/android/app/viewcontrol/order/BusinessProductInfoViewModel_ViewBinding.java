/*
 * Binds a BusinessProductInfoViewModel to its layout in the same way as the V2 variant, using the
 * same ids and handler names. The product number text and the buy-count editor are optional and
 * may end up null. The add, decrease and product-info views are required, and each is wired to a
 * debounced click handler on the target. unbind nulls the fields, detaches all three listeners,
 * and may run only once.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class BusinessProductInfoViewModel_ViewBinding implements Unbinder {
  private BusinessProductInfoViewModel target;

  private View view7f1102b2;

  private View view7f1102b1;

  private View view7f1102af;

  public BusinessProductInfoViewModel_ViewBinding(final BusinessProductInfoViewModel target,
      View source) {
    // The target is stored so that unbind can later reach its fields; the listeners use the final
    // parameter directly.
    this.target = target;

    View view;
    target.orderBusinessProductNumber = Utils.findOptionalViewAsType(source, R.id.order_business_product_number, "field 'orderBusinessProductNumber'", HSTextView.class);
    target.payBusinessProductBuyNumber = Utils.findOptionalViewAsType(source, R.id.pay_business_product_buy_number, "field 'payBusinessProductBuyNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.pay_business_add, "method 'clickAddProductNumber'");
    view7f1102b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAddProductNumber();
      }
    });
    // Each required view is also saved in its own field before its listener is attached, so that
    // unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.pay_business_decrease, "method 'clickDecreaseProductNumber'");
    view7f1102b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickDecreaseProductNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_business_product_info, "method 'clickBusinessProductInfo'");
    view7f1102af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBusinessProductInfo();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessProductInfoViewModel target = this.target;
    // Nulling target just below makes this check reject a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderBusinessProductNumber = null;
    target.payBusinessProductBuyNumber = null;

    // The views may outlive this binding, so their listeners are cleared to stop them holding on
    // to the target.
    view7f1102b2.setOnClickListener(null);
    view7f1102b2 = null;
    view7f1102b1.setOnClickListener(null);
    view7f1102b1 = null;
    view7f1102af.setOnClickListener(null);
    view7f1102af = null;
  }
}
