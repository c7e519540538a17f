/*
 * Binds an AuctionMessageViewControl to its layout by storing one optional RecyclerView found
 * under the root, which unbind later nulls.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AuctionMessageViewControl_ViewBinding implements Unbinder {
  private AuctionMessageViewControl target;

  public AuctionMessageViewControl_ViewBinding(AuctionMessageViewControl target, View source) {
    this.target = target;

    // This uses the same id as the comment control's message list, but here the lookup is optional
    // and yields null when the id is absent.
    target.auctionMessageRecyclerView = Utils.findOptionalViewAsType(source, R.id.auction_message_list, "field 'auctionMessageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuctionMessageViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionMessageRecyclerView = null;
  }
}
