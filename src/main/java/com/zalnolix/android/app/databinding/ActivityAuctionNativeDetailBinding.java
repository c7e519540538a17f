/*
 * Holds typed references to the views of the activity_auction_native_detail layout: a LinearLayout
 * root, a FrameLayout page container and an HSStatusBarView. Both inflate overloads pass the
 * inflated root to bind. bind looks up each child by id and then either builds the binding or
 * throws, naming the first id it did not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityAuctionNativeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityAuctionNativeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentPage, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionNativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionNativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the layout's own root and not
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_auction_native_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionNativeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup breaks out, id still holds the id that was
    // not found.
    missingId: {
      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(R.id.fragment_page);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAuctionNativeDetailBinding((LinearLayout) rootView, fragmentPage,
          statusBarView);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
