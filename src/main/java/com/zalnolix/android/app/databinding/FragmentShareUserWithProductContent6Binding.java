/*
 * Gives typed access to the fragment_share_user_with_product_content_6 layout, a ConstraintLayout
 * root holding six HSImageView, six HSTextView and six FrameLayout views, each group numbered 1 to
 * 6. bind resolves all eighteen by id in a fixed order: images first, then prices, then frames. It
 * builds the binding only once every lookup has succeeded. A missing view stops the search with a
 * NullPointerException naming the first id not found. inflate always sends the freshly inflated
 * root through the same bind, and the binding keeps nothing but the final view references.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Holds only references found at bind time, so each bind or inflate call yields a new, independent
 * instance.
 */
public final class FragmentShareUserWithProductContent6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six image fields are looked up by ids product_image_1 through product_image_6, in that
   * order.
   */
  @NonNull
  public final HSImageView productImage1;

  @NonNull
  public final HSImageView productImage2;

  @NonNull
  public final HSImageView productImage3;

  @NonNull
  public final HSImageView productImage4;

  @NonNull
  public final HSImageView productImage5;

  @NonNull
  public final HSImageView productImage6;

  /**
   * The six price fields are HSTextView views looked up by ids product_price_1 through
   * product_price_6.
   */
  @NonNull
  public final HSTextView productPrice1;

  @NonNull
  public final HSTextView productPrice2;

  @NonNull
  public final HSTextView productPrice3;

  @NonNull
  public final HSTextView productPrice4;

  @NonNull
  public final HSTextView productPrice5;

  @NonNull
  public final HSTextView productPrice6;

  /**
   * These frames use the same share_publish_product_image_N ids as the other content bindings in
   * this document, here running up to N = 6.
   */
  @NonNull
  public final FrameLayout sharePublishProductImage1;

  @NonNull
  public final FrameLayout sharePublishProductImage2;

  @NonNull
  public final FrameLayout sharePublishProductImage3;

  @NonNull
  public final FrameLayout sharePublishProductImage4;

  @NonNull
  public final FrameLayout sharePublishProductImage5;

  @NonNull
  public final FrameLayout sharePublishProductImage6;

  /**
   * Private, so instances come only from bind after all eighteen lookups succeed; the parameter
   * order must match the argument order in bind's return.
   */
  private FragmentShareUserWithProductContent6Binding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView productImage1, @NonNull HSImageView productImage2,
      @NonNull HSImageView productImage3, @NonNull HSImageView productImage4,
      @NonNull HSImageView productImage5, @NonNull HSImageView productImage6,
      @NonNull HSTextView productPrice1, @NonNull HSTextView productPrice2,
      @NonNull HSTextView productPrice3, @NonNull HSTextView productPrice4,
      @NonNull HSTextView productPrice5, @NonNull HSTextView productPrice6,
      @NonNull FrameLayout sharePublishProductImage1, @NonNull FrameLayout sharePublishProductImage2,
      @NonNull FrameLayout sharePublishProductImage3, @NonNull FrameLayout sharePublishProductImage4,
      @NonNull FrameLayout sharePublishProductImage5, @NonNull FrameLayout sharePublishProductImage6) {
    this.rootView = rootView;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImage4 = productImage4;
    this.productImage5 = productImage5;
    this.productImage6 = productImage6;
    this.productPrice1 = productPrice1;
    this.productPrice2 = productPrice2;
    this.productPrice3 = productPrice3;
    this.productPrice4 = productPrice4;
    this.productPrice5 = productPrice5;
    this.productPrice6 = productPrice6;
    this.sharePublishProductImage1 = sharePublishProductImage1;
    this.sharePublishProductImage2 = sharePublishProductImage2;
    this.sharePublishProductImage3 = sharePublishProductImage3;
    this.sharePublishProductImage4 = sharePublishProductImage4;
    this.sharePublishProductImage5 = sharePublishProductImage5;
    this.sharePublishProductImage6 = sharePublishProductImage6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentShareUserWithProductContent6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareUserWithProductContent6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_user_with_product_content_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareUserWithProductContent6Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, while id still
    // holds the missing resource.
    missingId: {
      // If, say, product_price_2 and share_publish_product_image_4 are both absent, only
      // product_price_2 is reported, because lookups stop at the first miss in this fixed order.
      id = R.id.product_image_1;
      HSImageView productImage1 = rootView.findViewById(id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image_2;
      HSImageView productImage2 = rootView.findViewById(id);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image_3;
      HSImageView productImage3 = rootView.findViewById(id);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.product_image_4;
      HSImageView productImage4 = rootView.findViewById(id);
      if (productImage4 == null) {
        break missingId;
      }

      id = R.id.product_image_5;
      HSImageView productImage5 = rootView.findViewById(id);
      if (productImage5 == null) {
        break missingId;
      }

      // Reaching this lookup means images 1 to 5 were found; one more miss here still aborts the
      // whole binding.
      id = R.id.product_image_6;
      HSImageView productImage6 = rootView.findViewById(id);
      if (productImage6 == null) {
        break missingId;
      }

      // Price lookups start only after all six image views are found.
      id = R.id.product_price_1;
      HSTextView productPrice1 = rootView.findViewById(id);
      if (productPrice1 == null) {
        break missingId;
      }

      id = R.id.product_price_2;
      HSTextView productPrice2 = rootView.findViewById(id);
      if (productPrice2 == null) {
        break missingId;
      }

      id = R.id.product_price_3;
      HSTextView productPrice3 = rootView.findViewById(id);
      if (productPrice3 == null) {
        break missingId;
      }

      id = R.id.product_price_4;
      HSTextView productPrice4 = rootView.findViewById(id);
      if (productPrice4 == null) {
        break missingId;
      }

      id = R.id.product_price_5;
      HSTextView productPrice5 = rootView.findViewById(id);
      if (productPrice5 == null) {
        break missingId;
      }

      // After this lookup, twelve of the eighteen views are resolved.
      id = R.id.product_price_6;
      HSTextView productPrice6 = rootView.findViewById(id);
      if (productPrice6 == null) {
        break missingId;
      }

      // Frame lookups come last, with the same per-view check as before.
      id = R.id.share_publish_product_image_1;
      FrameLayout sharePublishProductImage1 = rootView.findViewById(id);
      if (sharePublishProductImage1 == null) {
        break missingId;
      }

      id = R.id.share_publish_product_image_2;
      FrameLayout sharePublishProductImage2 = rootView.findViewById(id);
      if (sharePublishProductImage2 == null) {
        break missingId;
      }

      id = R.id.share_publish_product_image_3;
      FrameLayout sharePublishProductImage3 = rootView.findViewById(id);
      if (sharePublishProductImage3 == null) {
        break missingId;
      }

      id = R.id.share_publish_product_image_4;
      FrameLayout sharePublishProductImage4 = rootView.findViewById(id);
      if (sharePublishProductImage4 == null) {
        break missingId;
      }

      id = R.id.share_publish_product_image_5;
      FrameLayout sharePublishProductImage5 = rootView.findViewById(id);
      if (sharePublishProductImage5 == null) {
        break missingId;
      }

      // The last of the eighteen lookups; only if it succeeds is the binding constructed.
      id = R.id.share_publish_product_image_6;
      FrameLayout sharePublishProductImage6 = rootView.findViewById(id);
      if (sharePublishProductImage6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; the arguments go
      // images, prices, frames, matching the constructor.
      return new FragmentShareUserWithProductContent6Binding((ConstraintLayout) rootView,
          productImage1, productImage2, productImage3, productImage4, productImage5, productImage6,
          productPrice1, productPrice2, productPrice3, productPrice4, productPrice5, productPrice6,
          sharePublishProductImage1, sharePublishProductImage2, sharePublishProductImage3,
          sharePublishProductImage4, sharePublishProductImage5, sharePublishProductImage6);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so a
    // caller handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
