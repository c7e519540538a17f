/*
 * Binds the reporting-system manager fragment's two labels and connects the product view and the
 * done button to addProduct and reportingSystemDone. The labels become plain fields. The two
 * clickable views are held only here, so unbind can remove their listeners after nulling the
 * labels and the target.
 */
package com.zalnolix.android.app.auction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionReportingSystemManagerFragment_ViewBinding implements Unbinder {
  private AuctionReportingSystemManagerFragment target;
  
  private View view7f0a03e2;
  
  private View view7f0a03e4;
  
  public AuctionReportingSystemManagerFragment_ViewBinding(final AuctionReportingSystemManagerFragment target, View source) {
    this.target = target;
    target.reportingSystemTip = Utils.findRequiredViewAsType(source, R.id.reporting_system_tip, "field 'reportingSystemTip'", HSTextView.class);
    target.reportingSystemProductLabel = Utils.findRequiredViewAsType(source, R.id.reporting_system_product_label, "field 'reportingSystemProductLabel'", HSTextView.class);
    View view;
    // The product view is bound before the done button, so view7f0a03e4 is filled first even
    // though it is declared second; declaration order has no effect.
    view = Utils.findRequiredView(source, R.id.reporting_system_product_view, "method 'addProduct'");
    this.view7f0a03e4 = view;
    // Debounced listener: a click that follows another too quickly is dropped, so a fast double
    // tap calls addProduct once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.addProduct();
          }
        });
    view = Utils.findRequiredView(source, R.id.reporting_system_done, "method 'reportingSystemDone'");
    this.view7f0a03e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.reportingSystemDone();
          }
        });
  }
  
  @Override
  public void unbind() {
    AuctionReportingSystemManagerFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // target is cleared before the fields, so a second unbind fails at the null check instead of
    // touching stale views.
    this.target = null;
    target.reportingSystemTip = null;
    target.reportingSystemProductLabel = null;
    this.view7f0a03e4.setOnClickListener(null);
    this.view7f0a03e4 = null;
    this.view7f0a03e2.setOnClickListener(null);
    this.view7f0a03e2 = null;
  }
}
