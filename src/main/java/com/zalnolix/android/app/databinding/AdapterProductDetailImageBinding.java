/*
 * View binding for a layout whose root is a FrameLayout holding one HSImageView. inflate builds
 * the view tree and hands it to bind, which looks the image up by id and fails with a
 * NullPointerException naming the missing id.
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

public final class AdapterProductDetailImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView productDetailImage;

  private AdapterProductDetailImageBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView productDetailImage) {
    this.rootView = rootView;
    this.productDetailImage = productDetailImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductDetailImageBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps id holding the id that was not found, for the error message below.
    missingId: {
      id = R.id.product_detail_image;
      HSImageView productDetailImage = rootView.findViewById(id);
      if (productDetailImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new AdapterProductDetailImageBinding((FrameLayout) rootView, productDetailImage);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
