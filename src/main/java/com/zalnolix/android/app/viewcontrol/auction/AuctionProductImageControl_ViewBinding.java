/*
 * Connects the image area of an auction product card to fields of its control. It looks up each
 * view by id in the given source view, stores it on the target, and sends taps on the product view
 * to viewProductDetail. unbind reverses this once; a second call throws.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * The picture views are optional fields; the product view is required because it carries the
 * detail click.
 */
public final class AuctionProductImageControl_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AuctionProductImageControl target;

  private View auctionNativeProductViewView;

  public AuctionProductImageControl_ViewBinding(final AuctionProductImageControl target, View source) {
    this.target = target;

    View view;
    // Plain findViewById returns null when the id is missing, so this field is as optional as
    // those bound with findOptionalViewAsType.
    target.auctionPicture = source.findViewById(R.id.view_auction_picture);
    // findRequiredView throws when the id is absent, so a layout without the product view fails at
    // bind time rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.auction_native_product_view, "field 'auctionPictureView' and method 'viewProductDetail'");
    target.auctionPictureView = view;
    auctionNativeProductViewView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread enables
    // clicks again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewProductDetail();
      }
    });
    target.auctionPictureViewPager = Utils.findOptionalViewAsType(source, R.id.auction_picture_viewpager, "field 'auctionPictureViewPager'", ViewPager.class);
    target.auctionPictureDotsIndicator = Utils.findOptionalViewAsType(source, R.id.auction_picture_dots_indicator, "field 'auctionPictureDotsIndicator'", DotsIndicator.class);
    target.overLayoutView = source.findViewById(R.id.auction_native_product_detail_overlay);
    target.viewAuctionPictureText = Utils.findOptionalViewAsType(source, R.id.view_auction_picture_text, "field 'viewAuctionPictureText'", HSTextView.class);
    target.viewAuctionPictureArrow = Utils.findOptionalViewAsType(source, R.id.view_auction_picture_arrow, "field 'viewAuctionPictureArrow'", HSImageView.class);
  }

  @Override
  public void unbind() {
    AuctionProductImageControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionPicture = null;
    target.auctionPictureView = null;
    target.auctionPictureViewPager = null;
    target.auctionPictureDotsIndicator = null;
    target.overLayoutView = null;
    target.viewAuctionPictureText = null;
    target.viewAuctionPictureArrow = null;

    // Detaching the listener drops the anonymous class that holds target, so the view no longer
    // keeps the control reachable.
    auctionNativeProductViewView.setOnClickListener(null);
    auctionNativeProductViewView = null;
  }
}
