/*
 * Binds a layout rooted in a FrameLayout that holds an HSImageView and a plain View, both found by
 * id. The root itself is also exposed as flProductSelectorImage. inflate creates the tree and
 * hands it to bind. bind either returns a binding with every field non-null or throws naming the
 * missing id.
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

public final class AdapterProductGroupSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProductSelectorImage;

  @NonNull
  public final HSImageView productSelectorImage;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View productSelectorImageSelect;

  private AdapterProductGroupSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProductSelectorImage, @NonNull HSImageView productSelectorImage,
      @NonNull View productSelectorImageSelect) {
    this.rootView = rootView;
    this.flProductSelectorImage = flProductSelectorImage;
    this.productSelectorImage = productSelectorImage;
    this.productSelectorImageSelect = productSelectorImageSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends LayoutParams. Attaching is done below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_product_group_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs first, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked. The same object becomes both rootView and
      // flProductSelectorImage.
      FrameLayout flProductSelectorImage = (FrameLayout) rootView;

      id = R.id.product_selector_image;
      HSImageView productSelectorImage = rootView.findViewById(id);
      if (productSelectorImage == null) {
        break missingId;
      }

      // This lookup is reached only if product_selector_image was found. When both views are
      // absent, the error names product_selector_image, not this id.
      id = R.id.product_selector_image_select;
      View productSelectorImageSelect = rootView.findViewById(id);
      if (productSelectorImageSelect == null) {
        break missingId;
      }

      return new AdapterProductGroupSelectorBinding((FrameLayout) rootView, flProductSelectorImage,
          productSelectorImage, productSelectorImageSelect);
    }
    // Resolving the name turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
