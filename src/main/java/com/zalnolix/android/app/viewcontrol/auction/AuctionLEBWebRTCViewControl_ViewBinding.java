/*
 * Binds an AuctionLEBWebRTCViewControl to its video layout. The constructor stores the video
 * container, a surface holder, a message row with its text, and a loading view with a WaveView,
 * then wires the retry button to onRetryPlayBtn. The retry button is kept in a field so unbind can
 * remove its listener once the target's fields are nulled.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.WaveView;

public final class AuctionLEBWebRTCViewControl_ViewBinding implements Unbinder {
  private AuctionLEBWebRTCViewControl target;

  private View retryBtnView;

  public AuctionLEBWebRTCViewControl_ViewBinding(final AuctionLEBWebRTCViewControl target,
      View source) {
    this.target = target;

    View view;
    target.auctionVideoView = source.findViewById(R.id.auction_native_video_view);
    target.surfaceViewHolder = Utils.findOptionalViewAsType(source, R.id.surface_view_holder, "field 'surfaceViewHolder'", FrameLayout.class);
    target.idSurfaceMessageLayout = Utils.findOptionalViewAsType(source, R.id.id_surface_message_layout, "field 'idSurfaceMessageLayout'", LinearLayout.class);
    target.idSurfaceMessage = Utils.findOptionalViewAsType(source, R.id.id_surface_message, "field 'idSurfaceMessage'", HSTextView.class);
    // The loading view and the video container use untyped findViewById, so they come back null
    // rather than raising an error when their ids are missing.
    target.idSurfaceLoadingView = source.findViewById(R.id.id_surface_loading_view);
    target.idSurfaceLoadingProgressbar = Utils.findOptionalViewAsType(source, R.id.id_surface_loading_progressbar, "field 'idSurfaceLoadingProgressbar'", WaveView.class);
    // The retry button is the only required view here, and construction throws
    // IllegalStateException if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.id_surface_retry_btn, "method 'onRetryPlayBtn'");
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryPlayBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionLEBWebRTCViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionVideoView = null;
    target.surfaceViewHolder = null;
    target.idSurfaceMessageLayout = null;
    target.idSurfaceMessage = null;
    target.idSurfaceLoadingView = null;
    target.idSurfaceLoadingProgressbar = null;

    // Clearing the listener before dropping the reference stops the button from keeping the target
    // alive.
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
