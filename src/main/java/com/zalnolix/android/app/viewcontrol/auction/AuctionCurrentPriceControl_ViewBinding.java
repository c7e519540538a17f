/*
 * Binds an AuctionCurrentPriceControl to its layout: the constructor copies four views from the
 * root into the target, and unbind clears all four and blocks a second call.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionCurrentPriceControl_ViewBinding implements Unbinder {
  private AuctionCurrentPriceControl target;

  public AuctionCurrentPriceControl_ViewBinding(AuctionCurrentPriceControl target, View source) {
    this.target = target;

    // This uses plain findViewById without a type cast, so the field receives whatever view has
    // this id, or null when the id is missing.
    target.auctionPriceLayout = source.findViewById(R.id.auction_native_current_price);
    // The remaining lookups are also optional, and they additionally cast to the field's widget
    // type, which fails if the view found has another class.
    target.auctionPriceUserPhoto = Utils.findOptionalViewAsType(source, R.id.auction_native_price_user_join_photo, "field 'auctionPriceUserPhoto'", HSImageView.class);
    target.auctionPriceUserNickName = Utils.findOptionalViewAsType(source, R.id.auction_native_price_user_nickname, "field 'auctionPriceUserNickName'", HSTextView.class);
    target.auctionPriceValue = Utils.findOptionalViewAsType(source, R.id.auction_native_price_value, "field 'auctionPriceValue'", HSTextView.class);
  }

  @Override
  public void unbind() {
    AuctionCurrentPriceControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionPriceLayout = null;
    target.auctionPriceUserPhoto = null;
    target.auctionPriceUserNickName = null;
    target.auctionPriceValue = null;
  }
}
