/*
 * Wires a BusinessProductInfoViewModelV2 to its layout. Two optional fields hold the product
 * number text and the editable buy count. Three required views send their clicks to the add,
 * decrease and product-info handlers on the target. The constructor does every lookup at once, and
 * unbind undoes them so the views and the target stop referencing each other. Call unbind only
 * after construction, and at most once.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class BusinessProductInfoViewModelV2_ViewBinding implements Unbinder {
  private BusinessProductInfoViewModelV2 target;

  /**
   * Kept only so unbind can detach this view's click listener later; the two fields below serve
   * the same purpose for their views.
   */
  private View view7f1102b2;

  private View view7f1102b1;

  private View view7f1102af;

  public BusinessProductInfoViewModelV2_ViewBinding(final BusinessProductInfoViewModelV2 target,
      View source) {
    this.target = target;

    View view;
    target.orderBusinessProductNumber = Utils.findOptionalViewAsType(source, R.id.order_business_product_number, "field 'orderBusinessProductNumber'", HSTextView.class);
    target.payBusinessProductBuyNumber = Utils.findOptionalViewAsType(source, R.id.pay_business_product_buy_number, "field 'payBusinessProductBuyNumber'", AppCompatEditText.class);
    // Required lookup: if the layout lacks this id, binding stops with an IllegalStateException
    // that names the handler. The optional field lookups above return null instead.
    view = Utils.findRequiredView(source, R.id.pay_business_add, "method 'clickAddProductNumber'");
    view7f1102b2 = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so rapid repeat taps may be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAddProductNumber();
      }
    });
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
    BusinessProductInfoViewModelV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderBusinessProductNumber = null;
    target.payBusinessProductBuyNumber = null;

    // Removing the listener breaks the path from the view back to the target, which the anonymous
    // class captured.
    view7f1102b2.setOnClickListener(null);
    view7f1102b2 = null;
    view7f1102b1.setOnClickListener(null);
    view7f1102b1 = null;
    view7f1102af.setOnClickListener(null);
    view7f1102af = null;
  }
}
