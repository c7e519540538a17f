/*
 * Binds the full auction product layout: a picture pager with a dots indicator, a picture label
 * with an arrow, and the included overlay. The overlay gets its own
 * AuctionNativeProductOverlayBinding, so product data is set through that nested binding's
 * setData, while this class only holds the view references. inflate adds the root to the parent
 * itself and then calls bind, which looks up the overlay first and then the rest in a fixed order,
 * throwing at the first missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class AuctionNativeProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included overlay; content is set through its setData.
   */
  @NonNull
  public final AuctionNativeProductOverlayBinding auctionNativeProductDetailOverlay;

  /**
   * Same object as rootView, because the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout auctionNativeProductView;

  @NonNull
  public final DotsIndicator auctionPictureDotsIndicator;

  @NonNull
  public final ViewPager auctionPictureViewpager;

  @NonNull
  public final LinearLayout viewAuctionPicture;

  @NonNull
  public final HSImageView viewAuctionPictureArrow;

  @NonNull
  public final HSTextView viewAuctionPictureText;

  private AuctionNativeProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionNativeProductOverlayBinding auctionNativeProductDetailOverlay,
      @NonNull ConstraintLayout auctionNativeProductView,
      @NonNull DotsIndicator auctionPictureDotsIndicator, @NonNull ViewPager auctionPictureViewpager,
      @NonNull LinearLayout viewAuctionPicture, @NonNull HSImageView viewAuctionPictureArrow,
      @NonNull HSTextView viewAuctionPictureText) {
    this.rootView = rootView;
    this.auctionNativeProductDetailOverlay = auctionNativeProductDetailOverlay;
    this.auctionNativeProductView = auctionNativeProductView;
    this.auctionPictureDotsIndicator = auctionPictureDotsIndicator;
    this.auctionPictureViewpager = auctionPictureViewpager;
    this.viewAuctionPicture = viewAuctionPicture;
    this.viewAuctionPictureArrow = viewAuctionPictureArrow;
    this.viewAuctionPictureText = viewAuctionPictureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionNativeProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionNativeProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.auction_native_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionNativeProductViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.auction_native_product_detail_overlay;
      // An id set on an include tag replaces the id of the included root, so this lookup lands on
      // the overlay's root view.
      View auctionNativeProductDetailOverlay = rootView.findViewById(id);
      if (auctionNativeProductDetailOverlay == null) {
        break missingId;
      }
      // Binding the overlay here means it fails as a whole before any later lookup if that view is
      // not an overlay root.
      AuctionNativeProductOverlayBinding binding_auctionNativeProductDetailOverlay = AuctionNativeProductOverlayBinding.bind(auctionNativeProductDetailOverlay);

      // Taken directly instead of looked up, since the root view is this container.
      ConstraintLayout auctionNativeProductView = (ConstraintLayout) rootView;

      id = R.id.auction_picture_dots_indicator;
      DotsIndicator auctionPictureDotsIndicator = rootView.findViewById(id);
      if (auctionPictureDotsIndicator == null) {
        break missingId;
      }

      id = R.id.auction_picture_viewpager;
      ViewPager auctionPictureViewpager = rootView.findViewById(id);
      if (auctionPictureViewpager == null) {
        break missingId;
      }

      id = R.id.view_auction_picture;
      LinearLayout viewAuctionPicture = rootView.findViewById(id);
      if (viewAuctionPicture == null) {
        break missingId;
      }

      id = R.id.view_auction_picture_arrow;
      HSImageView viewAuctionPictureArrow = rootView.findViewById(id);
      if (viewAuctionPictureArrow == null) {
        break missingId;
      }

      id = R.id.view_auction_picture_text;
      HSTextView viewAuctionPictureText = rootView.findViewById(id);
      if (viewAuctionPictureText == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as auctionNativeProductView.
      return new AuctionNativeProductViewBinding((ConstraintLayout) rootView,
          binding_auctionNativeProductDetailOverlay, auctionNativeProductView,
          auctionPictureDotsIndicator, auctionPictureViewpager, viewAuctionPicture,
          viewAuctionPictureArrow, viewAuctionPictureText);
    }
    // id still holds whichever lookup failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
