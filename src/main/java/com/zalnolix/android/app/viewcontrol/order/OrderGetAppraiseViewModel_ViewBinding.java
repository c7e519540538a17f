/*
 * Connects an OrderGetAppraiseViewModel to its appraisal section. Five optional fields hold the
 * original, current and shipping prices, the enable switch and the container. Four required views
 * send their clicks to the agreement and price-explanation handlers. The two price-icon handlers
 * receive the tapped view, while the two agreement handlers take no argument. unbind clears the
 * fields first and then detaches all four listeners.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class OrderGetAppraiseViewModel_ViewBinding implements Unbinder {
  private OrderGetAppraiseViewModel target;

  private View view7f1102a9;

  private View view7f1102a8;

  private View view7f1102ad;

  private View view7f1102ac;

  public OrderGetAppraiseViewModel_ViewBinding(final OrderGetAppraiseViewModel target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups: any of these five ids may be missing from the layout. In that case the
    // matching field stays null, and the target must check it before use.
    target.getAppraisalsOriginalPrice = Utils.findOptionalViewAsType(source, R.id.order_product_get_appraisals_original_price, "field 'getAppraisalsOriginalPrice'", HSTextView.class);
    target.getAppraisalsPrice = Utils.findOptionalViewAsType(source, R.id.order_product_get_appraisals_price, "field 'getAppraisalsPrice'", HSTextView.class);
    target.getAppraisalsShippingPrice = Utils.findOptionalViewAsType(source, R.id.order_product_get_appraisals_shipping_price, "field 'getAppraisalsShippingPrice'", HSTextView.class);
    target.getAppraisalsEnableSwitch = Utils.findOptionalViewAsType(source, R.id.order_product_get_appraisals_switch, "field 'getAppraisalsEnableSwitch'", Switch.class);
    target.getAppraisalsView = Utils.findOptionalViewAsType(source, R.id.order_get_appraisals, "field 'getAppraisalsView'", ConstraintLayout.class);
    // From here on every lookup is required. If the layout lacks any of these four ids, the
    // constructor throws IllegalStateException naming the handler.
    view = Utils.findRequiredView(source, R.id.order_product_get_appraisals_agreement_layout, "method 'onAppraisalsAgreementLayout'");
    view7f1102a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAppraisalsAgreementLayout();
      }
    });
    // This is a separate view from the agreement layout above, and it goes to a different handler,
    // onAppraisalsAgreementView.
    view = Utils.findRequiredView(source, R.id.order_product_get_appraisals_agreement_introduce, "method 'onAppraisalsAgreementView'");
    view7f1102a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAppraisalsAgreementView();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_product_inspection_freight_icon, "method 'clickShowAppraisalsPrice'");
    view7f1102ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the agreement handlers, this one receives the clicked view, which with this
        // binding is always the freight icon.
        target.clickShowAppraisalsPrice(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_product_inspection_fee_icon, "method 'clickShowAppraisalsPriceLabel'");
    view7f1102ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This handler likewise receives the fee icon, the only view this listener is attached to.
        target.clickShowAppraisalsPriceLabel(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderGetAppraiseViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target drop its views once the layout is gone.
    target.getAppraisalsOriginalPrice = null;
    target.getAppraisalsPrice = null;
    target.getAppraisalsShippingPrice = null;
    target.getAppraisalsEnableSwitch = null;
    target.getAppraisalsView = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    view7f1102a9.setOnClickListener(null);
    view7f1102a9 = null;
    view7f1102a8.setOnClickListener(null);
    view7f1102a8 = null;
    view7f1102ad.setOnClickListener(null);
    view7f1102ad = null;
    view7f1102ac.setOnClickListener(null);
    view7f1102ac = null;
  }
}
