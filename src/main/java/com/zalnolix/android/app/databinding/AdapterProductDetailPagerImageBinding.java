/*
 * View binding for a ConstraintLayout row with an image, an id text, a space and a seal image.
 * inflate builds the tree without attaching and then calls bind. bind checks the four ids in order
 * and returns the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductDetailPagerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView productImage;

  @NonNull
  public final HSTextView productImageId;

  @NonNull
  public final Space productImageIdSpace;

  @NonNull
  public final HSImageView productImageSeal;

  private AdapterProductDetailPagerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView productImage, @NonNull HSTextView productImageId,
      @NonNull Space productImageIdSpace, @NonNull HSImageView productImageSeal) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productImageId = productImageId;
    this.productImageIdSpace = productImageIdSpace;
    this.productImageSeal = productImageSeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductDetailPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductDetailPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_product_detail_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductDetailPagerImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the first view that was not
    // found. The views after it are not checked.
    missingId: {
      id = R.id.product_image;
      HSImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_id;
      HSTextView productImageId = rootView.findViewById(id);
      if (productImageId == null) {
        break missingId;
      }

      id = R.id.product_image_id_space;
      Space productImageIdSpace = rootView.findViewById(id);
      if (productImageIdSpace == null) {
        break missingId;
      }

      id = R.id.product_image_seal;
      HSImageView productImageSeal = rootView.findViewById(id);
      if (productImageSeal == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AdapterProductDetailPagerImageBinding((ConstraintLayout) rootView, productImage,
          productImageId, productImageIdSpace, productImageSeal);
    }
    // getResourceName turns the numeric id into its resource name, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
