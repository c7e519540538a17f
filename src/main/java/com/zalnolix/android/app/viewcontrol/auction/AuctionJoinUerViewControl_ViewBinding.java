/*
 * Binds an AuctionJoinUerViewControl to its layout: a container, four image views and one text
 * view are copied from the root into the target, and unbind clears them all.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionJoinUerViewControl_ViewBinding implements Unbinder {
  private AuctionJoinUerViewControl target;

  public AuctionJoinUerViewControl_ViewBinding(AuctionJoinUerViewControl target, View source) {
    this.target = target;

    target.auctionJoinUerLayout = source.findViewById(R.id.auction_native_join_user_view);
    // The four image slots are filled from consecutive ids numbered 1 to 4. Each lookup is
    // optional, so a slot stays null when its id is missing.
    target.auctionJoinUerNewest1 = Utils.findOptionalViewAsType(source, R.id.auction_join_user_newest_1, "field 'auctionJoinUerNewest1'", HSImageView.class);
    target.auctionJoinUerNewest2 = Utils.findOptionalViewAsType(source, R.id.auction_join_user_newest_2, "field 'auctionJoinUerNewest2'", HSImageView.class);
    target.auctionJoinUerNewest3 = Utils.findOptionalViewAsType(source, R.id.auction_join_user_newest_3, "field 'auctionJoinUerNewest3'", HSImageView.class);
    target.auctionJoinUerNewest4 = Utils.findOptionalViewAsType(source, R.id.auction_join_user_newest_4, "field 'auctionJoinUerNewest4'", HSImageView.class);
    // The count text view is taken from the fifth id in the same sequence, so the fifth slot in
    // the layout is a text view rather than an image.
    target.auctionJoinUerNewestNumber = Utils.findOptionalViewAsType(source, R.id.auction_join_user_newest_5, "field 'auctionJoinUerNewestNumber'", HSTextView.class);
  }

  @Override
  public void unbind() {
    AuctionJoinUerViewControl target = this.target;
    // A second unbind fails here, because the target reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionJoinUerLayout = null;
    target.auctionJoinUerNewest1 = null;
    target.auctionJoinUerNewest2 = null;
    target.auctionJoinUerNewest3 = null;
    target.auctionJoinUerNewest4 = null;
    target.auctionJoinUerNewestNumber = null;
  }
}
