/*
 * Fills a LivebcLEBWebRTCViewControl's video and status views from its layout and makes the status
 * view a retry button that calls onRetryPlayBtn. Most views are optional, so a layout may omit
 * them. unbind clears every field and the listener, once only.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcLEBWebRTCViewControl_ViewBinding implements Unbinder {
  private LivebcLEBWebRTCViewControl target;

  private View surfaceStatusView;

  public LivebcLEBWebRTCViewControl_ViewBinding(final LivebcLEBWebRTCViewControl target,
      View source) {
    this.target = target;

    View view;
    // Returns null when the layout has no such id, leaving the target to cope with a missing video
    // view.
    target.auctionVideoView = source.findViewById(R.id.auction_native_video_view);
    // These four optional lookups leave a null field instead of throwing when the id is absent.
    target.surfaceViewHolder = Utils.findOptionalViewAsType(source, R.id.surface_view_holder, "field 'surfaceViewHolder'", FrameLayout.class);
    target.surfaceViewBlurBackground = Utils.findOptionalViewAsType(source, R.id.surface_view_blur_background, "field 'surfaceViewBlurBackground'", HSImageView.class);
    target.surfaceViewSellerPhoto = Utils.findOptionalViewAsType(source, R.id.surface_view_seller_photo, "field 'surfaceViewSellerPhoto'", HSImageView.class);
    target.surfaceViewSellerNickname = Utils.findOptionalViewAsType(source, R.id.surface_view_seller_nickname, "field 'surfaceViewSellerNickname'", HSTextView.class);
    // The status view is required because it carries the retry click handler.
    view = Utils.findRequiredView(source, R.id.surface_status_view, "method 'onRetryPlayBtn'");
    // The same view object serves as both the text field and the click source; castView throws if
    // it is not an HSTextView.
    target.surfaceStatusTextView = Utils.castView(view, R.id.surface_status_view, "field 'surfaceStatusTextView'", HSTextView.class);
    surfaceStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryPlayBtn();
      }
    });
    // Looked up after the click wiring, and likewise null when absent.
    target.livebcVideoLoadingView = source.findViewById(R.id.livebc_video_loading_view);
  }

  @Override
  public void unbind() {
    LivebcLEBWebRTCViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionVideoView = null;
    target.surfaceViewHolder = null;
    target.surfaceViewBlurBackground = null;
    target.surfaceViewSellerPhoto = null;
    target.surfaceViewSellerNickname = null;
    target.surfaceStatusTextView = null;
    target.livebcVideoLoadingView = null;

    // The listener goes through the locally held view, so it can still be removed after the
    // target's field has been nulled.
    surfaceStatusView.setOnClickListener(null);
    surfaceStatusView = null;
  }
}
