/*
 * Holds typed references to the auction timer views, a background image plus title and value texts
 * stacked in a FrameLayout root. inflate adds the root to the parent by hand and then binds it.
 * bind looks up the three child ids in order and throws at the first missing one. The root is
 * exposed twice, once through getRoot and once as auctionNativeTimeView.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionNativeTimeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView auctionNativeTimeBackground;

  @NonNull
  public final HSTextView auctionNativeTimeTitle;

  @NonNull
  public final HSTextView auctionNativeTimeValue;

  /**
   * Same object as rootView, because the root is this container.
   */
  @NonNull
  public final FrameLayout auctionNativeTimeView;

  private AuctionNativeTimeViewBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView auctionNativeTimeBackground,
      @NonNull HSTextView auctionNativeTimeTitle, @NonNull HSTextView auctionNativeTimeValue,
      @NonNull FrameLayout auctionNativeTimeView) {
    this.rootView = rootView;
    this.auctionNativeTimeBackground = auctionNativeTimeBackground;
    this.auctionNativeTimeTitle = auctionNativeTimeTitle;
    this.auctionNativeTimeValue = auctionNativeTimeValue;
    this.auctionNativeTimeView = auctionNativeTimeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionNativeTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionNativeTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auction_native_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionNativeTimeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id on the view that was not found.
    missingId: {
      id = R.id.auction_native_time_background;
      HSImageView auctionNativeTimeBackground = rootView.findViewById(id);
      if (auctionNativeTimeBackground == null) {
        break missingId;
      }

      id = R.id.auction_native_time_title;
      HSTextView auctionNativeTimeTitle = rootView.findViewById(id);
      if (auctionNativeTimeTitle == null) {
        break missingId;
      }

      id = R.id.auction_native_time_value;
      HSTextView auctionNativeTimeValue = rootView.findViewById(id);
      if (auctionNativeTimeValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout auctionNativeTimeView = (FrameLayout) rootView;

      return new AuctionNativeTimeViewBinding((FrameLayout) rootView, auctionNativeTimeBackground,
          auctionNativeTimeTitle, auctionNativeTimeValue, auctionNativeTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail here at bind time, with the id's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
