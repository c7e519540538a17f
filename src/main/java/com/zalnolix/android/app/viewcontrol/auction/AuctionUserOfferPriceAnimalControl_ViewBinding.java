/*
 * Looks up the bidder photo, nickname, price container and price text of the offer notice by id
 * and stores them on the control; unbind clears all four once and throws on a second call.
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
public final class AuctionUserOfferPriceAnimalControl_ViewBinding implements Unbinder {
  private AuctionUserOfferPriceAnimalControl target;

  public AuctionUserOfferPriceAnimalControl_ViewBinding(AuctionUserOfferPriceAnimalControl target, View source) {
    this.target = target;

    // findOptionalViewAsType yields null when the id is absent and throws only if the view it
    // finds is not an HSImageView.
    target.auctionOfferPhoto = Utils.findOptionalViewAsType(source, R.id.auction_native_offer_user_photo, "field 'auctionOfferPhoto'", HSImageView.class);
    target.auctionOfferNickName = Utils.findOptionalViewAsType(source, R.id.auction_native_offer_nickname, "field 'auctionOfferNickName'", HSTextView.class);
    // Bound with findViewById, so a missing id leaves the field null.
    target.auctionOfferPriceLayout = source.findViewById(R.id.auction_native_offer_price_animal);
    target.auctionOfferPriceValue = Utils.findOptionalViewAsType(source, R.id.auction_native_offer_price_value, "field 'auctionOfferPriceValue'", HSTextView.class);
  }

  @Override
  public void unbind() {
    AuctionUserOfferPriceAnimalControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionOfferPhoto = null;
    target.auctionOfferNickName = null;
    target.auctionOfferPriceLayout = null;
    target.auctionOfferPriceValue = null;
  }
}
