/*
 * Wires a CommentDetailFragment to its layout. The constructor fills the buyer and seller rating
 * views and the buyer image container, then makes the seller and buyer photos clickable, each
 * calling its own no-argument handler on the fragment. unbind clears the three fields, detaches
 * both listeners, and throws if it has already run.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSRatingStarView;

public final class CommentDetailFragment_ViewBinding implements Unbinder {
  private CommentDetailFragment target;

  /**
   * The photo views are held here rather than in the fragment, so unbind still has them when it
   * removes their listeners.
   */
  private View sellerUserPhotoView;

  private View buyerUserPhotoView;

  public CommentDetailFragment_ViewBinding(final CommentDetailFragment target, View source) {
    this.target = target;

    View view;
    target.buyerCommentRatingView = Utils.findRequiredViewAsType(source, R.id.buyer_comment_rating, "field 'buyerCommentRatingView'", HSRatingStarView.class);
    target.sellerCommentRatingView = Utils.findRequiredViewAsType(source, R.id.seller_comment_rating, "field 'sellerCommentRatingView'", HSRatingStarView.class);
    // This lookup has no type argument, so it returns a plain View and performs no cast check.
    target.buyerImageLayout = Utils.findRequiredView(source, R.id.buyer_image, "field 'buyerImageLayout'");
    view = Utils.findRequiredView(source, R.id.seller_user_photo, "method 'onSellerUserPhoto'");
    sellerUserPhotoView = view;
    // The clicked view p0 is not passed on; onSellerUserPhoto takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerUserPhoto();
      }
    });
    // The local view variable is reused for the second photo. The first photo is already saved in
    // sellerUserPhotoView, so reusing it loses nothing.
    view = Utils.findRequiredView(source, R.id.buyer_user_photo, "method 'onBuyerUserPhoto'");
    buyerUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyerUserPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyerCommentRatingView = null;
    target.sellerCommentRatingView = null;
    target.buyerImageLayout = null;

    sellerUserPhotoView.setOnClickListener(null);
    sellerUserPhotoView = null;
    buyerUserPhotoView.setOnClickListener(null);
    buyerUserPhotoView = null;
  }
}
