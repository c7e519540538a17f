/*
 * Binds the native detail fragment's floating view and its close button, whose debounced click
 * calls onActivityBack. unbind clears both bindings and throws if it is called twice.
 */
package com.zalnolix.android.app.auction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AuctionNativeDetailFragment_ViewBinding implements Unbinder {
  private AuctionNativeDetailFragment target;
  
  private View view7f0a00a3;
  
  public AuctionNativeDetailFragment_ViewBinding(final AuctionNativeDetailFragment target, View source) {
    this.target = target;
    // Plain findViewById instead of a required lookup: if the layout lacks this id the field stays
    // null, so fragment code that uses it must check for null.
    target.auctionNativeFloatVew = source.findViewById(R.id.auction_native_float_view);
    // The close button is required, so a layout without it throws here before any listener is
    // attached.
    View view = Utils.findRequiredView(source, R.id.activity_close_button, "method 'onActivityBack'");
    this.view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onActivityBack();
          }
        });
  }
  
  @Override
  public void unbind() {
    AuctionNativeDetailFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.auctionNativeFloatVew = null;
    this.view7f0a00a3.setOnClickListener(null);
    this.view7f0a00a3 = null;
  }
}
