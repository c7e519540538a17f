/*
 * Connects the payment fragment's price label and content container and routes debounced taps on
 * the cancel and pay views to cancelPayment and toPayment. unbind reverses all of this exactly
 * once.
 */
package com.zalnolix.android.app.appraisals;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AppraisalsPaymentFragment_ViewBinding implements Unbinder {
  private AppraisalsPaymentFragment target;

  private View cancelPayment;

  private View toPayment;

  public AppraisalsPaymentFragment_ViewBinding(final AppraisalsPaymentFragment target,
      View source) {
    this.target = target;

    View view;
    target.paymentPriceValue = Utils.findRequiredViewAsType(source, R.id.payment_price_value, "field 'paymentPriceValue'", HSTextView.class);
    // The container is bound as a plain View, so it accepts any concrete layout class.
    target.paymentContentView = Utils.findRequiredView(source, R.id.payment_content_view, "field 'paymentContentView'");
    view = Utils.findRequiredView(source, R.id.cancel_payment, "method 'cancelPayment'");
    cancelPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPayment();
      }
    });
    // The debouncing listener drops a quick repeat tap that arrives before the main thread
    // re-enables clicks, which limits duplicate calls to toPayment from a double tap.
    view = Utils.findRequiredView(source, R.id.to_payment, "method 'toPayment'");
    toPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayment();
      }
    });
  }

  @Override
  public void unbind() {
    AppraisalsPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentPriceValue = null;
    target.paymentContentView = null;

    cancelPayment.setOnClickListener(null);
    cancelPayment = null;
    toPayment.setOnClickListener(null);
    toPayment = null;
  }
}
