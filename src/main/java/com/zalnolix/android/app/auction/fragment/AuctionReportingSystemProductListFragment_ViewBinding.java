/*
 * Binds the product list fragment's commit control, which serves both as the
 * reportingSystemProductAddCommit field and as the trigger for commitApplicationProducts. unbind
 * clears the field and detaches the listener, and may run only once.
 */
package com.zalnolix.android.app.auction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionReportingSystemProductListFragment_ViewBinding implements Unbinder {
  private AuctionReportingSystemProductListFragment target;
  
  private View view7f0a03e3;
  
  public AuctionReportingSystemProductListFragment_ViewBinding(final AuctionReportingSystemProductListFragment target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.reporting_system_product_add_commit, "field 'reportingSystemProductAddCommit' and method 'commitApplicationProducts'");
    // The same view is cast to HSTextView for the field, so a layout with a different view type at
    // this id fails here rather than later in fragment code.
    target.reportingSystemProductAddCommit = Utils.castView(view, R.id.reporting_system_product_add_commit, "field 'reportingSystemProductAddCommit'", HSTextView.class);
    this.view7f0a03e3 = view;
    // Clicks are debounced, so a quick double tap calls commitApplicationProducts once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.commitApplicationProducts();
          }
        });
  }
  
  @Override
  public void unbind() {
    AuctionReportingSystemProductListFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.reportingSystemProductAddCommit = null;
    this.view7f0a03e3.setOnClickListener(null);
    this.view7f0a03e3 = null;
  }
}
