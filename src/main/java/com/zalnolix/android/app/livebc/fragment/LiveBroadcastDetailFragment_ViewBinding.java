/*
 * Wires LiveBroadcastDetailFragment to its layout by storing an optional floating view and routing
 * taps on the close button to onActivityBack through a debouncing listener. The close button is
 * kept in view7f090079 so unbind can detach its listener later.
 */
package com.zalnolix.android.app.livebc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class LiveBroadcastDetailFragment_ViewBinding implements Unbinder {
  private LiveBroadcastDetailFragment target;

  private View view7f090079;

  public LiveBroadcastDetailFragment_ViewBinding(final LiveBroadcastDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Plain findViewById is used here, so auctionNativeFloatVew ends up null rather than raising
    // an error when the layout lacks that view.
    target.auctionNativeFloatVew = source.findViewById(R.id.auction_native_float_view);
    view = Utils.findRequiredView(source, R.id.activity_close_button, "method 'onActivityBack'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActivityBack();
      }
    });
  }

  @Override
  public void unbind() {
    LiveBroadcastDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionNativeFloatVew = null;

    // The anonymous listener captures target, so removing it stops the view from holding on to the
    // fragment.
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
