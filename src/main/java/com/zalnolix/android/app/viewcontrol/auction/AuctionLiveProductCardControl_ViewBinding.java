/*
 * Binds an AuctionLiveProductCardControl to a product card layout. It stores the card container,
 * the image and three text views in the target, and wires two clickable views: one calls
 * closeProductCard and the other calls viewProductDetail. Both clickable views are kept in fields
 * so unbind can detach their listeners after nulling the target's fields.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionLiveProductCardControl_ViewBinding implements Unbinder {
  private AuctionLiveProductCardControl target;

  /**
   * Holds the close button for unbind, and productDetailView below does the same for the card
   * body.
   */
  private View closeProductView;

  private View productDetailView;

  public AuctionLiveProductCardControl_ViewBinding(final AuctionLiveProductCardControl target,
      View source) {
    this.target = target;

    View view;
    target.auctionProductView = source.findViewById(R.id.auction_native_product_simple_view);
    target.auctionProductImage = Utils.findOptionalViewAsType(source, R.id.auction_simple_product_image, "field 'auctionProductImage'", HSImageView.class);
    target.auctionProductText = Utils.findOptionalViewAsType(source, R.id.auction_simple_product_text_content, "field 'auctionProductText'", HSTextView.class);
    target.auctionProductBrand = Utils.findOptionalViewAsType(source, R.id.auction_simple_product_brand, "field 'auctionProductBrand'", HSTextView.class);
    target.auctionProductStatus = Utils.findOptionalViewAsType(source, R.id.auction_simple_product_status, "field 'auctionProductStatus'", HSTextView.class);
    // Both clickable views are required lookups, so construction throws IllegalStateException if
    // either id is missing. The display views above fall back to null instead.
    view = Utils.findRequiredView(source, R.id.auction_simple_product_close, "method 'closeProductCard'");
    closeProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeProductCard();
      }
    });
    // The local view variable is reused here, but its previous value was already saved in
    // closeProductView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.auction_simple_product_view, "method 'viewProductDetail'");
    productDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewProductDetail();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionLiveProductCardControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionProductView = null;
    target.auctionProductImage = null;
    target.auctionProductText = null;
    target.auctionProductBrand = null;
    target.auctionProductStatus = null;

    // A second unbind never reaches this point, since the null check above throws first.
    closeProductView.setOnClickListener(null);
    closeProductView = null;
    productDetailView.setOnClickListener(null);
    productDetailView = null;
  }
}
