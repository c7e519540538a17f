/*
 * Binds three views of the auction list fragment and routes three clicks to its handler methods.
 * The reporting-system entry and the menu are both fields and click sources, so each is found once
 * and then cast. The close icon is only a click source and gets no field. unbind reverses all of
 * this, nulling the fields and detaching all three listeners, and may run only once per binding.
 */
package com.zalnolix.android.app.auction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionListFragment_ViewBinding implements Unbinder {
  private AuctionListFragment target;
  
  private View view7f0a0119;
  
  private View view7f0a022c;
  
  private View view7f0a00c6;
  
  public AuctionListFragment_ViewBinding(final AuctionListFragment target, View source) {
    this.target = target;
    // The message names both the field and the method, so a missing view reports every binding
    // that depends on it.
    View view = Utils.findRequiredView(source, R.id.auction_reporting_system, "field 'auctionReportingSystem' and method 'auctionReportingSystemClick'");
    // castView reuses the view just found instead of looking it up again, and throws if that view
    // is not an HSTextView.
    target.auctionReportingSystem = Utils.castView(view, R.id.auction_reporting_system, "field 'auctionReportingSystem'", HSTextView.class);
    this.view7f0a0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.auctionReportingSystemClick();
          }
        });
    target.auctionPageTitle = Utils.findRequiredViewAsType(source, R.id.auction_page_title, "field 'auctionPageTitle'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_menu, "field 'fragmentMenu' and method 'fragmentMenuClick'");
    target.fragmentMenu = Utils.castView(view, R.id.fragment_menu, "field 'fragmentMenu'", HSTextView.class);
    this.view7f0a022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.fragmentMenuClick();
          }
        });
    // Only the listener is kept for the close icon, so unbind has no fragment field to clear for
    // it.
    view = Utils.findRequiredView(source, R.id.fragment_close_icon, "method 'fragmentCloseClick'");
    this.view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.fragmentCloseClick();
          }
        });
  }
  
  @Override
  public void unbind() {
    AuctionListFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.auctionReportingSystem = null;
    target.auctionPageTitle = null;
    target.fragmentMenu = null;
    // Each stored view is detached before its reference is dropped, so later clicks cannot reach a
    // fragment that has been torn down.
    this.view7f0a0119.setOnClickListener(null);
    this.view7f0a0119 = null;
    this.view7f0a022c.setOnClickListener(null);
    this.view7f0a022c = null;
    this.view7f0a00c6.setOnClickListener(null);
    this.view7f0a00c6 = null;
  }
}
