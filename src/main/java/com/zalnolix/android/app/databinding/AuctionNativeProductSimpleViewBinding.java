/*
 * Holds typed references to the views of the simple auction product card layout and builds them
 * either by inflating that layout or by looking up ids inside an existing view. inflate never lets
 * the inflater attach the view; it adds the root to the parent itself and then binds the root.
 * bind checks each required id in a fixed order and throws at the first one that is absent, naming
 * that id. No data is pushed into views here; callers fill them through the public fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionNativeProductSimpleViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed ConstraintLayout because bind casts the given view to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView auctionSimpleProductBrand;

  @NonNull
  public final HSImageView auctionSimpleProductClose;

  @NonNull
  public final HSImageView auctionSimpleProductImage;

  @NonNull
  public final HSTextView auctionSimpleProductStatus;

  @NonNull
  public final HSTextView auctionSimpleProductTextContent;

  @NonNull
  public final CardView auctionSimpleProductView;

  /**
   * Private: only bind creates instances, and only after every view has been found.
   */
  private AuctionNativeProductSimpleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView auctionSimpleProductBrand, @NonNull HSImageView auctionSimpleProductClose,
      @NonNull HSImageView auctionSimpleProductImage, @NonNull HSTextView auctionSimpleProductStatus,
      @NonNull HSTextView auctionSimpleProductTextContent, @NonNull CardView auctionSimpleProductView) {
    this.rootView = rootView;
    this.auctionSimpleProductBrand = auctionSimpleProductBrand;
    this.auctionSimpleProductClose = auctionSimpleProductClose;
    this.auctionSimpleProductImage = auctionSimpleProductImage;
    this.auctionSimpleProductStatus = auctionSimpleProductStatus;
    this.auctionSimpleProductTextContent = auctionSimpleProductTextContent;
    this.auctionSimpleProductView = auctionSimpleProductView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionNativeProductSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionNativeProductSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still builds layout params from
    // parent but returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.auction_native_product_simple_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionNativeProductSimpleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just searched, and
    // the code after the block reports that id.
    missingId: {
      id = R.id.auction_simple_product_brand;
      HSTextView auctionSimpleProductBrand = rootView.findViewById(id);
      if (auctionSimpleProductBrand == null) {
        break missingId;
      }

      id = R.id.auction_simple_product_close;
      HSImageView auctionSimpleProductClose = rootView.findViewById(id);
      if (auctionSimpleProductClose == null) {
        break missingId;
      }

      id = R.id.auction_simple_product_image;
      HSImageView auctionSimpleProductImage = rootView.findViewById(id);
      if (auctionSimpleProductImage == null) {
        break missingId;
      }

      id = R.id.auction_simple_product_status;
      HSTextView auctionSimpleProductStatus = rootView.findViewById(id);
      if (auctionSimpleProductStatus == null) {
        break missingId;
      }

      id = R.id.auction_simple_product_text_content;
      HSTextView auctionSimpleProductTextContent = rootView.findViewById(id);
      if (auctionSimpleProductTextContent == null) {
        break missingId;
      }

      id = R.id.auction_simple_product_view;
      CardView auctionSimpleProductView = rootView.findViewById(id);
      if (auctionSimpleProductView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AuctionNativeProductSimpleViewBinding((ConstraintLayout) rootView,
          auctionSimpleProductBrand, auctionSimpleProductClose, auctionSimpleProductImage,
          auctionSimpleProductStatus, auctionSimpleProductTextContent, auctionSimpleProductView);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a missing view fail at bind time instead of at the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
