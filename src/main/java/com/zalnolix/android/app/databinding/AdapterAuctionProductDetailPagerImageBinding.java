/*
 * Wraps the pager image layout, a FrameLayout root holding one HSImageView, and has no data
 * variables. inflate creates the view tree and hands it to bind, which looks up product_image by
 * id and throws if it is absent.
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

public final class AdapterAuctionProductDetailPagerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView productImage;

  private AdapterAuctionProductDetailPagerImageBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView productImage) {
    this.rootView = rootView;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuctionProductDetailPagerImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuctionProductDetailPagerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_auction_product_detail_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuctionProductDetailPagerImageBinding bind(@NonNull View rootView) {
    int id;
    // The exception below can only be reached by leaving this labelled block; a found view returns
    // from inside the block.
    missingId: {
      id = R.id.product_image;
      HSImageView productImage = (HSImageView) rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new AdapterAuctionProductDetailPagerImageBinding((FrameLayout) rootView, productImage);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
