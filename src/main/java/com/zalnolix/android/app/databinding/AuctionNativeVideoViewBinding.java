/*
 * Wraps the auction_native_video_view layout in a ViewBinding that exposes six required child
 * views as final fields. Either inflate overload creates the view tree and passes its root to
 * bind. bind looks each child up by ID and constructs the binding only once all six are found;
 * otherwise it throws.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.WaveView;

public final class AuctionNativeVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaveView idSurfaceLoadingProgressbar;

  @NonNull
  public final CardView idSurfaceLoadingView;

  @NonNull
  public final HSTextView idSurfaceMessage;

  @NonNull
  public final LinearLayout idSurfaceMessageLayout;

  @NonNull
  public final HSImageView idSurfaceRetryBtn;

  @NonNull
  public final FrameLayout surfaceViewHolder;

  private AuctionNativeVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaveView idSurfaceLoadingProgressbar, @NonNull CardView idSurfaceLoadingView,
      @NonNull HSTextView idSurfaceMessage, @NonNull LinearLayout idSurfaceMessageLayout,
      @NonNull HSImageView idSurfaceRetryBtn, @NonNull FrameLayout surfaceViewHolder) {
    this.rootView = rootView;
    this.idSurfaceLoadingProgressbar = idSurfaceLoadingProgressbar;
    this.idSurfaceLoadingView = idSurfaceLoadingView;
    this.idSurfaceMessage = idSurfaceMessage;
    this.idSurfaceMessageLayout = idSurfaceMessageLayout;
    this.idSurfaceRetryBtn = idSurfaceRetryBtn;
    this.surfaceViewHolder = surfaceViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionNativeVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionNativeVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false, so the parent only supplies layout params and the call
    // returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.auction_native_video_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionNativeVideoViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the child that
    // failed. For example, if the progress bar and loading view are found but the message is not,
    // the exception names R.id.id_surface_message.
    missingId: {
      id = R.id.id_surface_loading_progressbar;
      WaveView idSurfaceLoadingProgressbar = rootView.findViewById(id);
      if (idSurfaceLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.id_surface_loading_view;
      CardView idSurfaceLoadingView = rootView.findViewById(id);
      if (idSurfaceLoadingView == null) {
        break missingId;
      }

      id = R.id.id_surface_message;
      HSTextView idSurfaceMessage = rootView.findViewById(id);
      if (idSurfaceMessage == null) {
        break missingId;
      }

      id = R.id.id_surface_message_layout;
      LinearLayout idSurfaceMessageLayout = rootView.findViewById(id);
      if (idSurfaceMessageLayout == null) {
        break missingId;
      }

      id = R.id.id_surface_retry_btn;
      HSImageView idSurfaceRetryBtn = rootView.findViewById(id);
      if (idSurfaceRetryBtn == null) {
        break missingId;
      }

      id = R.id.surface_view_holder;
      FrameLayout surfaceViewHolder = rootView.findViewById(id);
      if (surfaceViewHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AuctionNativeVideoViewBinding((ConstraintLayout) rootView,
          idSurfaceLoadingProgressbar, idSurfaceLoadingView, idSurfaceMessage,
          idSurfaceMessageLayout, idSurfaceRetryBtn, surfaceViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
