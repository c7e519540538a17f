/*
 * Binds the layout_business_product_empty_data layout, rooted at a NestedScrollView, to a holder
 * for one HSImageView and one HSTextView. Both inflate overloads call bind on the inflated root,
 * and bind throws NullPointerException naming the first missing view. The same ID names,
 * layout_empty_image and layout_empty_text, are also used by LayoutCouponEmptyDataBinding. Each
 * bind searches only beneath its own rootView, so the two holders never pick up each other's
 * views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * 商品管理-Empty Data
 */
public final class LayoutBusinessProductEmptyDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HSImageView layoutEmptyImage;

  @NonNull
  public final HSTextView layoutEmptyText;

  private LayoutBusinessProductEmptyDataBinding(@NonNull NestedScrollView rootView,
      @NonNull HSImageView layoutEmptyImage, @NonNull HSTextView layoutEmptyText) {
    this.rootView = rootView;
    this.layoutEmptyImage = layoutEmptyImage;
    this.layoutEmptyText = layoutEmptyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessProductEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the NestedScrollView root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessProductEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_business_product_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessProductEmptyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // layout_empty_image is checked first, so if both views are missing only that ID is named in
    // the exception.
    missingId: {
      id = R.id.layout_empty_image;
      HSImageView layoutEmptyImage = rootView.findViewById(id);
      if (layoutEmptyImage == null) {
        break missingId;
      }

      id = R.id.layout_empty_text;
      HSTextView layoutEmptyText = rootView.findViewById(id);
      if (layoutEmptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new LayoutBusinessProductEmptyDataBinding((NestedScrollView) rootView, layoutEmptyImage,
          layoutEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
