/*
 * Holds the tab title view and the view pager found in the status master layout, whose root must
 * be a LinearLayout. inflate creates the layout without attaching it, optionally adds it to the
 * parent, and hands the root to bind. bind looks up each child by id and fails with a
 * NullPointerException naming the first id it could not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;

public final class FragmentAuctionNativeProductStatusMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabPageTitleView auctionProductTableLayout;

  @NonNull
  public final ViewPager auctionProductViewpager;

  private FragmentAuctionNativeProductStatusMasterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabPageTitleView auctionProductTableLayout,
      @NonNull ViewPager auctionProductViewpager) {
    this.rootView = rootView;
    this.auctionProductTableLayout = auctionProductTableLayout;
    this.auctionProductViewpager = auctionProductViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionNativeProductStatusMasterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionNativeProductStatusMasterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // while still returning the layout root. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_auction_native_product_status_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionNativeProductStatusMasterBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.auction_product_table_layout;
      CustomTabPageTitleView auctionProductTableLayout = rootView.findViewById(id);
      if (auctionProductTableLayout == null) {
        break missingId;
      }

      id = R.id.auction_product_viewpager;
      ViewPager auctionProductViewpager = rootView.findViewById(id);
      if (auctionProductViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FragmentAuctionNativeProductStatusMasterBinding((LinearLayout) rootView,
          auctionProductTableLayout, auctionProductViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
