/*
 * Connects the reporting-system list fragment's tip and add buttons to their handlers without
 * storing any view on the fragment. Only the two click sources are kept here, and unbind detaches
 * their listeners and drops the target.
 */
package com.zalnolix.android.app.auction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AuctionReportingSystemListFragment_ViewBinding implements Unbinder {
  private AuctionReportingSystemListFragment target;
  
  private View view7f0a0118;
  
  private View view7f0a0140;
  
  public AuctionReportingSystemListFragment_ViewBinding(final AuctionReportingSystemListFragment target, View source) {
    this.target = target;
    // Both lookups are required, so a missing id throws during construction, before or between
    // listener attachments.
    View view = Utils.findRequiredView(source, R.id.auction_reporting_tip, "method 'reportingSystemTip'");
    this.view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.reportingSystemTip();
          }
        });
    view = Utils.findRequiredView(source, R.id.add_reporting_system_btn, "method 'addReportingSystemBtn'");
    this.view7f0a0140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.addReportingSystemBtn();
          }
        });
  }
  
  @Override
  public void unbind() {
    // There are no fragment fields to clear, so the target is checked directly instead of being
    // copied to a local first.
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // The listeners are removed so the buttons no longer call into a fragment whose bindings are
    // cleared.
    this.view7f0a0118.setOnClickListener(null);
    this.view7f0a0118 = null;
    this.view7f0a0140.setOnClickListener(null);
    this.view7f0a0140 = null;
  }
}
