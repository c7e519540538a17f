/*
 * Connects the seller block of an auction card to fields of its control. Views are looked up by id
 * in source, and taps on the seller area and on the follow button go to onSellerUserBtn and
 * onFollowUserBtn. The two clickable views are kept in private fields so unbind can detach their
 * listeners after nulling the target's fields.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * The seller views are optional fields; the seller view and the follow button are required because
 * they carry click handlers.
 */
public final class AuctionSellerViewControl_ViewBinding implements Unbinder {
  private AuctionSellerViewControl target;

  private View auctionNativeSellerViewView;

  private View auctionSellerFollowView;

  public AuctionSellerViewControl_ViewBinding(final AuctionSellerViewControl target, View source) {
    this.target = target;

    View view;
    // Throws at bind time when the layout has no seller view, naming both the field and the
    // handler that need it.
    view = Utils.findRequiredView(source, R.id.auction_native_seller_view, "field 'auctionSellerView' and method 'onSellerUserBtn'");
    target.auctionSellerView = view;
    auctionNativeSellerViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerUserBtn();
      }
    });
    target.sellerHeaderPhoto = Utils.findOptionalViewAsType(source, R.id.auction_seller_head_photo, "field 'sellerHeaderPhoto'", HSImageView.class);
    target.sellerNickName = Utils.findOptionalViewAsType(source, R.id.auction_seller_nickname, "field 'sellerNickName'", HSTextView.class);
    target.sellerIntro = Utils.findOptionalViewAsType(source, R.id.auction_seller_intro, "field 'sellerIntro'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.auction_seller_follow, "field 'sellerFollowBtn' and method 'onFollowUserBtn'");
    // castView throws if the follow view is not an HSTextView; the raw view is still kept below so
    // unbind can detach its listener.
    target.sellerFollowBtn = Utils.castView(view, R.id.auction_seller_follow, "field 'sellerFollowBtn'", HSTextView.class);
    auctionSellerFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowUserBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionSellerViewControl target = this.target;
    // target doubles as the released flag: unbind nulls it, so this check rejects a second call
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionSellerView = null;
    target.sellerHeaderPhoto = null;
    target.sellerNickName = null;
    target.sellerIntro = null;
    target.sellerFollowBtn = null;

    auctionNativeSellerViewView.setOnClickListener(null);
    auctionNativeSellerViewView = null;
    auctionSellerFollowView.setOnClickListener(null);
    auctionSellerFollowView = null;
  }
}
