/*
 * Binds an AuctionItemCountDownControl to its layout by copying four views from the root into the
 * target; unbind nulls them and throws if it is called again.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionItemCountDownControl_ViewBinding implements Unbinder {
  private AuctionItemCountDownControl target;

  public AuctionItemCountDownControl_ViewBinding(AuctionItemCountDownControl target, View source) {
    this.target = target;

    // Three of the four lookups use plain findViewById with no cast, and only the value text view
    // is checked against its type. Any of the four is null when its id is absent.
    target.auctionCountDownLayout = source.findViewById(R.id.auction_native_item_count_down_view);
    target.auctionCountDownValue = Utils.findOptionalViewAsType(source, R.id.auction_native_item_count_down_value, "field 'auctionCountDownValue'", HSTextView.class);
    target.auctionNativeItemCountDownTime = source.findViewById(R.id.auction_native_item_count_down_time);
    target.auctionStartTextLayout = source.findViewById(R.id.auction_native_item_start_text);
  }

  @Override
  public void unbind() {
    AuctionItemCountDownControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionCountDownLayout = null;
    target.auctionCountDownValue = null;
    target.auctionNativeItemCountDownTime = null;
    target.auctionStartTextLayout = null;
  }
}
