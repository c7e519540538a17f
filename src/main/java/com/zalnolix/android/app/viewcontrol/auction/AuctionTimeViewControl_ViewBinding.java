/*
 * Looks up the countdown views of an auction card by id and stores them on the control. unbind
 * nulls them again and throws if the binding was already released.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * All four views are optional and stay null when the bound view lacks them.
 */
public final class AuctionTimeViewControl_ViewBinding implements Unbinder {
  private AuctionTimeViewControl target;

  public AuctionTimeViewControl_ViewBinding(AuctionTimeViewControl target, View source) {
    this.target = target;

    // findViewById returns null for a missing id, matching the optional lookups below; this field
    // gets a plain View with no type check.
    target.auctionNativeTimeLayout = source.findViewById(R.id.auction_native_time_view);
    target.auctionNativeTimeTitle = Utils.findOptionalViewAsType(source, R.id.auction_native_time_title, "field 'auctionNativeTimeTitle'", HSTextView.class);
    target.auctionNativeTimeValue = Utils.findOptionalViewAsType(source, R.id.auction_native_time_value, "field 'auctionNativeTimeValue'", HSTextView.class);
    target.auctionNativeTimeBackground = Utils.findOptionalViewAsType(source, R.id.auction_native_time_background, "field 'auctionNativeTimeBackground'", HSImageView.class);
  }

  @Override
  public void unbind() {
    AuctionTimeViewControl target = this.target;
    // A null target means unbind already ran, so this call throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionNativeTimeLayout = null;
    target.auctionNativeTimeTitle = null;
    target.auctionNativeTimeValue = null;
    target.auctionNativeTimeBackground = null;
  }
}
