/*
 * Looks up one optional message list on a LivebcMessageViewControl and clears it on unbind, which
 * may run only once.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class LivebcMessageViewControl_ViewBinding implements Unbinder {
  private LivebcMessageViewControl target;

  public LivebcMessageViewControl_ViewBinding(LivebcMessageViewControl target, View source) {
    this.target = target;

    // Optional: a layout without this id leaves the field null.
    target.auctionMessageRecyclerView = Utils.findOptionalViewAsType(source, R.id.auction_message_list, "field 'auctionMessageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivebcMessageViewControl target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionMessageRecyclerView = null;
  }
}
