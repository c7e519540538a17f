/*
 * Wires three views of a seller-center screen into a MyTradeSellerCenterViewControl. Each view is
 * looked up in the source view, stored in a typed field on the target, and given a debounced click
 * listener that calls one target method. The constructor does every lookup, so it needs the
 * inflated layout. unbind reverses this by nulling the target's fields and removing the listeners,
 * and it may run only once.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class MyTradeSellerCenterViewControl_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what makes a second unbind
   * throw.
   */
  private MyTradeSellerCenterViewControl target;

  private View viewSellerCenter;

  private View viewCreditLayout;

  private View viewActivityLayout;

  public MyTradeSellerCenterViewControl_ViewBinding(final MyTradeSellerCenterViewControl target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the click method if the id is absent, so a layout
    // without this view fails at bind time instead of on first click.
    view = Utils.findRequiredView(source, R.id.my_trade_seller_center, "method 'onSellerCenterLayout'");
    target.layoutSellerCenterAndActivity = Utils.castView(view, R.id.my_trade_seller_center, "field 'layoutSellerCenterAndActivity'", HSImageView.class);
    viewSellerCenter = view;
    // DebouncingOnClickListener runs doClick only when its shared enabled flag is set. It then
    // clears the flag and posts a re-enable, so repeat taps arriving before that runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellerCenterLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_trade_credit_layout, "method 'onActivityReportEntryLayout'");
    target.creditLayout = Utils.castView(view, R.id.my_trade_credit_layout, "field 'creditLayout'", CardView.class);
    viewCreditLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityReportEntryLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_trade_activity_layout, "method 'onReportSystemEntryLayout'");
    target.activityLayout = Utils.castView(view, R.id.my_trade_activity_layout, "field 'activityLayout'", CardView.class);
    viewActivityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportSystemEntryLayout();
      }
    });
  }

  @Override
  public void unbind() {
    MyTradeSellerCenterViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSellerCenterAndActivity = null;
    target.creditLayout = null;
    target.activityLayout = null;

    viewSellerCenter.setOnClickListener(null);
    viewSellerCenter = null;
    viewCreditLayout.setOnClickListener(null);
    viewCreditLayout = null;
    viewActivityLayout.setOnClickListener(null);
    viewActivityLayout = null;
  }
}
