/*
 * Holds direct references to the views of the adapter_select_goods_coupon_item layout, so callers
 * can use them without searching the tree each time. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * holder only if every lookup succeeds. A missing view ends the lookup with a NullPointerException
 * that names the absent ID. Every field is final and is set once in the private constructor.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterSelectGoodsCouponItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final HSTextView productBrand;

  @NonNull
  public final HSTextView productDescription;

  @NonNull
  public final HSImageView productImage;

  @NonNull
  public final HSTextView productPrice;

  @NonNull
  public final HSTextView productSize;

  @NonNull
  public final HSTextView tvActivity;

  @NonNull
  public final HSTextView tvCollection;

  @NonNull
  public final HSTextView tvCouponTag;

  private AdapterSelectGoodsCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelect, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutTag, @NonNull HSTextView productBrand,
      @NonNull HSTextView productDescription, @NonNull HSImageView productImage,
      @NonNull HSTextView productPrice, @NonNull HSTextView productSize,
      @NonNull HSTextView tvActivity, @NonNull HSTextView tvCollection,
      @NonNull HSTextView tvCouponTag) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layoutContent = layoutContent;
    this.layoutTag = layoutTag;
    this.productBrand = productBrand;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productSize = productSize;
    this.tvActivity = tvActivity;
    this.tvCollection = tvCollection;
    this.tvCouponTag = tvCouponTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectGoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectGoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. Attaching is done on the next lines instead, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_select_goods_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectGoodsCouponItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call. For
    // example, if layout_tag is absent, imgSelect and layoutContent are found, id is left as
    // R.id.layout_tag, and the exception reports that resource.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      ConstraintLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.product_brand;
      HSTextView productBrand = rootView.findViewById(id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_description;
      HSTextView productDescription = rootView.findViewById(id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      HSImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_price;
      HSTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_size;
      HSTextView productSize = rootView.findViewById(id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      HSTextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      HSTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tag;
      HSTextView tvCouponTag = rootView.findViewById(id);
      if (tvCouponTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException even though all children were found.
      return new AdapterSelectGoodsCouponItemBinding((ConstraintLayout) rootView, imgSelect,
          layoutContent, layoutTag, productBrand, productDescription, productImage, productPrice,
          productSize, tvActivity, tvCollection, tvCouponTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
